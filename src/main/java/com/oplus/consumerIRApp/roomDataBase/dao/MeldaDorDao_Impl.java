/*
 * Stores and reads UserDevice rows in the `UserDevice` SQLite table through a Room RoomDatabase.
 * The constructor builds four reusable statement holders on the same database: an insert adapter,
 * a delete-by-entity adapter, an update adapter and a shared delete-by-did statement. Write
 * methods run these holders inside a begin/setSuccessful/end transaction. Read methods acquire a
 * pooled RoomSQLiteQuery, run it with DBUtil, copy each cursor row into a new UserDevice field by
 * field, and close the cursor and release the query in a finally block. Every instance method
 * calls assertNotSuspendingTransaction before it touches the database.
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

import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MeldaDorDao with hand-written SQL for every operation. The unchecked warning is
 * suppressed at class level, so no method has its own annotation.
 */
@SuppressWarnings("unchecked")
public final class MeldaDorDao_Impl implements MeldaDorDao {
  /**
   * The one database every adapter and query in this class runs against. Transactions begun here
   * cover the statements the adapters execute.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT for a whole UserDevice. It is reused across saveDevice calls rather than
   * rebuilt for each call.
   */
  private final EntityInsertionAdapter<UserDevice> __insertionAdapterOfUserDevice;

  /**
   * Deletes by the entity's did only. The other fields of the passed UserDevice play no part in
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<UserDevice> __deletionAdapterOfUserDevice;

  /**
   * Rewrites all fifteen columns of the row whose did matches the entity's did.
   */
  private final EntityDeletionOrUpdateAdapter<UserDevice> __updateAdapterOfUserDevice;

