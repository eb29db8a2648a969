/*
 * Builds a SELECT over the RcCountryFunctions table from an optional where clause, arguments,
 * order clause and paging, runs it through LocalDatabase and maps each row to a BrandRemoteEntry.
 * query assembles the SQL and arguments, readAll drains and closes the cursor, and fillEntity
 * copies one row.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class CountryFunctionDao implements BrandRemoteQuery {

  public String getTableName() {
    return "RcCountryFunctions";
  }

  public BrandRemoteEntry[] readAll(Cursor cursor) throws Exception {
    Collection<BrandRemoteEntry> list = new ArrayList<>();
    try {
      // Rows are read in cursor order until moveToNext returns false; no rows gives an empty
      // array, not null.
      while (cursor.moveToNext()) {
        BrandRemoteEntry e = new BrandRemoteEntry();
        fillEntity(e, cursor);
        list.add(e);
      }
    } catch (Exception e) {
      throw e;
    } finally {
      // The cursor is closed whether reading succeeds or throws.
      CursorUtils.closeQuietly(cursor);
    }
    BrandRemoteEntry[] result = new BrandRemoteEntry[list.size()];
    list.toArray(result);
    return result;
  }

  /**
   * Columns are read by position, so their order must match the column list in selectSql.
   */
  public void fillEntity(BrandRemoteEntry e, Cursor c) throws SQLException {
    int i = 0;
    e.setTypeId(c.getInt(i++));
    e.setBrandId(c.getString(i++));
    e.setRemoteId(c.getString(i++));
  }

  protected final String selectSql = "SELECT function_id, lang_code, display_name FROM " + getTableName();

  @Override
  public BrandRemoteEntry[] query(LocalDatabase db,
                                  String where, Object whereArgs,
                                  String orderBy,
                                  int offset, int limit) throws Exception {

    StringBuilder sql = new StringBuilder(64);

    sql.append(selectSql);
    // where is inserted as raw SQL; its ? placeholders are bound from whereArgs.
    if (where != null) {
      sql.append(" WHERE ");
      sql.append(where);
      sql.append(" ");
    }

    // orderBy is appended verbatim with no separator, so it must supply its own leading space and
    // ORDER BY keyword.
    if (orderBy != null) sql.append(orderBy);

    // A limit of 0 or less means no paging, and offset is then ignored.
    if (limit > 0) sql.append(" LIMIT ? , ?");


    SqlStatement s = new SqlStatement();
    // An array is spread into separate arguments; any other object is one argument.
    if (whereArgs != null) {
      if (whereArgs.getClass().isArray())
        s.addArgs((Object[]) whereArgs);
      else
        s.addArgs(whereArgs);
    }

    if (limit > 0) {
      // Paging values are bound after the where arguments, matching the placeholder order in the
      // SQL.
      s.addArgs(Integer.valueOf(offset), Integer.valueOf(limit)); // offset, limit
    }

    s.setSql(sql.toString());

    Cursor c = db.query(s);

    return readAll(c);
  }

}
