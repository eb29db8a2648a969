/*
 * Reads rows of the ConfigItem table into ConfigItem objects. query builds the SQL from a fixed
 * column list, an optional WHERE fragment, an optional trailing clause and an optional LIMIT,
 * binds the arguments in that order, and hands the cursor to readAll. readAll then maps each row
 * through mapRow, by column position.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class ConfigItemDao implements RemoteKeyRepository {

    /**
     * Selects sql.
     */
    protected final String selectSql;

    public ConfigItemDao()
    {
        // tableName() is called here, so a subclass override changes the table. The column order
        // fixes the indexes mapRow reads.
        selectSql = "SELECT id, category, order_id, item_key, item_value"
                + " FROM " + tableName();
    }

    /**
     *
     * @return table name
     */
    public String tableName()
    {
        return "ConfigItem";
    }

    public ConfigItem[] readAll(Cursor rs) throws Exception
    {
        Collection<ConfigItem> list = new ArrayList<ConfigItem>();

        try {
            while(rs.moveToNext()) {
                ConfigItem vo = new ConfigItem();
                mapRow(vo, rs);
                list.add(vo);
            }
        } catch (Exception e) {
            throw e;
        }finally {
            // Runs on success and on failure, so the cursor is closed and must not be reused.
            CursorUtils.closeQuietly(rs);
        }

        ConfigItem[] arr = new ConfigItem[list.size()];
        list.toArray(arr);

        return arr;
    }

    public void mapRow(ConfigItem vo, Cursor rs) throws SQLException
    {
        vo.setKeyId(rs.getInt(0));
        vo.setKeyType(rs.getShort(1));
        vo.setFlags(rs.getShort(2));
        vo.setKeyName(rs.getString(3));
        vo.setKeyCode(rs.getString(4));
    }

    /**
     * Queries.
     *
     * @param ldb
     * @param where
     * @param ags
     * @param others
     * @param start
     * @param count
     * @return
     * @throws Exception
     */
    @Override
    public ConfigItem[] query(LocalDatabase ldb, String where, Object ags,
                                                     String others, int start, int count) throws Exception
    {
        StringBuilder sb = new StringBuilder(64);
        sb.append(selectSql);

        if(where != null) {
            // where is inserted as raw text. Values belong in ags as ? placeholders, e.g.
            // "category= ? " yields "... FROM ConfigItem WHERE category= ? ".
            sb.append(" WHERE ").append(where).append(" ");
        }
        if(others != null) {
            sb.append(others);
        }
        if(count > 0) {
            // Used only when count > 0, so start is ignored otherwise. With start 20 and count 10,
            // rows 21–30 come back.
            sb.append(" LIMIT ? , ?");
        }

        SqlStatement stmt = new SqlStatement();
        if(ags != null) {
            // An Object[] is spread into one argument per element, and any other value becomes a
            // single argument.
            if(ags.getClass().isArray()) {
                stmt.addArgs((Object[])ags);
            }
            else {
                stmt.addArgs(ags);
            }
        }
        if(count > 0) {
            // Added after ags so these bind to the two LIMIT placeholders, which come last in the
            // SQL.
            stmt.addArgs(start, count);
        }

        stmt.setSql(sb.toString());

        return readAll(ldb.query(stmt));
    }
}
