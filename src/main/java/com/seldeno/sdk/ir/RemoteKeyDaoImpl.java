/*
 * Loads remote key records from the local database. query assembles a SELECT over seven fixed
 * columns with optional conditions, order and LIMIT, binds arguments in the order their
 * placeholders appear, and hands the cursor to readAll. readAll maps each row into a
 * RemoteKeyRecord and always closes the cursor.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class RemoteKeyDaoImpl implements RemoteKeyDao {

    /**
     * readRow reads these columns by position 0 to 6, so adding or reordering a column here means
     * changing readRow to match.
     */
    protected final String selectSql = "SELECT remote_key_id,remote_id,function_id,format_id,system_code,data_code,pulse_data from " + getTableName();

    public String getTableName()
    {
        return "RcRemoteKey";
    }

    public RemoteKeyRecord[] readAll(Cursor cursor) throws Exception {
        Collection<RemoteKeyRecord> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                RemoteKeyRecord row = new RemoteKeyRecord();
                readRow(row, cursor);
                rows.add(row);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            // Closed in finally, so a failure partway through reading still releases the cursor.
            CursorUtils.closeQuietly(cursor);
        }

        RemoteKeyRecord[] ret = new RemoteKeyRecord[rows.size()];
        rows.toArray(ret);
        return ret;
    }

    public void readRow(RemoteKeyRecord row, Cursor cursor) throws SQLException {
        // Ids and function ids are read as ints, the other codes as strings, and pulse_data as raw
        // bytes.
        row.setRemoteKeyId(cursor.getInt(0));
        row.setRemoteId(cursor.getString(1));
        row.setFunctionId(cursor.getInt(2));
        row.setFormatId(cursor.getString(3));
        row.setSystemCode(cursor.getString(4));
        row.setDataCode(cursor.getString(5));
        row.setPulseData(cursor.getBlob(6));
    }

    @Override
    public RemoteKeyRecord[] query(LocalDatabase db, String conditions, Object keys, String order, int page, int pageSize)
            throws Exception
    {
        StringBuilder sql = new StringBuilder(64);
        sql.append(selectSql);

        if (null != conditions) {
            sql.append(" WHERE ").append(conditions).append(" ");
        }

        // Appended as given, so it must include ORDER BY itself.
        if (null != order) {
            sql.append(order);
        }

        // SQLite reads LIMIT x , y as skip x rows and return y. With page 0 and pageSize 50 the
        // first 50 rows are returned, and with page 50 the next 50.
        if(pageSize > 0){
            sql.append(" LIMIT ? , ?");
        }

        SqlStatement ss = new SqlStatement();

        // Condition arguments go first to match the placeholders in conditions. An array supplies
        // several, and any other non-null object supplies exactly one.
        if(keys != null){
            if(keys.getClass().isArray()){
                ss.addArgs((Object[])keys);
            }else{
                ss.addArgs(keys);
            }
        }

        // The paging pair is bound last, matching the two trailing LIMIT placeholders, and only
        // when pageSize is positive.
        if(pageSize > 0){
            ss.addArgs(page, pageSize);
        }

        ss.setSql(sql.toString());

        Cursor cursor = db.query(ss);
        return readAll(cursor);
    }
}
