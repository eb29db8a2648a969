/*
 * Reads rows of RcFunctions into RemoteFunction objects: query builds the SELECT with optional
 * where, order and paging, runs it through LocalDatabase, and readAll maps every row with
 * fillEntity before closing the cursor. findById is the FunctionRepository entry point built on
 * query.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 功能
 *  存取层
 */
public class RemoteFunctionDao
  implements FunctionRepository {

  @Override
  public RemoteFunction findById(LocalDatabase db, int fid) throws Exception {
    // A limit of 0 fetches every match; only the first is returned, and no match gives null.
    RemoteFunction[] fl = query(db,"function_id = ?", Integer.valueOf(fid), null, 0, 0);
    return fl.length == 0 ? null : fl[0];
  }

  public String getTableName() {
    return "RcFunctions";
  }

  public RemoteFunction[] readAll(Cursor c) throws Exception {
    Collection<RemoteFunction> list = new ArrayList<RemoteFunction>();
    try {
      // An empty cursor yields an empty array, not null.
      while(c.moveToNext()) {
        RemoteFunction e = new RemoteFunction();
        fillEntity(e, c);
        list.add(e);
      }
    }
    catch(Exception e) {
      throw e;
    }
    finally {
      // Closed in finally so the cursor is released even when mapping throws.
      CursorUtils.closeQuietly(c);
    }
    RemoteFunction[] result = new RemoteFunction[list.size()];
    list.toArray(result);
    return result;
  }

  /**
   * Reads columns 0 and 1, matching the id, name order in selectSql.
   */
  public void fillEntity(RemoteFunction e, Cursor c) throws SQLException {
    int i = 0;
    e.setFunctionId(c.getInt(i++));
    e.setFunctionName(c.getString(i++));
  }

  protected final String selectSql =
      "SELECT function_id, function_name FROM " + getTableName();

  public RemoteFunction[] query(LocalDatabase db, String where, Object whereArgs, String orderBy, int offset, int limit) throws Exception {

    StringBuilder sql = new StringBuilder(64);

    sql.append(selectSql);

    // where is raw SQL; its ? placeholders are bound from whereArgs in order.
    if(where != null) {
      sql.append(" WHERE ");
      sql.append(where);
      sql.append(" ");
    }

    // orderBy goes in verbatim with no separator, so it must start with a space and include ORDER
    // BY.
    if(orderBy != null) sql.append(orderBy);

    if(limit > 0) sql.append(" LIMIT ? , ?");

    SqlStatement s = new SqlStatement();
    if(whereArgs != null) {
      // Arrays become separate arguments, anything else one argument; e.g. findById passes a
      // single Integer.
      if (whereArgs.getClass().isArray()) {
        s.addArgs((Object[])whereArgs);
      } else {
        s.addArgs(whereArgs);
      }
    }

    if(limit > 0) {
      // Offset then limit are bound last, after the where arguments, matching the trailing LIMIT ?
      // , ?.
      s.addArgs(Integer.valueOf(offset), Integer.valueOf(limit)); // offset, limit
    }

    s.setSql(sql.toString());

    Cursor c = db.query(s);

    return readAll(c);
  }
}
