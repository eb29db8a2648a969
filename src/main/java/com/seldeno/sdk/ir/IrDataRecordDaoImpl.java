/*
 * Reads IrDataRecord rows from the RcRemoteControllerExt table. query assembles a SELECT from a
 * fixed column list, adds an optional WHERE, ordering and paging, and binds the arguments. It then
 * hands the cursor to readAll, which maps each row through readRow into a new record and closes
 * the cursor when done.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;

public class IrDataRecordDaoImpl implements IrDataRecordDao {
    /**
     * Built once per instance by calling getTableName while the object is constructed.
     */
    protected final String selectSql = "SELECT remote_id, tag, value FROM " + this.getTableName();

    public String getTableName() {
        return "RcRemoteControllerExt";
    }

    public IrDataRecord[] readAll(Cursor cursor) throws Exception {
        ArrayList records = new ArrayList();

        try {
            while (cursor.moveToNext()) {
                IrDataRecord record = new IrDataRecord();
                this.readRow(record, cursor);
                records.add(record);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            CursorUtils.closeQuietly(cursor);
        }

        IrDataRecord[] result = new IrDataRecord[records.size()];
        records.toArray(result);
        return result;
    }

    public void readRow(IrDataRecord record, Cursor cursor) throws SQLException {
        // Columns are read by position in selectSql: remote_id goes to frequency, tag to type, and
        // value to param.
        record.setFrequency(cursor.getInt(0));
        record.setType(cursor.getInt(1));
        record.setParam(cursor.getString(2));
    }

    @Override
    public IrDataRecord[] query(LocalDatabase db, String where, Object args, String orderBy, int offset, int limit) throws Exception {
        StringBuilder sql = new StringBuilder(64);
        sql.append(this.selectSql);
        if (where != null) {
            sql.append(" WHERE ");
            sql.append(where);
            sql.append(" ");
        }

        // orderBy is appended exactly as given, so the caller supplies the ORDER BY keywords and
        // any leading space it needs.
        if (orderBy != null) {
            sql.append(orderBy);
        }

        // A limit of zero or less means no paging, and the offset is then ignored.
        if (limit > 0) {
            sql.append(" LIMIT ? , ?");
        }

        SqlStatement statement = new SqlStatement();
        if (args != null) {
            if (args.getClass().isArray()) {
                statement.addArgs((Object[]) args);
            } else {
                statement.addArgs(args);
            }
        }

        // Offset and limit are bound after the caller's arguments, matching the two trailing
        // placeholders. For example, offset 20 with limit 10 returns rows 21 to 30 of the result.
        if (limit > 0) {
            statement.addArgs(offset, limit);
        }

        statement.setSql(sql.toString());
        Cursor cursor = db.query(statement);
        return this.readAll(cursor);
    }
}
