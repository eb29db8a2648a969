/*
 * Reads City table rows into EncryptedRecord objects: query builds a parameterised SELECT,
 * LocalDatabase runs it, and readRows turns each cursor row into a record via readRow.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class CityDao implements EntityDao {

    protected final String selectSql = "SELECT city_id, city_name, province_id FROM " + getTableName();

    public String getTableName() {
        return "City";
    }

    @Override
    public EncryptedRecord[] query(LocalDatabase db, String whereSql, Object args, String orderSql, int offset, int limit) throws Exception {
        StringBuilder builder = new StringBuilder(64);
        builder.append(selectSql);
        if (whereSql != null) {
            builder.append(" WHERE ");
            builder.append(whereSql);
            builder.append(" ");
        }
        if (orderSql != null) {
            builder.append(orderSql);
        }
        // With limit 0 or less, no LIMIT clause is added and offset is ignored; otherwise offset
        // and limit fill the two placeholders, after all caller arguments.
        if (limit > 0) {
            builder.append(" LIMIT ? , ?");
        }

        SqlStatement sql = new SqlStatement();
        if (args != null) {
            // An array argument is spread into one bound value per element; any other object is
            // bound as a single value.
            if (args.getClass().isArray()) {
                sql.addArgs((Object[]) args);
            } else {
                sql.addArgs(args);
            }
        }
        if (limit > 0) {
            sql.addArgs(Integer.valueOf(offset), Integer.valueOf(limit));
        }

        sql.setSql(builder.toString());
        return readRows(db.query(sql));
    }

    /**
     * Returns an empty array when the cursor has no rows; the cursor is closed in finally either
     * way.
     */
    public EncryptedRecord[] readRows(Cursor cursor) throws Exception {
        Collection<EncryptedRecord> items = new ArrayList<EncryptedRecord>();
        try {
            while (cursor.moveToNext()) {
                EncryptedRecord item = new EncryptedRecord();
                readRow(item, cursor);
                items.add(item);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            CursorUtils.closeQuietly(cursor);
        }

        EncryptedRecord[] rows = new EncryptedRecord[items.size()];
        items.toArray(rows);
        return rows;
    }

    /**
     * city_id, city_name and province_id go, in that order, to the id, name and extra setters.
     */
    public void readRow(EncryptedRecord item, Cursor cursor) throws SQLException {
        item.setEncryptedId(cursor.getString(0));
        item.setEncryptedName(cursor.getString(1));
        item.setEncryptedExtra(cursor.getString(2));
    }
}
