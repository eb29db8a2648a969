/*
 * Reads rows of the RcBrandRemoteMap table into BrandRemoteMap objects: query builds a
 * parameterised SELECT and runs it through LocalDatabase, and readRows walks the cursor, filling
 * each item with readRow.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class BrandRemoteMapDao implements RemoteKeyDao3 {

    protected final String selectSql = "SELECT device_type_id, brand_id, remote_id, rank, country FROM " + getTableName();

    public String getTableName() {
        return "RcBrandRemoteMap";
    }

    @Override
    public BrandRemoteMap[] query(LocalDatabase db, String whereSql, Object args, String orderSql, int offset, int limit) throws Exception {
        StringBuilder builder = new StringBuilder(64);
        builder.append(selectSql);
        // orderSql is appended as given, so it must carry its own ORDER BY; the trailing space
        // after the WHERE clause separates the two.
        if (whereSql != null) {
            builder.append(" WHERE ");
            builder.append(whereSql);
            builder.append(" ");
        }
        if (orderSql != null) {
            builder.append(orderSql);
        }
        if (limit > 0) {
            builder.append(" LIMIT ? , ?");
        }

        SqlStatement sql = new SqlStatement();
        // Caller arguments are bound before offset and limit, matching the order of the
        // placeholders; e.g. whereSql "brand_id = ?", args "5", offset 0, limit 20 bind 5, 0, 20.
        if (args != null) {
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

    public BrandRemoteMap[] readRows(Cursor cursor) throws Exception {
        Collection<BrandRemoteMap> items = new ArrayList<BrandRemoteMap>();
        // The cursor is closed in finally whether reading succeeds or throws.
        try {
            while (cursor.moveToNext()) {
                BrandRemoteMap item = new BrandRemoteMap();
                readRow(item, cursor);
                items.add(item);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            CursorUtils.closeQuietly(cursor);
        }

        BrandRemoteMap[] rows = new BrandRemoteMap[items.size()];
        items.toArray(rows);
        return rows;
    }

    /**
     * Columns map by position: device_type_id to id, brand_id to name, remote_id to code, rank to
     * type, country to extra.
     */
    public void readRow(BrandRemoteMap item, Cursor cursor) throws SQLException {
        item.setId(cursor.getInt(0));
        item.setName(cursor.getString(1));
        item.setCode(cursor.getString(2));
        item.setType(cursor.getInt(3));
        item.setExtra(cursor.getString(4));
    }
}
