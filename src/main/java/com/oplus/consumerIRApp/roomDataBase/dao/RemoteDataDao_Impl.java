/*
 * Room-style implementation of RemoteDataDao. The constructor prepares an insert adapter, a
 * delete-by-lrid adapter and a shared delete-by-did statement, and the write methods reuse these
 * inside a transaction each. getData maps the first matching row by column name. A MapConverter
 * turns the exts field to and from a blob.
 */
package com.oplus.consumerIRApp.roomDataBase.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oplus.consumerIRApp.roomDataBase.entity.MapConverter;
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteDataDao_Impl implements RemoteDataDao {
    private final RoomDatabase __db;

    // Binds one RemoteData to the prepared INSERT; built once per DAO and reused on every save.
    private final EntityInsertionAdapter<RemoteData> __insertionAdapterOfRemoteData;

    private final EntityDeletionOrUpdateAdapter<RemoteData> __deletionAdapterOfRemoteData;

    // One compiled delete statement for deleteData(int), acquired and released around each call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteData;

    private final MapConverter __mapConverter = new MapConverter();

    public RemoteDataDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRemoteData = new EntityInsertionAdapter<RemoteData>(database) {
            public String createQuery() {
                // A lrid of 0 becomes NULL through nullif, so SQLite assigns the row id; OR ABORT
                // makes a constraint conflict throw.
                return "INSERT OR ABORT INTO `RemoteData` (`lrid`,`did`,`rid`,`fre`,`type`,`exts`,`extJSON`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, RemoteData data) {
                statement.bindLong(1, data.getLrid());
                statement.bindLong(2, data.getDid());
                statement.bindLong(3, data.getRid());
                statement.bindLong(4, data.getFre());
                statement.bindLong(5, data.getType());
                // The exts map is stored as a blob, or as SQL NULL when the converter returns
                // null.
                byte[] bytes = RemoteDataDao_Impl.this.__mapConverter.mapToByteArray(data.exts);
                if (bytes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, bytes);
                }
                if (data.extJSON == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, data.extJSON);
                }
            }
        };
        // Deletes by lrid alone, so the other fields of the entity passed in do not affect which
        // row is removed.
        this.__deletionAdapterOfRemoteData = new EntityDeletionOrUpdateAdapter<RemoteData>(database) {
            public String createQuery() {
                return "DELETE FROM `RemoteData` WHERE `lrid` = ?";
            }

            public void bind(SupportSQLiteStatement statement, RemoteData data) {
                statement.bindLong(1, data.getLrid());
            }
        };
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "delete from RemoteData where did=?";
            }
        };
    }

    // Returns only the first row the cursor yields; when several rows share the did, the query
    // does not fix which one that is. Returns null when none match.
    public RemoteData getData(int did) {
        RemoteData remoteData;
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("select * from RemoteData where did = ?;", 1);
        roomSQLiteQuery.bindLong(1, did);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            int lridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lrid");
            int didIndex = CursorUtil.getColumnIndexOrThrow(cursor, "did");
            int ridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rid");
            int freIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fre");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int extsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exts");
            int extJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extJSON");
            if (cursor.moveToFirst()) {
                byte[] bytes;
                remoteData = new RemoteData();
                remoteData.setLrid(cursor.getInt(lridIndex));
                remoteData.setDid(cursor.getInt(didIndex));
                remoteData.setRid(cursor.getInt(ridIndex));
                remoteData.setFre(cursor.getInt(freIndex));
                remoteData.setType(cursor.getInt(typeIndex));
                if (cursor.isNull(extsIndex)) {
                    bytes = null;
                } else {
                    bytes = cursor.getBlob(extsIndex);
                }
                remoteData.exts = this.__mapConverter.mapToByteArray(bytes);
                if (cursor.isNull(extJsonIndex)) {
                    remoteData.extJSON = null;
                } else {
                    remoteData.extJSON = cursor.getString(extJsonIndex);
                }
            } else {
                remoteData = null;
            }
            return remoteData;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    public long saveData(RemoteData data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The transaction is marked successful only after the insert returns, so a failure
            // rolls back in the finally block.
            long id = this.__insertionAdapterOfRemoteData.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteData(RemoteData data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the lrid and runs the DELETE; a lrid with no row deletes nothing and
            // does not throw.
            this.__deletionAdapterOfRemoteData.handle(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteData(int did) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins, and released only
        // after it ends, in the finally block, so it can be reused even when the delete throws.
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfDeleteData.acquire();
        supportSQLiteStatement.bindLong(1, did);
        this.__db.beginTransaction();
        try {
            // Removes every row whose did matches, possibly none.
            supportSQLiteStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteData.release(supportSQLiteStatement);
        }
    }

    // MapConverter is instantiated directly in the field, so no converters are reported here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
