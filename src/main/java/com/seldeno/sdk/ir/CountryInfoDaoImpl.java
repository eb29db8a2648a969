/*
 * Reads CountryInternational rows into CountryInfo arrays: query assembles SQL text and bound
 * arguments into a SqlStatement, runs it on the given LocalDatabase, and mapCursorToList fills one
 * CountryInfo per row through fillFromCursor.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class CountryInfoDaoImpl implements CountryInfoDao {
    /**
     * Built per instance from getTableName(), so an override of that method changes the queried
     * table.
     */
    protected final String selectSql = "SELECT lang_code, country_code, country_name FROM " + getTableName();

    public String getTableName() {
        return "CountryInternational";
    }

    public CountryInfo[] mapCursorToList(Cursor cursor_) throws Exception {
        Collection<CountryInfo> entityList_;
        entityList_ = new ArrayList<CountryInfo>();
        try {
            while (cursor_.moveToNext()) {
                CountryInfo o_ = new CountryInfo();
                fillFromCursor(o_, cursor_);
                entityList_.add(o_);
            }
        } catch (Exception e_) {
            throw e_;
        } finally {
            // The cursor is closed whether mapping succeeds or throws; with no rows the result is
            // an empty array, not null.
            CursorUtils.closeQuietly(cursor_);
        }
        CountryInfo[] array_ = new CountryInfo[entityList_.size()];
        entityList_.toArray(array_);
        return array_;
    }


    public void fillFromCursor(CountryInfo entity, Cursor cursor) throws SQLException {
        {
            entity.setLangCode(cursor.getString(0));
            entity.setCountryCode(cursor.getString(1));
            entity.setCountryName(cursor.getString(2));
        }
    }

    public CountryInfo[] query(LocalDatabase localDatabase_, String s_, Object o_, String s2_, int i_, int i2_) throws Exception {
        StringBuilder sql_ = new StringBuilder(64);
        sql_.append(selectSql);
        if (s_ != null) {
            sql_.append(" WHERE ");
            sql_.append(s_);
            sql_.append(" ");
        }
        // The suffix gets no separator of its own when there is no WHERE clause, so it must then
        // start with a space.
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
            // With i_ = 20 and i2_ = 10 the bound arguments end "20", "10", so SQLite skips 20
            // rows and returns up to 10; these follow the filter arguments to match placeholder
            // order.
            stmt_.addArgs(i_, i2_);
        }
        stmt_.setSql(sql_.toString());
        return mapCursorToList(localDatabase_.query(stmt_));
    }
}
