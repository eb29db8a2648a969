/*
 * Reads rows of the CityArea table into CityArea objects. query assembles the SELECT text and its
 * bind arguments and runs them through LocalDatabase.query. readAll then turns every cursor row
 * into a CityArea via fillFromCursor and closes the cursor afterwards.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class CityAreaDaoImpl implements CityAreaDao {
    protected final String selectSql = "SELECT area_id, area_name, province_id, city_id FROM " + this.getTableName();

    public String getTableName() {
        return "CityArea";
    }

    public CityAreaDaoImpl() {
    }

    /**
     * The cursor is closed in the finally block even when a row fails, and the exception is
     * rethrown; a cursor with no rows yields an empty array.
     */
    public CityArea[] readAll(Cursor cursor) throws Exception {
        Collection areas = new ArrayList();

        try {
            while(cursor.moveToNext()) {
                CityArea area = new CityArea();
                this.fillFromCursor(area, cursor);
                areas.add(area);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            CursorUtils.closeQuietly(cursor);
        }

        CityArea[] result = new CityArea[areas.size()];
        areas.toArray(result);
        return result;
    }

    /**
     * Indexes follow the column order of selectSql: 0 area_id, 1 area_name, 2 province_id, 3
     * city_id.
     */
    public void fillFromCursor(CityArea area, Cursor cursor) throws SQLException {
        area.setAreaId(cursor.getString(0));
        area.setAreaName(cursor.getString(1));
        area.setProvinceId(cursor.getString(2));
        area.setCityId(cursor.getString(3));
    }

    @Override
    public CityArea[] query(LocalDatabase db, String where, Object params, String orderBy, int offset, int count) throws Exception {
        // orderBy is appended raw after the WHERE clause, so it must carry its own ORDER BY words.
        // A count of 0 or less adds no LIMIT and ignores offset. For example, where "area_id=?",
        // params "7", offset 20 and count 10 give the bind arguments "7", 20, 10.
        StringBuilder sql = new StringBuilder(64);
        sql.append(this.selectSql);
        if(null != where) {
            sql.append(" WHERE ");
            sql.append(where);
            sql.append(" ");
        }

        if(null != orderBy) {
            sql.append(orderBy);
        }

        if(count > 0) {
            sql.append(" LIMIT ? , ?");
        }

        SqlStatement statement = new SqlStatement();
        if(null != params) {
            if(params.getClass().isArray()) {
                statement.addArgs((Object[])params);
            } else {
                statement.addArgs(params);
            }
        }

        // Paging values go after the where arguments because the LIMIT placeholders are the last
        // two in the text.
        if(count > 0) {
            statement.addArgs(new Object[]{Integer.valueOf(offset), Integer.valueOf(count)});
        }

        statement.setSql(sql.toString());
        return this.readAll(db.query(statement));
    }
}
