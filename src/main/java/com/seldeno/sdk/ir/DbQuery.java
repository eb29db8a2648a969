/*
 * Runs SQL against LocalDatabase and reads the results row by row. Arguments may be one value or
 * an array, and either form becomes bound parameters of an SqlStatement before the query runs.
 * CursorCallback hands each row to a subclass's onRow, while the static helpers collect the first
 * column as strings or ints. Each path closes the cursor in a finally block, including when
 * reading throws.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import java.util.Collection;

public class DbQuery {
    public static abstract class CursorCallback {
        public abstract void onRow(Cursor cursor) throws Exception;

        /**
         * A subclass implements onRow and then calls this. Rows arrive in cursor order, and an
         * exception from onRow stops the loop and propagates once the cursor is closed.
         */
        public void query(LocalDatabase db, String sql, Object args) throws Exception {
            SqlStatement statement = new SqlStatement();
            if (args != null) {
                if (args.getClass().isArray()) {
                    statement.addArgs((Object[]) args);
                } else {
                    statement.addArgs(args);
                }
            }

            statement.setSql(sql);
            Cursor cursor = db.query(statement);

            try {
                while (cursor.moveToNext()) {
                    this.onRow(cursor);
                }
            } catch (Exception e) {
                throw e;
            } finally {
                CursorUtils.closeQuietly(cursor);
            }

        }
    }

    /**
     * Appends column 0 of each row to out, so the caller's collection type decides whether
     * duplicates are kept.
     */
    public static void queryStrings(LocalDatabase db, String sql, Object args, Collection<String> out) throws Exception {
        Cursor cursor = db.query(buildStatement(sql, args));

        try {
            while (cursor.moveToNext()) {
                out.add(cursor.getString(0));
            }
        } catch (Exception e) {
            throw e;
        } finally {
            CursorUtils.closeQuietly(cursor);
        }

    }

    // args is either a single value or an array of values
    private static SqlStatement buildStatement(String sql, Object args) {
        SqlStatement statement = new SqlStatement();
        if (args != null) {
            // An array such as new Object[]{3, "en"} is spread into separate arguments. Any other
            // object is bound as one value.
            if (args.getClass().isArray()) {
                statement.addArgs((Object[]) args);
            } else {
                statement.addArgs(args);
            }
        }

        statement.setSql(sql);
        return statement;
    }

    public static int[] queryInts(LocalDatabase db, String sql, Object args) throws Exception {
        Cursor cursor = db.query(buildStatement(sql, args));

        int[] values;
        try {
            // The array is sized from getCount before reading, so each row fills one slot in
            // order. With no rows the result is an empty array.
            values = new int[cursor.getCount()];

            for (int i = 0; cursor.moveToNext(); ++i) {
                values[i] = cursor.getInt(0);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            CursorUtils.closeQuietly(cursor);
        }

        return values;
    }
}
