/*
 * Reads rows of the SpRemoteMap table into RemoteInfo objects. query assembles the SELECT from a
 * fixed column list plus optional WHERE, trailing clause and LIMIT parts, and binds the caller's
 * arguments before the paging values. readAll walks the cursor and fills one RemoteInfo per row
 * via mapRow, by column position.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * SpRemoteMap data access object.
 *
 */
public class SpRemoteMapDao implements RemoteInfoRepository {

    /**
     * Selects sql.
     */
    protected final String selectSql;

    public SpRemoteMapDao()
    {
        // The column order here sets the indexes used in mapRow. tableName() can be overridden to
        // point at another table.
        selectSql = "SELECT sp_id, city_id, area_id, remote_id, rank"
                + " FROM " + tableName();
    }



    /**
     *
     * @return table name
     */
    public String tableName()
    {
        return "SpRemoteMap";
    }

    public RemoteInfo[] readAll(Cursor rs) throws Exception
    {
        Collection<RemoteInfo> list = new ArrayList<RemoteInfo>();

        try {
            while(rs.moveToNext()) {
                RemoteInfo vo = new RemoteInfo();
                mapRow(vo, rs);
                list.add(vo);
            }
        } catch (Exception e) {
            throw e;
        }finally {
            // Closes the cursor whether or not mapping fails, so callers must not use it
            // afterwards.
            CursorUtils.closeQuietly(rs);
        }

        RemoteInfo[] arr = new RemoteInfo[list.size()];
        list.toArray(arr);

        return arr;
    }

    public void mapRow(RemoteInfo vo, Cursor rs) throws SQLException
    {
        vo.setBrand(rs.getString(0));
        vo.setModel(rs.getString(1));
        vo.setRemoteName(rs.getString(2));
        vo.setRemoteCode(rs.getString(3));
        // Index 4 is rank and is read as an int.
        vo.setRemoteId(rs.getInt(4));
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
    public RemoteInfo[] query(LocalDatabase ldb, String where, Object ags,
            String others, int start, int count) throws Exception
    {
        StringBuilder sb = new StringBuilder(64);
        sb.append(selectSql);

        if(where != null) {
            // where is spliced in as text, so bound values go through ags with ? placeholders.
            sb.append(" WHERE ").append(where).append(" ");
        }
        if(others != null) {
            sb.append(others);
        }
        if(count > 0) {
            // Appended only for count > 0. For example, start 0 and count 5 gives the first five
            // rows.
            sb.append(" LIMIT ? , ?");
        }

        SqlStatement stmt = new SqlStatement();
        if(ags != null) {
            // An Object[] is spread into separate arguments, and anything else is bound as one
            // argument.
            if(ags.getClass().isArray()) {
                stmt.addArgs((Object[])ags);
            }
            else {
                stmt.addArgs(ags);
            }
        }
        if(count > 0) {
            // Goes after ags because the LIMIT placeholders are the last two in the statement.
            stmt.addArgs(start, count);
        }

        stmt.setSql(sb.toString());

        return readAll(ldb.query(stmt));
    }

}
