/*
 * Reads Province rows from the local database. query builds a SELECT over a fixed column list with
 * optional WHERE, order and LIMIT parts, then binds arguments in placeholder order. readAll turns
 * the cursor into an array and closes the cursor.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class ProvinceDaoImpl implements ProvinceDao {

    /**
     * The column order here must match the indexes readRow uses: 0 for the id, 1 for the name.
     */
    protected final String selectSql = "SELECT province_id, province_name FROM " + getTableName();

    public String getTableName() {
        return "Province";
    }

    public Province[] readAll(Cursor cursor) throws Exception {
        Collection<Province> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                Province row = new Province();
                readRow(row, cursor);
                rows.add(row);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            // The cursor is closed whether reading succeeds or throws, so query's caller does not
            // close it.
            CursorUtils.closeQuietly(cursor);
        }

        Province[] ret = new Province[rows.size()];
        rows.toArray(ret);
        return ret;
    }

    public void readRow(Province row, Cursor cursor) throws SQLException {
        row.setProvinceId(cursor.getString(0));
        row.setProvinceName(cursor.getString(1));
    }

    public Province[] query(LocalDatabase db, String conditions, Object keys, String order, int page, int pageSize)
            throws Exception {
        StringBuilder sql = new StringBuilder(64);
        sql.append(selectSql);

        if (null != conditions) {
            sql.append(" WHERE ").append(conditions).append(" ");
        }

        // order is appended verbatim with no keyword, so the caller supplies the whole clause, for
        // example ORDER BY province_id.
        if (null != order) {
            sql.append(order);
        }

        // In SQLite's LIMIT a , b form, a is the number of rows skipped and b is the row count. So
        // page is bound as a row offset: page 20 with pageSize 10 returns rows 21 to 30.
        if (pageSize > 0) {
            sql.append(" LIMIT ? , ?");
        }

        SqlStatement ss = new SqlStatement();

        // An array is spread into separate arguments, and any other object becomes one argument.
        // They are added before the paging values because WHERE placeholders come before the LIMIT
        // ones.
        if (keys != null) {
            if (keys.getClass().isArray()) {
                ss.addArgs((Object[]) keys);
            } else {
                ss.addArgs(keys);
            }
        }

        if (pageSize > 0) {
            ss.addArgs(page, pageSize);
        }

        ss.setSql(sql.toString());

        Cursor cursor = db.query(ss);
        return readAll(cursor);
    }
}
