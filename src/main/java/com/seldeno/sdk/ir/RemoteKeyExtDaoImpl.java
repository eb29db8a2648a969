/*
 * Reads rows of the RcRemoteKeyExt table into RemoteKeyExt objects. query builds the statement,
 * readAll walks and closes the cursor, and fillFromCursor maps a single row.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class RemoteKeyExtDaoImpl implements RemoteKeyExtDao {

	protected final String selectSql;

	public String getTableName() {
		return "RcRemoteKeyExt";
	}

	public RemoteKeyExtDaoImpl() {
		// Built in the constructor from getTableName; fillFromCursor reads the three selected
		// columns by index.
		selectSql = "SELECT remote_key_id, tag, value FROM " + getTableName();
	}

	public RemoteKeyExt[] readAll(Cursor cursor) throws Exception {
		Collection records = new ArrayList();

		try {
			while(cursor.moveToNext()) {
				RemoteKeyExt record = new RemoteKeyExt();
				this.fillFromCursor(record, cursor);
				records.add(record);
			}
		} catch (Exception e) {
			throw e;
		}finally {
			CursorUtils.closeQuietly(cursor);
		}

		RemoteKeyExt[] result = new RemoteKeyExt[records.size()];
		records.toArray(result);
		return result;
	}

	/**
	 * remote_key_id goes to remoteId, tag to functionId and value to encodedData, with the first
	 * two read as int.
	 */
	public void fillFromCursor(RemoteKeyExt record, Cursor cursor) throws SQLException {
		record.setRemoteId(cursor.getInt(0));
		record.setFunctionId(cursor.getInt(1));
		record.setEncodedData(cursor.getString(2));
	}

	@Override
	public RemoteKeyExt[] query(LocalDatabase db, String where, Object params, String orderBy, int offset, int count) throws Exception {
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

		if(count > 0) {
			statement.addArgs(new Object[]{Integer.valueOf(offset), Integer.valueOf(count)});
		}

		statement.setSql(sql.toString());
		return this.readAll(db.query(statement));
	}
}
