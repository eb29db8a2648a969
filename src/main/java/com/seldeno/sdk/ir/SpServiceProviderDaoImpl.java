/*
 * Reads SpServiceProvider rows into ItemBean objects: findById passes an id filter to query, which
 * builds a SqlStatement, runs it on the LocalDatabase, and hands the cursor to mapCursorToList for
 * per-row filling.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class SpServiceProviderDaoImpl implements SpServiceProviderDao {
    protected final String selectSql = "SELECT id, type, name, letter, pinyin FROM " + getTableName();

    public ItemBean findById(LocalDatabase localDatabase_, String id_) throws Exception {
        // The id is bound as a single argument; with duplicate ids only the first row returned is
        // used, and none gives null.
        ItemBean[] r_ = query(localDatabase_, "id = ?", id_, null, 0, 0);
        return r_.length == 0 ? null : r_[0];
    }

    public String getTableName() {
        return "SpServiceProvider";
    }

    public ItemBean[] mapCursorToList(Cursor cursor_) throws Exception {
        Collection<ItemBean> entityList_;
        entityList_ = new ArrayList<ItemBean>();
        try {
            while (cursor_.moveToNext()) {
                ItemBean o_ = new ItemBean();
                fillFromCursor(o_, cursor_);
                entityList_.add(o_);
            }
        } catch (Exception e_) {
            throw e_;
        } finally {
            // The cursor is closed even when filling a row throws; the exception is rethrown
            // unchanged.
            CursorUtils.closeQuietly(cursor_);
        }
        ItemBean[] array_ = new ItemBean[entityList_.size()];
        entityList_.toArray(array_);
        return array_;
    }


    public void fillFromCursor(ItemBean entity, Cursor cursor) throws SQLException {
        {
            // Column order: id to firstText, type as a short to kind, name to secondText, letter
            // to thirdText, pinyin to fourthText.
            entity.setFirstText(cursor.getString(0));
            entity.setKind(cursor.getShort(1));
            entity.setSecondText(cursor.getString(2));
            entity.setThirdText(cursor.getString(3));
            entity.setFourthText(cursor.getString(4));
        }
    }

    public ItemBean[] query(LocalDatabase localDatabase_, String s_, Object o_, String s2_, int i_, int i2_) throws Exception {
        StringBuilder sql_ = new StringBuilder(64);
        sql_.append(selectSql);
        if (s_ != null) {
            sql_.append(" WHERE ");
            sql_.append(s_);
            sql_.append(" ");
        }
        // The suffix follows the WHERE text directly, or the table name when there is no filter,
        // so in that case it needs its own leading space.
        if (s2_ != null) {
            sql_.append(s2_);
        }
        if (i2_ > 0) {
            sql_.append(" LIMIT ? , ?");
        }
        SqlStatement stmt_ = new SqlStatement();
        if (o_ != null) {
            if (o_.getClass().isArray()) {
                stmt_.addArgs((Object[])o_);

            } else {
                stmt_.addArgs(o_);
            }
        }
        if (i2_ > 0) {
            stmt_.addArgs(i_, i2_);
        }
        stmt_.setSql(sql_.toString());
        return mapCursorToList(localDatabase_.query(stmt_));
    }
}
