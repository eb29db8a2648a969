/*
 * Reads RcRemoteController rows into IrFrame objects and serves lookups by remote id: lookup runs
 * query with a remote_id filter, query builds a SqlStatement and executes it on the LocalDatabase,
 * and mapCursorToList fills each row through fillFromCursor.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class RemoteControllerDaoImpl implements IrFrameLookup {
    protected final String selectSql = "SELECT remote_id, frequency, type, param FROM " + getTableName();

    public IrFrame lookup(LocalDatabase localDatabase, String remoteId) throws Exception {
        IrFrame[] r = query(localDatabase, "remote_id = ?", remoteId, null, 0, 0);
        // Returns the first matching frame, or null when none match.
        return r.length == 0 ? null : r[0];
    }

    public String getTableName() {
        return "RcRemoteController";
    }

    public IrFrame[] mapCursorToList(Cursor cursor_) throws Exception {
        Collection<IrFrame> entityList_;
        entityList_ = new ArrayList<IrFrame>();
        try {
            while (cursor_.moveToNext()) {
                IrFrame o_ = new IrFrame();
                fillFromCursor(o_, cursor_);
                entityList_.add(o_);
            }
        } catch (Exception e_) {
            throw e_;
        } finally {
            // Closed on both normal and exceptional exit; no rows yields an empty array.
            CursorUtils.closeQuietly(cursor_);
        }
        IrFrame[] array_ = new IrFrame[entityList_.size()];
        entityList_.toArray(array_);
        return array_;
    }


    public void fillFromCursor(IrFrame entity, Cursor cursor) throws SQLException {
        // Columns map by position: remote_id to label, frequency to position, type read as a short
        // to flags, and param as raw bytes to payload.
        entity.setLabel(cursor.getString(0));
        entity.setPosition(cursor.getInt(1));
        entity.setFlags(cursor.getShort(2));
        entity.setPayload(cursor.getBlob(3));
    }

    public IrFrame[] query(LocalDatabase localDatabase, String s, Object o_, String s2, int i, int i2) throws Exception {
        StringBuilder sql_ = new StringBuilder(64);
        sql_.append(selectSql);
        if (s != null) {
            sql_.append(" WHERE ");
            sql_.append(s);
            sql_.append(" ");
        }
        if (s2 != null) {
            sql_.append(s2);
        }
        if (i2 > 0) {
            // Offset i then count i2, e.g. i = 0 and i2 = 1 return at most the first row.
            sql_.append(" LIMIT ? , ?");
        }
        SqlStatement stmt_ = new SqlStatement();
        if (o_ != null) {
            if (o_.getClass().isArray()) {
                // An array argument must be an Object[]; its elements bind in order, before any
                // LIMIT values.
                stmt_.addArgs((Object[])o_);

            } else {
                stmt_.addArgs(o_);
            }
        }
        if (i2 > 0) {
            stmt_.addArgs(i, i2);
        }
        stmt_.setSql(sql_.toString());
        return mapCursorToList(localDatabase.query(stmt_));
    }
}
