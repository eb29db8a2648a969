/*
 * Holds a read-only SQLite database opened from a file and runs raw SQL described by SqlStatement
 * objects. The database is opened in the constructor, so a missing or unreadable file fails at
 * construction, not at query time.
 */
package com.seldeno.sdk.ir;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class LocalDatabase {
    private SQLiteDatabase database;
    private Context appContext;
    private int version;
    private DatabaseCallback callback;

    private LocalDatabase(Context context, String filepath, String lpad, int version,
                          DatabaseCallback callback) {
        this.version = version;
        this.appContext = context.getApplicationContext();
        this.callback = callback;
        // The opened path is filepath and lpad joined with no separator, so any path separator
        // must already be part of one of them.
        this.database = SQLiteDatabase.openDatabase(filepath + lpad, null, SQLiteDatabase.OPEN_READONLY);
    }

    public static LocalDatabase open(Context context, String filepath, String lpad, int version,
                                     DatabaseCallback callback) {
        return new LocalDatabase(context, filepath, lpad, version, callback);
    }

    public Cursor query(SqlStatement statement) {
        // Returns an open cursor that the caller must close; the DAO readAll methods do this.
        return database.rawQuery(statement.getSql(), statement.getArgs());
    }

    public LocalDatabase(Context context, String filepath, int version, DatabaseCallback callback) {
        this.version = version;
        this.appContext = context.getApplicationContext();
        this.callback = callback;
        this.database = SQLiteDatabase.openDatabase(filepath, null, SQLiteDatabase.OPEN_READONLY);
    }
}