  /**
   * Delete keyed on a raw did, so callers can remove a row without first building or loading a
   * UserDevice.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByDid;

  /**
   * Each holder is created once per DAO instance and wraps the same __db. The anonymous subclasses
   * supply only the SQL text and, for the adapters, how a UserDevice fills the placeholders.
   */
  public MeldaDorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDevice = new EntityInsertionAdapter<UserDevice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UserDevice` (`did`,`dtype`,`rid`,`name`,`brandName`,`rank`,`brandId`,`model`,`addFrom`,`groupId`,`insertTime`,`topTime`,`isSetTop`,`bindDid`,`bindDType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDevice value) {
        stmt.bindLong(1, value.getDid());
        stmt.bindLong(2, value.getDtype());
        stmt.bindLong(3, value.getRid());
        // Each String column is checked for null and bound as SQL NULL. This applies to name,
        // brandName, model and groupId; numeric fields are always bound as longs.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrandName());
        }
        stmt.bindLong(6, value.getRank());
        stmt.bindLong(7, value.getBrandId());
        if (value.getModel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModel());
        }
        stmt.bindLong(9, value.getAddFrom());
        if (value.getGroupId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupId());
        }
        stmt.bindLong(11, value.getInsertTime());
        stmt.bindLong(12, value.getTopTime());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false. The readers below turn any nonzero
        // value back into true.
        _tmp = value.isSetTop() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getBindDid());
        stmt.bindLong(15, value.getBindDType());
      }
    };
    this.__deletionAdapterOfUserDevice = new EntityDeletionOrUpdateAdapter<UserDevice>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a UserDevice whose other fields are stale still deletes the
        // right row. A did with no matching row deletes nothing and raises no error.
        return "DELETE FROM `UserDevice` WHERE `did` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDevice value) {
        stmt.bindLong(1, value.getDid());
      }
    };
    this.__updateAdapterOfUserDevice = new EntityDeletionOrUpdateAdapter<UserDevice>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes did itself, and the WHERE clause uses a 16th placeholder for the
        // key. OR ABORT turns a constraint conflict into an exception and leaves the row
        // unchanged.
        return "UPDATE OR ABORT `UserDevice` SET `did` = ?,`dtype` = ?,`rid` = ?,`name` = ?,`brandName` = ?,`rank` = ?,`brandId` = ?,`model` = ?,`addFrom` = ?,`groupId` = ?,`insertTime` = ?,`topTime` = ?,`isSetTop` = ?,`bindDid` = ?,`bindDType` = ? WHERE `did` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDevice value) {
        // Indexes 1 to 15 mirror the insert binding, so a column added to one adapter has to be
        // added in the same position to the other.
        stmt.bindLong(1, value.getDid());
        stmt.bindLong(2, value.getDtype());
        stmt.bindLong(3, value.getRid());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrandName());
        }
        stmt.bindLong(6, value.getRank());
        stmt.bindLong(7, value.getBrandId());
        if (value.getModel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModel());
        }
        stmt.bindLong(9, value.getAddFrom());
        if (value.getGroupId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupId());
        }
        stmt.bindLong(11, value.getInsertTime());
        stmt.bindLong(12, value.getTopTime());
        final int _tmp;
        // Same 1/0 encoding as the insert, so updated and inserted rows read back identically.
        _tmp = value.isSetTop() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getBindDid());
        stmt.bindLong(15, value.getBindDType());
        // The WHERE key is the same getDid() as placeholder 1. The update therefore rewrites the
        // row in place and cannot move it to another did. If no row has this did, zero rows change
        // and no error is raised.
        stmt.bindLong(16, value.getDid());
      }
    };
    this.__preparedStmtOfDeleteDeviceByDid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the entity delete adapter, but the did arrives as a plain int from
        // deleteDeviceByDid.
        final String _query = "delete from UserDevice where did=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteDevice(final UserDevice meldaDor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserDevice.handle(meldaDor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeviceByDid(final int did) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, so it must be released after use. The
    // finally block releases it after ending the transaction, even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByDid.acquire();
    int _argIndex = 1;
    // The argument is bound before beginTransaction. A failure while binding therefore never
    // leaves a transaction open.
    _stmt.bindLong(_argIndex, did);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing last keeps the statement reserved until the transaction that used it has ended.
      __preparedStmtOfDeleteDeviceByDid.release(_stmt);
    }
  }

  @Override
  public List<UserDevice> getAllDevice() {
    final String _sql = "select * from UserDevice order by rank desc,did desc";
    // The second argument is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Queries without copying the cursor (false) and without a cancellation signal (null), so rows
    // are read directly from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because the query uses select *. getColumnIndexOrThrow fails
      // at once if the table lacks one of these columns, before any row is read.
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDtype = CursorUtil.getColumnIndexOrThrow(_cursor, "dtype");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfAddFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "addFrom");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      // Sized from getCount() so the list never has to grow while rows are copied.
      final List<UserDevice> _result = new ArrayList<UserDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserDevice _item;
        _item = new UserDevice();
        _item.setDid(_cursor.getInt(_cursorIndexOfDid));
        _item.setDtype(_cursor.getInt(_cursorIndexOfDtype));
        _item.setRid(_cursor.getInt(_cursorIndexOfRid));
        final String _tmpName;
        // Nullable text columns are checked with isNull first, so a NULL in the table becomes a
        // null String on the entity.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        // rank is read as a long here, while did, dtype, rid, brandId and addFrom are read with
        // getInt.
        _item.setRank(_cursor.getLong(_cursorIndexOfRank));
        _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        _item.setAddFrom(_cursor.getInt(_cursorIndexOfAddFrom));
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        _item.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _item.setTopTime(_cursor.getLong(_cursorIndexOfTopTime));
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSetTop);
        // Any stored value other than 0 becomes true. A 1 written by the adapters reads back as
        // true and a 0 reads back as false.
        _tmpIsSetTop = _tmp != 0;
        _item.setSetTop(_tmpIsSetTop);
        _item.setBindDid(_cursor.getInt(_cursorIndexOfBindDid));
        _item.setBindDType(_cursor.getInt(_cursorIndexOfBindDType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so a mapping exception on
      // any row still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserDevice getDevice(final int did) {
    final String _sql = "select * from UserDevice where did=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the did to the single placeholder before the query runs; acquire was told to expect
    // one argument.
    _statement.bindLong(_argIndex, did);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDtype = CursorUtil.getColumnIndexOrThrow(_cursor, "dtype");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfAddFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "addFrom");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      final UserDevice _result;
      // Only the first row is mapped. If the cursor is empty, moveToFirst returns false and the
      // method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new UserDevice();
        _result.setDid(_cursor.getInt(_cursorIndexOfDid));
        _result.setDtype(_cursor.getInt(_cursorIndexOfDtype));
        _result.setRid(_cursor.getInt(_cursorIndexOfRid));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _result.setBrandName(_tmpBrandName);
        _result.setRank(_cursor.getLong(_cursorIndexOfRank));
        _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        _result.setAddFrom(_cursor.getInt(_cursorIndexOfAddFrom));
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _result.setTopTime(_cursor.getLong(_cursorIndexOfTopTime));
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSetTop);
        _tmpIsSetTop = _tmp != 0;
        _result.setSetTop(_tmpIsSetTop);
        _result.setBindDid(_cursor.getInt(_cursorIndexOfBindDid));
        _result.setBindDType(_cursor.getInt(_cursorIndexOfBindDType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup matches getAllDevice: the cursor is closed, then the query is returned to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long saveDevice(final UserDevice meldaDor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts on a conflict, the exception skips setTransactionSuccessful and
      // endTransaction rolls back, so no partial row remains.
      long _result = __insertionAdapterOfUserDevice.insertAndReturnId(meldaDor);
      __db.setTransactionSuccessful();
      // The return happens inside try, so finally still ends and commits the transaction before
      // the caller receives the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDevice(final UserDevice meldaDor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserDevice.handle(meldaDor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to an int, long, String or boolean handled directly above, so no type
    // converters are required.
    return Collections.emptyList();
  }

  @Override
  public List<UserDevice> getAllDevice(final int dtype) {
    final String _sql = "select * from UserDevice where dtype=? order by rank asc,insertTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int dtype is widened to a long for binding; the comparison in SQL is unaffected.
    _statement.bindLong(_argIndex, dtype);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDtype = CursorUtil.getColumnIndexOrThrow(_cursor, "dtype");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfAddFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "addFrom");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      // An unmatched dtype gives an empty list, not null.
      final List<UserDevice> _result = new ArrayList<UserDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserDevice _item;
        _item = new UserDevice();
        _item.setDid(_cursor.getInt(_cursorIndexOfDid));
        _item.setDtype(_cursor.getInt(_cursorIndexOfDtype));
        _item.setRid(_cursor.getInt(_cursorIndexOfRid));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        _item.setRank(_cursor.getLong(_cursorIndexOfRank));
        _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        _item.setAddFrom(_cursor.getInt(_cursorIndexOfAddFrom));
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        _item.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _item.setTopTime(_cursor.getLong(_cursorIndexOfTopTime));
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSetTop);
        _tmpIsSetTop = _tmp != 0;
        _item.setSetTop(_tmpIsSetTop);
        _item.setBindDid(_cursor.getInt(_cursorIndexOfBindDid));
        _item.setBindDType(_cursor.getInt(_cursorIndexOfBindDType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserDevice getDeviceByInsertTime(final long insertTime) {
    final String _sql = "SELECT * FROM UserDevice where insertTime = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // insertTime is bound as a full long, so millisecond-sized values are compared without
    // truncation.
    _statement.bindLong(_argIndex, insertTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDtype = CursorUtil.getColumnIndexOrThrow(_cursor, "dtype");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfAddFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "addFrom");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      final UserDevice _result;
      // The LIMIT 1 in the SQL already caps the result, and moveToFirst decides between a mapped
      // entity and null.
      if(_cursor.moveToFirst()) {
        _result = new UserDevice();
        _result.setDid(_cursor.getInt(_cursorIndexOfDid));
        _result.setDtype(_cursor.getInt(_cursorIndexOfDtype));
        _result.setRid(_cursor.getInt(_cursorIndexOfRid));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _result.setBrandName(_tmpBrandName);
        _result.setRank(_cursor.getLong(_cursorIndexOfRank));
        _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        _result.setAddFrom(_cursor.getInt(_cursorIndexOfAddFrom));
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _result.setTopTime(_cursor.getLong(_cursorIndexOfTopTime));
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSetTop);
        _tmpIsSetTop = _tmp != 0;
        _result.setSetTop(_tmpIsSetTop);
        _result.setBindDid(_cursor.getInt(_cursorIndexOfBindDid));
        _result.setBindDType(_cursor.getInt(_cursorIndexOfBindDType));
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
  public UserDevice getFirstStb() {
    // The dtype is fixed in the SQL, so nothing is bound and acquire is told zero arguments.
    final String _sql = "select * from UserDevice where dtype = 1 order by did desc limit 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDtype = CursorUtil.getColumnIndexOrThrow(_cursor, "dtype");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfAddFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "addFrom");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      final UserDevice _result;
      // With "order by did desc limit 1", the single row read here is the one holding the highest
      // did among dtype 1 rows.
      if(_cursor.moveToFirst()) {
        _result = new UserDevice();
        _result.setDid(_cursor.getInt(_cursorIndexOfDid));
        _result.setDtype(_cursor.getInt(_cursorIndexOfDtype));
        _result.setRid(_cursor.getInt(_cursorIndexOfRid));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _result.setBrandName(_tmpBrandName);
        _result.setRank(_cursor.getLong(_cursorIndexOfRank));
        _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        _result.setAddFrom(_cursor.getInt(_cursorIndexOfAddFrom));
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _result.setTopTime(_cursor.getLong(_cursorIndexOfTopTime));
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSetTop);
        _tmpIsSetTop = _tmp != 0;
        _result.setSetTop(_tmpIsSetTop);
        _result.setBindDid(_cursor.getInt(_cursorIndexOfBindDid));
        _result.setBindDType(_cursor.getInt(_cursorIndexOfBindDType));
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
  public long getRecordNum() {
    final String _sql = "select count(*) from UserDevice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) yields exactly one row, so the first branch normally runs. The 0L fallback covers
      // only an empty cursor.
      if(_cursor.moveToFirst()) {
        // Column 0 is the lone count column; it is read by position because the expression has no
        // column name to look up.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserDevice> getSortAllDevice() {
    final String _sql = "select * from UserDevice order by rank asc,insertTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDtype = CursorUtil.getColumnIndexOrThrow(_cursor, "dtype");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfAddFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "addFrom");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      // The list is presized from the cursor count; an empty table returns an empty list.
      final List<UserDevice> _result = new ArrayList<UserDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserDevice _item;
        _item = new UserDevice();
        _item.setDid(_cursor.getInt(_cursorIndexOfDid));
        _item.setDtype(_cursor.getInt(_cursorIndexOfDtype));
        _item.setRid(_cursor.getInt(_cursorIndexOfRid));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        _item.setRank(_cursor.getLong(_cursorIndexOfRank));
        _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        _item.setAddFrom(_cursor.getInt(_cursorIndexOfAddFrom));
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        _item.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _item.setTopTime(_cursor.getLong(_cursorIndexOfTopTime));
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSetTop);
        // Decoded the same way as in the other readers: any nonzero stored value becomes true.
        _tmpIsSetTop = _tmp != 0;
        _item.setSetTop(_tmpIsSetTop);
        _item.setBindDid(_cursor.getInt(_cursorIndexOfBindDid));
        _item.setBindDType(_cursor.getInt(_cursorIndexOfBindDType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping succeeded or threw, so the cursor and pooled query are always freed.
      _cursor.close();
      _statement.release();
    }
  }
}
