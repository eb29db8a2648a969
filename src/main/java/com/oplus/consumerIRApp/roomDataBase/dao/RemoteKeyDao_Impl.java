/*
 * Implements RemoteKeyDao on a RoomDatabase, turning RemoteKey objects into rows of the RemoteKey
 * table and back. The constructor builds three reusable SQL helpers once: an insert adapter, an
 * update adapter keyed on rkid, and a shared delete-by-did statement. Each write method runs its
 * helper inside a transaction that is committed only if no exception escapes. The two query
 * methods bind their id into a pooled RoomSQLiteQuery, read columns by name, and close the cursor
 * and release the query in finally. The exts field goes through one MapConverter instance on write
 * and on read; every other column is an int or a nullable string.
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
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteKeyDao_Impl implements RemoteKeyDao {
    // Database that all statements run against; it also owns the transaction each write method
    // opens and ends.
    private final RoomDatabase __db;

    // Used only by saveKey; it compiles the SQL from createQuery and calls bind for the entity
    // being inserted.
    private final EntityInsertionAdapter<RemoteKey> __insertionAdapterOfRemoteKey;

    // Converter for the exts column, shared by the insert and update binders and by both read
    // methods.
    private final MapConverter __mapConverter = new MapConverter();

    // Used only by update; it matches the row by rkid.
    private final EntityDeletionOrUpdateAdapter<RemoteKey> __updateAdapterOfRemoteKey;

    // Backs deleteDeviceByDid; acquired and released around each call so the compiled statement
    // can be reused.
    private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByDid;

    public RemoteKeyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRemoteKey = new EntityInsertionAdapter<RemoteKey>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT turns a constraint conflict into an exception, which skips
                // setTransactionSuccessful in saveKey so the insert is rolled back. nullif(?, 0)
                // turns a bound rkid of 0 into NULL, so a new RemoteKey with rkid 0 gets its key
                // from SQLite if rkid is an INTEGER PRIMARY KEY, while a nonzero rkid is stored as
                // given.
                return "INSERT OR ABORT INTO `RemoteKey` (`rkid`,`isLearn`,`did`,`lrid`,`rid`,`fre`,`type`,`fid`,`fkey`,`fname`,`format`,`scode`,`dcode`,`pulse`,`exts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RemoteKey value) {
                stmt.bindLong(1, value.getRkid());
                stmt.bindLong(2, value.getIsLearn());
                stmt.bindLong(3, value.getDid());
                stmt.bindLong(4, value.getLrid());
                stmt.bindLong(5, value.getRid());
                stmt.bindLong(6, value.getFre());
                stmt.bindLong(7, value.getType());
                stmt.bindLong(8, value.getFid());
                // Nullable strings are bound as SQL NULL instead of going to bindString, and the
                // read methods check isNull, so a null field comes back as null.
                if (value.getFkey() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFkey());
                }
                if (value.getFname() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFname());
                }
                stmt.bindLong(11, value.getFormat());
                if (value.getScode() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getScode());
                }
                if (value.getDcode() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDcode());
                }
                if (value.getPulse() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPulse());
                }
                // exts is read as a field, not through a getter; if the converter returns null,
                // the column is stored as SQL NULL.
                final byte[] _tmp = __mapConverter.mapToByteArray(value.exts);
                if (_tmp == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindBlob(15, _tmp);
                }
            }
        };
        this.__updateAdapterOfRemoteKey = new EntityDeletionOrUpdateAdapter<RemoteKey>(__db) {
            @Override
            public String createQuery() {
                // rkid is both set and matched by the same value, so an update cannot move a row
                // to a different rkid; OR ABORT aborts on a constraint conflict.
                return "UPDATE OR ABORT `RemoteKey` SET `rkid` = ?,`isLearn` = ?,`did` = ?,`lrid` = ?,`rid` = ?,`fre` = ?,`type` = ?,`fid` = ?,`fkey` = ?,`fname` = ?,`format` = ?,`scode` = ?,`dcode` = ?,`pulse` = ?,`exts` = ? WHERE `rkid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RemoteKey value) {
                stmt.bindLong(1, value.getRkid());
                stmt.bindLong(2, value.getIsLearn());
                stmt.bindLong(3, value.getDid());
                stmt.bindLong(4, value.getLrid());
                stmt.bindLong(5, value.getRid());
                stmt.bindLong(6, value.getFre());
                stmt.bindLong(7, value.getType());
                stmt.bindLong(8, value.getFid());
                if (value.getFkey() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFkey());
                }
                if (value.getFname() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFname());
                }
                stmt.bindLong(11, value.getFormat());
                if (value.getScode() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getScode());
                }
                if (value.getDcode() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDcode());
                }
                if (value.getPulse() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPulse());
                }
                final byte[] _tmp = __mapConverter.mapToByteArray(value.exts);
                if (_tmp == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindBlob(15, _tmp);
                }
                // Parameter 16 feeds WHERE rkid = ?. An entity whose rkid matches no row updates
                // nothing and raises no error.
                stmt.bindLong(16, value.getRkid());
            }
        };
        this.__preparedStmtOfDeleteDeviceByDid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // One statement removes every key row belonging to the given device id.
                final String _query = "delete from RemoteKey where did=?";
                return _query;
            }
        };
    }

    @Override
    public void deleteDeviceByDid(int did) {
        // Room's check that this blocking call is not made inside a suspending transaction; each
        // method here starts with it.
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. The release in finally returns it even
        // if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByDid.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction opens; only the execution runs inside it.
        _stmt.bindLong(_argIndex, did);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this call, endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteDeviceByDid.release(_stmt);
        }
    }

    @Override
    public List<RemoteKey> getKey(int did) {
        final String _sql = "select * from RemoteKey where did = ?;";
        // Takes a pooled query object sized for one argument; it is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, did);
        __db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of reading the wrong index.
            final int _cursorIndexOfRkid = CursorUtil.getColumnIndexOrThrow(_cursor, "rkid");
            final int _cursorIndexOfIsLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLearn");
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfLrid = CursorUtil.getColumnIndexOrThrow(_cursor, "lrid");
            final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
            final int _cursorIndexOfFre = CursorUtil.getColumnIndexOrThrow(_cursor, "fre");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            final int _cursorIndexOfFkey = CursorUtil.getColumnIndexOrThrow(_cursor, "fkey");
            final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfScode = CursorUtil.getColumnIndexOrThrow(_cursor, "scode");
            final int _cursorIndexOfDcode = CursorUtil.getColumnIndexOrThrow(_cursor, "dcode");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfExts = CursorUtil.getColumnIndexOrThrow(_cursor, "exts");
            // Presized to the row count, so it stays empty when nothing matches.
            final List<RemoteKey> _result = new ArrayList<RemoteKey>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RemoteKey _item;
                _item = new RemoteKey();
                _item.setRkid(_cursor.getInt(_cursorIndexOfRkid));
                _item.setIsLearn(_cursor.getInt(_cursorIndexOfIsLearn));
                _item.setDid(_cursor.getInt(_cursorIndexOfDid));
                _item.setLrid(_cursor.getInt(_cursorIndexOfLrid));
                _item.setRid(_cursor.getInt(_cursorIndexOfRid));
                _item.setFre(_cursor.getInt(_cursorIndexOfFre));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                _item.setFid(_cursor.getInt(_cursorIndexOfFid));
                final String _tmpFkey;
                // Each string column is checked with isNull first so a stored NULL stays null on
                // the entity.
                if (_cursor.isNull(_cursorIndexOfFkey)) {
                    _tmpFkey = null;
                } else {
                    _tmpFkey = _cursor.getString(_cursorIndexOfFkey);
                }
                _item.setFkey(_tmpFkey);
                final String _tmpFname;
                if (_cursor.isNull(_cursorIndexOfFname)) {
                    _tmpFname = null;
                } else {
                    _tmpFname = _cursor.getString(_cursorIndexOfFname);
                }
                _item.setFname(_tmpFname);
                _item.setFormat(_cursor.getInt(_cursorIndexOfFormat));
                final String _tmpScode;
                if (_cursor.isNull(_cursorIndexOfScode)) {
                    _tmpScode = null;
                } else {
                    _tmpScode = _cursor.getString(_cursorIndexOfScode);
                }
                _item.setScode(_tmpScode);
                final String _tmpDcode;
                if (_cursor.isNull(_cursorIndexOfDcode)) {
                    _tmpDcode = null;
                } else {
                    _tmpDcode = _cursor.getString(_cursorIndexOfDcode);
                }
                _item.setDcode(_tmpDcode);
                final String _tmpPulse;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmpPulse = null;
                } else {
                    _tmpPulse = _cursor.getString(_cursorIndexOfPulse);
                }
                _item.setPulse(_tmpPulse);
                final byte[] _tmp;
                if (_cursor.isNull(_cursorIndexOfExts)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(_cursorIndexOfExts);
                }
                // The blob is null when the column is NULL. Either way it goes to __mapConverter,
                // and the result lands in exts, the same field the binders read.
                _item.exts = __mapConverter.mapToByteArray(_tmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both cleanup steps run even if mapping a row throws, which returns the query object
            // to its pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public RemoteKey getKeyByRkid(int rkid) {
        final String _sql = "select * from RemoteKey where rkid = ?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, rkid);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRkid = CursorUtil.getColumnIndexOrThrow(_cursor, "rkid");
            final int _cursorIndexOfIsLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLearn");
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfLrid = CursorUtil.getColumnIndexOrThrow(_cursor, "lrid");
            final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
            final int _cursorIndexOfFre = CursorUtil.getColumnIndexOrThrow(_cursor, "fre");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            final int _cursorIndexOfFkey = CursorUtil.getColumnIndexOrThrow(_cursor, "fkey");
            final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfScode = CursorUtil.getColumnIndexOrThrow(_cursor, "scode");
            final int _cursorIndexOfDcode = CursorUtil.getColumnIndexOrThrow(_cursor, "dcode");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfExts = CursorUtil.getColumnIndexOrThrow(_cursor, "exts");
            final RemoteKey _result;
            // moveToFirst returns false on an empty cursor, which selects the null branch below.
            if (_cursor.moveToFirst()) {
                _result = new RemoteKey();
                _result.setRkid(_cursor.getInt(_cursorIndexOfRkid));
                _result.setIsLearn(_cursor.getInt(_cursorIndexOfIsLearn));
                _result.setDid(_cursor.getInt(_cursorIndexOfDid));
                _result.setLrid(_cursor.getInt(_cursorIndexOfLrid));
                _result.setRid(_cursor.getInt(_cursorIndexOfRid));
                _result.setFre(_cursor.getInt(_cursorIndexOfFre));
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                _result.setFid(_cursor.getInt(_cursorIndexOfFid));
                final String _tmpFkey;
                if (_cursor.isNull(_cursorIndexOfFkey)) {
                    _tmpFkey = null;
                } else {
                    _tmpFkey = _cursor.getString(_cursorIndexOfFkey);
                }
                _result.setFkey(_tmpFkey);
                final String _tmpFname;
                if (_cursor.isNull(_cursorIndexOfFname)) {
                    _tmpFname = null;
                } else {
                    _tmpFname = _cursor.getString(_cursorIndexOfFname);
                }
                _result.setFname(_tmpFname);
                _result.setFormat(_cursor.getInt(_cursorIndexOfFormat));
                final String _tmpScode;
                if (_cursor.isNull(_cursorIndexOfScode)) {
                    _tmpScode = null;
                } else {
                    _tmpScode = _cursor.getString(_cursorIndexOfScode);
                }
                _result.setScode(_tmpScode);
                final String _tmpDcode;
                if (_cursor.isNull(_cursorIndexOfDcode)) {
                    _tmpDcode = null;
                } else {
                    _tmpDcode = _cursor.getString(_cursorIndexOfDcode);
                }
                _result.setDcode(_tmpDcode);
                final String _tmpPulse;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmpPulse = null;
                } else {
                    _tmpPulse = _cursor.getString(_cursorIndexOfPulse);
                }
                _result.setPulse(_tmpPulse);
                final byte[] _tmp;
                if (_cursor.isNull(_cursorIndexOfExts)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(_cursorIndexOfExts);
                }
                // Same exts handling as in getKey: the raw blob, or null, goes through
                // __mapConverter into exts.
                _result.exts = __mapConverter.mapToByteArray(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long saveKey(RemoteKey key) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfRemoteKey.insertAndReturnId(key);
            // Marks success only after the insert returns. A thrown conflict skips this line, and
            // endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(RemoteKey key) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRemoteKey.handle(key);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Reports no type converters for Room to supply; this class creates __mapConverter itself.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
