/*
 * Implements StbExtraDao on a RoomDatabase, turning StbExtra entities into StbExtra rows and back.
 * Three adapters built in the constructor handle insert, delete by extid and update by extid. Each
 * write method wraps its adapter call in a transaction that is committed only if no exception
 * escapes. getExtra binds the device id into a pooled query and maps at most one row. The boolean
 * edited field is stored as the integer 1 or 0 and read back as true for any nonzero value.
 */
package com.oplus.consumerIRApp.roomDataBase.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oplus.consumerIRApp.roomDataBase.entity.StbExtra;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StbExtraDao_Impl implements StbExtraDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StbExtra> __insertionAdapterOfStbExtra;

    // Used only by delStbExtra; it matches on extid alone.
    private final EntityDeletionOrUpdateAdapter<StbExtra> __deletionAdapterOfStbExtra;

    private final EntityDeletionOrUpdateAdapter<StbExtra> __updateAdapterOfStbExtra;

    public StbExtraDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStbExtra = new EntityInsertionAdapter<StbExtra>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL when the entity's extid is 0, so SQLite supplies the
                // key if extid is an INTEGER PRIMARY KEY. OR ABORT turns a constraint conflict
                // into an exception.
                return "INSERT OR ABORT INTO `StbExtra` (`extid`,`did`,`areaid`,`spid`,`lineupid`,`bindTvDid`,`edited`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StbExtra value) {
                stmt.bindLong(1, value.getExtid());
                stmt.bindLong(2, value.getDid());
                stmt.bindLong(3, value.getAreaid());
                stmt.bindLong(4, value.getSpid());
                stmt.bindLong(5, value.getLineupid());
                stmt.bindLong(6, value.getBindTvDid());
                final int _tmp;
                // SQLite has no boolean type, so edited is written as 1 for true and 0 for false.
                _tmp = value.isEdited() ? 1 : 0;
                stmt.bindLong(7, _tmp);
            }
        };
        this.__deletionAdapterOfStbExtra = new EntityDeletionOrUpdateAdapter<StbExtra>(__db) {
            @Override
            public String createQuery() {
                // Only extid is bound. An entity whose other fields are stale still deletes the
                // row, and one with an unknown extid deletes nothing.
                return "DELETE FROM `StbExtra` WHERE `extid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StbExtra value) {
                stmt.bindLong(1, value.getExtid());
            }
        };
        this.__updateAdapterOfStbExtra = new EntityDeletionOrUpdateAdapter<StbExtra>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `StbExtra` SET `extid` = ?,`did` = ?,`areaid` = ?,`spid` = ?,`lineupid` = ?,`bindTvDid` = ?,`edited` = ? WHERE `extid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StbExtra value) {
                stmt.bindLong(1, value.getExtid());
                stmt.bindLong(2, value.getDid());
                stmt.bindLong(3, value.getAreaid());
                stmt.bindLong(4, value.getSpid());
                stmt.bindLong(5, value.getLineupid());
                stmt.bindLong(6, value.getBindTvDid());
                final int _tmp;
                _tmp = value.isEdited() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                // Parameter 8 feeds WHERE extid = ?, so the row is found by the entity's own key
                // and extid itself never changes.
                stmt.bindLong(8, value.getExtid());
            }
        };
    }

    @Override
    public void delStbExtra(StbExtra stbExtra) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfStbExtra.handle(stbExtra);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public StbExtra getExtra(int did) {
        final String _sql = "select * from StbExtra where did=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, did);
        __db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Looking up a column that is missing throws instead of reading the wrong index.
            final int _cursorIndexOfExtid = CursorUtil.getColumnIndexOrThrow(_cursor, "extid");
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfAreaid = CursorUtil.getColumnIndexOrThrow(_cursor, "areaid");
            final int _cursorIndexOfSpid = CursorUtil.getColumnIndexOrThrow(_cursor, "spid");
            final int _cursorIndexOfLineupid = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupid");
            final int _cursorIndexOfBindTvDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindTvDid");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final StbExtra _result;
            if (_cursor.moveToFirst()) {
                _result = new StbExtra();
                _result.setExtid(_cursor.getInt(_cursorIndexOfExtid));
                _result.setDid(_cursor.getInt(_cursorIndexOfDid));
                _result.setAreaid(_cursor.getInt(_cursorIndexOfAreaid));
                _result.setSpid(_cursor.getInt(_cursorIndexOfSpid));
                _result.setLineupid(_cursor.getInt(_cursorIndexOfLineupid));
                _result.setBindTvDid(_cursor.getInt(_cursorIndexOfBindTvDid));
                final boolean _tmpEdited;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEdited);
                // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
                _tmpEdited = _tmp != 0;
                _result.setEdited(_tmpEdited);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long saveStbExtra(StbExtra stbExtra) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfStbExtra.insertAndReturnId(stbExtra);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateStbExtra(StbExtra stbExtra) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Matches by extid; if no row matches, the table stays unchanged and no error is
            // raised.
            __updateAdapterOfStbExtra.handle(stbExtra);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Reports no type converters for Room to supply; the only non-integer field, edited, is
    // converted inline.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
