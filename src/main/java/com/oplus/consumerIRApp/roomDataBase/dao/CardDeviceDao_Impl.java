/*
 * Implements the CardDevice data-access interface on a Room database by running SQL against the
 * CardDevice table. The constructor builds three entity adapters and four reusable delete
 * statements, all bound to the one RoomDatabase passed in and kept for the object's lifetime. The
 * insert adapter adds rows, and the delete and update adapters find rows by cardDid. Each write
 * method runs its statement inside a transaction that commits only if the statement finishes
 * without throwing. Each read method borrows a pooled query, runs it without a transaction, copies
 * all eighteen columns of each row into a new CardDevice, and returns the query and cursor in a
 * finally block. The boolean isSetTop is stored as 1 or 0, and nullable string fields are stored
 * as SQL NULL in both directions.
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

import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class keeps no row data of its own, so every call goes back to the database, and two calls
 * in a row can return different results if other writers change the table in between.
 */
@SuppressWarnings("unchecked")
public final class CardDeviceDao_Impl implements CardDeviceDao {
  /**
   * The one database that every adapter and shared statement below is compiled against; it also
   * supplies the transactions used by the write methods.
   */
  private final RoomDatabase __db;
  
  /**
   * Used only by saveDevice. Its SQL column list and its 18 bind calls must stay in the same
   * order.
   */
  private final EntityInsertionAdapter<CardDevice> __insertionAdapterOfCardDevice;
  
  /**
   * Used by deleteDevice. It reads only the cardDid of the object passed in.
   */
  private final EntityDeletionOrUpdateAdapter<CardDevice> __deletionAdapterOfCardDevice;
  
  /**
   * Used by updateDevice. It rewrites all 18 columns of the row whose cardDid equals the entity's
   * cardDid.
   */
  private final EntityDeletionOrUpdateAdapter<CardDevice> __updateAdapterOfCardDevice;
  
  /**
   * A shared statement is acquired, bound, run and then released. If it is not released, later
   * calls cannot reuse the cached compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByDid;
  
  /**
   * Backs deleteAllCardDevice; it takes no arguments, so nothing is bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCardDevice;
  
  /**
   * Backs deleteDeviceByCardId, with one integer argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByCardId;
  
  /**
   * Backs deleteDeviceByQuickCardId, with one text argument that may be bound as NULL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByQuickCardId;
  
  /**
   * The constructor only creates adapter objects. Each createQuery text is compiled the first time
   * its adapter or statement is acquired, so building this object reads and writes no rows.
   */
  public CardDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The update adapter repeats this binding code field for field. Both copies must change
    // together whenever a CardDevice column is added, removed or reordered.
    this.__insertionAdapterOfCardDevice = new EntityInsertionAdapter<CardDevice>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so a cardDid of 0 is stored as NULL,
        // while any other value, such as 7, is stored as given. OR ABORT means a constraint
        // failure, such as a clash on a unique column, stops the statement and throws.
        return "INSERT OR ABORT INTO `CardDevice` (`cardDid`,`did`,`dtype`,`rid`,`name`,`brandName`,`rank`,`brandId`,`model`,`addFrom`,`groupId`,`insertTime`,`topTime`,`isSetTop`,`bindDid`,`bindDType`,`cardId`,`quickCardId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CardDevice value) {
        // Bind indexes start at 1 and follow the column list in the INSERT text. Index 1 is
        // cardDid and index 18 is quickCardId; shifting one of them would write values into the
        // wrong columns.
        statement.bindLong(1, value.getCardDid());
        statement.bindLong(2, value.getDid());
        statement.bindLong(3, value.getDtype());
        statement.bindLong(4, value.getRid());
        // Android's bindString rejects null, so each nullable string goes through bindNull
        // instead. The same branch is repeated for brandName, model, groupId and quickCardId.
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getBrandName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBrandName());
        }
        // Numeric fields are bound with bindLong. The int fields widen to long without loss, and
        // rank is already a long.
        statement.bindLong(7, value.getRank());
        statement.bindLong(8, value.getBrandId());
        if (value.getModel() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getModel());
        }
        // addFrom is stored as a plain integer and no check is made on its range.
        statement.bindLong(10, value.getAddFrom());
        if (value.getGroupId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getGroupId());
        }
        // insertTime and topTime are stored exactly as the caller set them. Nothing here fills
        // them in, yet the sorted readers order rows by them, so unset values all sort together.
        statement.bindLong(12, value.getInsertTime());
        statement.bindLong(13, value.getTopTime());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // nonzero value back into true.
        final int _tmp = value.isSetTop() ? 1 : 0;
        statement.bindLong(14, _tmp);
        statement.bindLong(15, value.getBindDid());
        statement.bindLong(16, value.getBindDType());
        // cardId is numeric and quickCardId is text. Separate delete and query methods below
        // filter on each of them.
        statement.bindLong(17, value.getCardId());
        if (value.getQuickCardId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getQuickCardId());
        }
      }
    };
    // The delete adapter's handle call runs one DELETE per entity. It returns the number of rows
    // removed, and deleteDevice ignores that number.
    this.__deletionAdapterOfCardDevice = new EntityDeletionOrUpdateAdapter<CardDevice>(__db) {
      @Override
      public String createQuery() {
        // Only the entity's cardDid is matched. A partly filled CardDevice still removes the row
        // with that cardDid, and a cardDid that matches no row removes nothing and raises no
        // error.
        return "DELETE FROM `CardDevice` WHERE `cardDid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CardDevice value) {
        statement.bindLong(1, value.getCardDid());
      }
    };
    // Full-row update. It is not a partial patch, so null string fields in the entity overwrite
    // stored text with NULL.
    this.__updateAdapterOfCardDevice = new EntityDeletionOrUpdateAdapter<CardDevice>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 18 carry the new values and placeholder 19 picks the row. OR ABORT
        // makes a constraint failure throw instead of partly applying the change.
        return "UPDATE OR ABORT `CardDevice` SET `cardDid` = ?,`did` = ?,`dtype` = ?,`rid` = ?,`name` = ?,`brandName` = ?,`rank` = ?,`brandId` = ?,`model` = ?,`addFrom` = ?,`groupId` = ?,`insertTime` = ?,`topTime` = ?,`isSetTop` = ?,`bindDid` = ?,`bindDType` = ?,`cardId` = ?,`quickCardId` = ? WHERE `cardDid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CardDevice value) {
        // Slots 1 and 19 both take getCardDid(), so the key is written back unchanged and this
        // update can never move a row to a different cardDid.
        statement.bindLong(1, value.getCardDid());
        statement.bindLong(2, value.getDid());
        statement.bindLong(3, value.getDtype());
        statement.bindLong(4, value.getRid());
        // Same null-to-bindNull handling as the insert adapter, here applied to the SET values.
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getBrandName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBrandName());
        }
        statement.bindLong(7, value.getRank());
        statement.bindLong(8, value.getBrandId());
        if (value.getModel() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getModel());
        }
        statement.bindLong(10, value.getAddFrom());
        if (value.getGroupId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getGroupId());
        }
        statement.bindLong(12, value.getInsertTime());
        statement.bindLong(13, value.getTopTime());
        // The 1/0 encoding of isSetTop must match the insert adapter, because the readers decode
        // both paths the same way.
        final int _tmp = value.isSetTop() ? 1 : 0;
        statement.bindLong(14, _tmp);
        statement.bindLong(15, value.getBindDid());
        statement.bindLong(16, value.getBindDType());
        statement.bindLong(17, value.getCardId());
        if (value.getQuickCardId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getQuickCardId());
        }
        // This is the WHERE key. If no row has this cardDid, zero rows change and no error is
        // raised.
        statement.bindLong(19, value.getCardDid());
      }
    };
    // The four shared delete statements below differ only in their SQL text and in how many
    // arguments they take.
    this.__preparedStmtOfDeleteDeviceByDid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose did equals the bound value. That can be zero rows or several,
        // because this SQL does not assume did is unique.
        final String _query = "delete from CardDevice where did=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCardDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running this statement empties the whole table.
        final String _query = "delete from CardDevice";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceByCardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row carrying the bound cardId value.
        final String _query = "delete from CardDevice where cardId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceByQuickCardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, = never matches NULL, so this statement cannot remove rows whose quickCardId is
        // NULL.
        final String _query = "delete from CardDevice where quickCardId=?";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id that insertAndReturnId reports for the new row. If the insert
   * throws, for example on an OR ABORT constraint failure, nothing is committed and the exception
   * reaches the caller.
   */
  @Override
  public long saveDevice(final CardDevice device) {
    // Room's check that throws if this blocking call is made while a suspending Room transaction
    // is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the device through the insertion adapter above and runs the INSERT
      // on the statement it has acquired.
      long _result = __insertionAdapterOfCardDevice.insertAndReturnId(device);
      // Marks the transaction for commit. It is reached only when the insert did not throw;
      // otherwise endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, ending the transaction with a commit or a rollback so the database is
      // never left with one open.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the device's cardDid. A device with cardDid 0 matches no row written
   * by saveDevice, because nullif turned that 0 into NULL on insert.
   */
  @Override
  public void deleteDevice(final CardDevice cardDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so the caller cannot tell
      // whether a row existed.
      __deletionAdapterOfCardDevice.handle(cardDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every field of device over the row with the same cardDid. An object that was never
   * saved changes nothing, and no error is raised.
   */
  @Override
  public void updateDevice(final CardDevice device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 19 placeholders and runs the UPDATE. The number of changed rows is
      // ignored.
      __updateAdapterOfCardDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all rows whose did equals id. The shared statement is borrowed before the transaction
   * starts and returned only after the transaction has ended.
   */
  @Override
  public void deleteDeviceByDid(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByDid.acquire();
    int _argIndex = 1;
    // Argument index 1 is the single ? in "where did=?". Each call binds it again, which
    // overwrites any value left from the previous use.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of removed rows is not returned. An id with no rows is a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must run on every path, and only after endTransaction. If it were skipped, the
      // shared statement would stay marked as in use, and every later call would compile a new
      // statement.
      __preparedStmtOfDeleteDeviceByDid.release(_stmt);
    }
  }

  /**
   * Clears the table. Because the delete runs inside a transaction, a failure rolls back and
   * leaves every row in place.
   */
  @Override
  public void deleteAllCardDevice() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCardDevice.acquire();
    __db.beginTransaction();
    try {
      // There is nothing to bind, so the statement runs as acquired.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCardDevice.release(_stmt);
    }
  }

  /**
   * Deletes every row with the given cardId; zero matches is not an error.
   */
  @Override
  public void deleteDeviceByCardId(final int cardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByCardId.acquire();
    int _argIndex = 1;
    // The int cardId is widened to long for binding.
    _stmt.bindLong(_argIndex, cardId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceByCardId.release(_stmt);
    }
  }

  /**
   * Deletes rows whose quickCardId equals the argument, using the same acquire, bind, run and
   * release order as the other shared deletes.
   */
  @Override
  public void deleteDeviceByQuickCardId(final String quickCardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByQuickCardId.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because "quickCardId = NULL" is never true, such a
    // call deletes nothing; it does not delete the rows whose quickCardId is null.
    if (quickCardId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quickCardId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceByQuickCardId.release(_stmt);
    }
  }

  /**
   * Returns every row, highest rank first, with ties broken by higher did. For example, rows (rank
   * 5, did 10), (rank 5, did 12) and (rank 2, did 3) come back in the order did 12, 10, 3. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<CardDevice> getAllDevice() {
    final String _sql = "select * from CardDevice order by rank desc,did desc";
    // Borrows a pooled query sized for zero arguments. It goes back to the pool in the finally
    // block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for a live cursor rather than an in-memory copy, and null means no cancellation
    // signal. No transaction is opened for this read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once, before the loop. If any of the 18 is missing from the
      // result, this throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfCardDid = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDid");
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
      final int _cursorIndexOfIsSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfQuickCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "quickCardId");
      // The list starts with capacity equal to the row count, so it does not have to grow while
      // rows are added.
      final List<CardDevice> _result = new ArrayList<CardDevice>(_cursor.getCount());
      // The cursor starts before the first row, so the loop body runs once per row and not at all
      // for an empty result.
      while (_cursor.moveToNext()) {
        final CardDevice _item;
        // Each row gets a new CardDevice filled through its setters, so the list entries share no
        // objects with each other.
        _item = new CardDevice();
        final int _tmpCardDid;
        _tmpCardDid = _cursor.getInt(_cursorIndexOfCardDid);
        _item.setCardDid(_tmpCardDid);
        final int _tmpDid;
        _tmpDid = _cursor.getInt(_cursorIndexOfDid);
        _item.setDid(_tmpDid);
        final int _tmpDtype;
        _tmpDtype = _cursor.getInt(_cursorIndexOfDtype);
        _item.setDtype(_tmpDtype);
        final int _tmpRid;
        _tmpRid = _cursor.getInt(_cursorIndexOfRid);
        _item.setRid(_tmpRid);
        final String _tmpName;
        // A NULL text column becomes a Java null. This mirrors the bindNull branches in the
        // adapters; the numeric columns get no such check.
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
        final long _tmpRank;
        // rank is read with getLong, unlike the int id columns, so rank values beyond the int
        // range come back unchanged.
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        _item.setBrandId(_tmpBrandId);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final int _tmpAddFrom;
        _tmpAddFrom = _cursor.getInt(_cursorIndexOfAddFrom);
        _item.setAddFrom(_tmpAddFrom);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsertTime(_tmpInsertTime);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSetTop);
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and a stray 2 would
        // also give true.
        _tmpIsSetTop = _tmp != 0;
        _item.setSetTop(_tmpIsSetTop);
        final int _tmpBindDid;
        _tmpBindDid = _cursor.getInt(_cursorIndexOfBindDid);
        _item.setBindDid(_tmpBindDid);
        final int _tmpBindDType;
        _tmpBindDType = _cursor.getInt(_cursorIndexOfBindDType);
        _item.setBindDType(_tmpBindDType);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item.setCardId(_tmpCardId);
        final String _tmpQuickCardId;
        if (_cursor.isNull(_cursorIndexOfQuickCardId)) {
          _tmpQuickCardId = null;
        } else {
          _tmpQuickCardId = _cursor.getString(_cursorIndexOfQuickCardId);
        }
        _item.setQuickCardId(_tmpQuickCardId);
        _result.add(_item);
      }
      // The list is fully built before the finally block runs, so closing the cursor does not
      // affect the objects returned.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, whether the method returns
      // normally or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as getAllDevice(), but ordered by topTime descending and then insertTime
   * descending. For example, (topTime 30, insertTime 5), (topTime 30, insertTime 9) and (topTime
   * 10, insertTime 20) come back in the order insertTime 9, 5, 20.
   */
  @Override
  public List<CardDevice> getSortAllDevice() {
    final String _sql = "select * from CardDevice order by topTime desc,insertTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups and the row copying below match getAllDevice() field for field. A column
      // added to CardDevice has to be added to every reader in this class.
      final int _cursorIndexOfCardDid = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDid");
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
      final int _cursorIndexOfIsSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfQuickCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "quickCardId");
      final List<CardDevice> _result = new ArrayList<CardDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardDevice _item;
        _item = new CardDevice();
        final int _tmpCardDid;
        _tmpCardDid = _cursor.getInt(_cursorIndexOfCardDid);
        _item.setCardDid(_tmpCardDid);
        final int _tmpDid;
        _tmpDid = _cursor.getInt(_cursorIndexOfDid);
        _item.setDid(_tmpDid);
        final int _tmpDtype;
        _tmpDtype = _cursor.getInt(_cursorIndexOfDtype);
        _item.setDtype(_tmpDtype);
        final int _tmpRid;
        _tmpRid = _cursor.getInt(_cursorIndexOfRid);
        _item.setRid(_tmpRid);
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
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        _item.setBrandId(_tmpBrandId);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final int _tmpAddFrom;
        _tmpAddFrom = _cursor.getInt(_cursorIndexOfAddFrom);
        _item.setAddFrom(_tmpAddFrom);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsertTime(_tmpInsertTime);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSetTop);
        // The 1/0 decoding here must match the encoding used by both adapters.
        _tmpIsSetTop = _tmp != 0;
        _item.setSetTop(_tmpIsSetTop);
        final int _tmpBindDid;
        _tmpBindDid = _cursor.getInt(_cursorIndexOfBindDid);
        _item.setBindDid(_tmpBindDid);
        final int _tmpBindDType;
        _tmpBindDType = _cursor.getInt(_cursorIndexOfBindDType);
        _item.setBindDType(_tmpBindDType);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item.setCardId(_tmpCardId);
        final String _tmpQuickCardId;
        if (_cursor.isNull(_cursorIndexOfQuickCardId)) {
          _tmpQuickCardId = null;
        } else {
          _tmpQuickCardId = _cursor.getString(_cursorIndexOfQuickCardId);
        }
        _item.setQuickCardId(_tmpQuickCardId);
        _result.add(_item);
      }
      // An empty table gives an empty list rather than null, just as in the other list readers.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list, not one device: every row whose did equals deviceId. The query has no ORDER
   * BY, so the order of the list is not fixed, and no match gives an empty list.
   */
  @Override
  public List<CardDevice> getDevice(final int deviceId) {
    final String _sql = "select * from CardDevice where did=?;";
    // The second argument, 1, is the number of placeholders in the SQL and must match the single ?
    // it contains.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // deviceId is bound before DBUtil.query runs. The cursor reflects only the arguments bound at
    // the moment the query executes.
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardDid = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDid");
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
      final int _cursorIndexOfIsSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfQuickCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "quickCardId");
      // Rows are copied exactly as in getAllDevice(); the list may hold several devices that share
      // one did.
      final List<CardDevice> _result = new ArrayList<CardDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardDevice _item;
        _item = new CardDevice();
        final int _tmpCardDid;
        _tmpCardDid = _cursor.getInt(_cursorIndexOfCardDid);
        _item.setCardDid(_tmpCardDid);
        final int _tmpDid;
        _tmpDid = _cursor.getInt(_cursorIndexOfDid);
        _item.setDid(_tmpDid);
        final int _tmpDtype;
        _tmpDtype = _cursor.getInt(_cursorIndexOfDtype);
        _item.setDtype(_tmpDtype);
        final int _tmpRid;
        _tmpRid = _cursor.getInt(_cursorIndexOfRid);
        _item.setRid(_tmpRid);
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
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        _item.setBrandId(_tmpBrandId);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final int _tmpAddFrom;
        _tmpAddFrom = _cursor.getInt(_cursorIndexOfAddFrom);
        _item.setAddFrom(_tmpAddFrom);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsertTime(_tmpInsertTime);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSetTop);
        _tmpIsSetTop = _tmp != 0;
        _item.setSetTop(_tmpIsSetTop);
        final int _tmpBindDid;
        _tmpBindDid = _cursor.getInt(_cursorIndexOfBindDid);
        _item.setBindDid(_tmpBindDid);
        final int _tmpBindDType;
        _tmpBindDType = _cursor.getInt(_cursorIndexOfBindDType);
        _item.setBindDType(_tmpBindDType);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item.setCardId(_tmpCardId);
        final String _tmpQuickCardId;
        if (_cursor.isNull(_cursorIndexOfQuickCardId)) {
          _tmpQuickCardId = null;
        } else {
          _tmpQuickCardId = _cursor.getString(_cursorIndexOfQuickCardId);
        }
        _item.setQuickCardId(_tmpQuickCardId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose did equals id. count(*) always produces exactly one row, so "limit 1" does
   * not cap the count: three rows with did 5 make getIdDeviceNum(5) return 3, and no rows return
   * 0.
   */
  @Override
  public long getIdDeviceNum(final int id) {
    final String _sql = "select count(*) from CardDevice where did=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst succeeds for every count query; the 0L branch only covers a cursor that has no
      // rows at all.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column in the result, and it holds the count.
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

  /**
   * Returns the total number of rows in the table, read the same way as getIdDeviceNum; an empty
   * table gives 0.
   */
  @Override
  public long getRecordNum() {
    final String _sql = "select count(*) from CardDevice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      // The result is a long, so large counts are not truncated to int.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with dtype 1 and the largest did, or null when no row has dtype 1. For
   * example, dtype-1 rows with did 4 and 9 give the did-9 row.
   */
  @Override
  public CardDevice getFirstStb() {
    final String _sql = "select * from CardDevice where dtype = 1 order by did desc limit 1;";
    // Zero arguments are bound, because the filter value 1 is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardDid = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDid");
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
      final int _cursorIndexOfIsSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfQuickCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "quickCardId");
      final CardDevice _result;
      // moveToFirst is false when nothing matched, which leads to the null result below, so
      // callers must check for null.
      if (_cursor.moveToFirst()) {
        _result = new CardDevice();
        final int _tmpCardDid;
        _tmpCardDid = _cursor.getInt(_cursorIndexOfCardDid);
        _result.setCardDid(_tmpCardDid);
        final int _tmpDid;
        _tmpDid = _cursor.getInt(_cursorIndexOfDid);
        _result.setDid(_tmpDid);
        final int _tmpDtype;
        _tmpDtype = _cursor.getInt(_cursorIndexOfDtype);
        _result.setDtype(_tmpDtype);
        final int _tmpRid;
        _tmpRid = _cursor.getInt(_cursorIndexOfRid);
        _result.setRid(_tmpRid);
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
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        _result.setBrandId(_tmpBrandId);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        final int _tmpAddFrom;
        _tmpAddFrom = _cursor.getInt(_cursorIndexOfAddFrom);
        _result.setAddFrom(_tmpAddFrom);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _result.setInsertTime(_tmpInsertTime);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _result.setTopTime(_tmpTopTime);
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSetTop);
        _tmpIsSetTop = _tmp != 0;
        _result.setSetTop(_tmpIsSetTop);
        final int _tmpBindDid;
        _tmpBindDid = _cursor.getInt(_cursorIndexOfBindDid);
        _result.setBindDid(_tmpBindDid);
        final int _tmpBindDType;
        _tmpBindDType = _cursor.getInt(_cursorIndexOfBindDType);
        _result.setBindDType(_tmpBindDType);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _result.setCardId(_tmpCardId);
        final String _tmpQuickCardId;
        if (_cursor.isNull(_cursorIndexOfQuickCardId)) {
          _tmpQuickCardId = null;
        } else {
          _tmpQuickCardId = _cursor.getString(_cursorIndexOfQuickCardId);
        }
        _result.setQuickCardId(_tmpQuickCardId);
      } else {
        _result = null;
      }
      // At most one device is built, because the SQL ends with limit 1.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An overload of getAllDevice() that keeps only one dtype. It is ordered like getSortAllDevice,
   * by topTime and then insertTime, not by rank as the no-argument version is. A dtype that
   * matches no row gives an empty list.
   */
  @Override
  public List<CardDevice> getAllDevice(final int dtype) {
    final String _sql = "select * from CardDevice where dtype=? order by topTime desc,insertTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // dtype is the only bound value; rows with other dtype values never reach the mapping loop.
    _statement.bindLong(_argIndex, dtype);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardDid = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDid");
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
      final int _cursorIndexOfIsSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfQuickCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "quickCardId");
      // The capacity matches the filtered row count, not the size of the whole table.
      final List<CardDevice> _result = new ArrayList<CardDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardDevice _item;
        _item = new CardDevice();
        final int _tmpCardDid;
        _tmpCardDid = _cursor.getInt(_cursorIndexOfCardDid);
        _item.setCardDid(_tmpCardDid);
        final int _tmpDid;
        _tmpDid = _cursor.getInt(_cursorIndexOfDid);
        _item.setDid(_tmpDid);
        final int _tmpDtype;
        _tmpDtype = _cursor.getInt(_cursorIndexOfDtype);
        _item.setDtype(_tmpDtype);
        final int _tmpRid;
        _tmpRid = _cursor.getInt(_cursorIndexOfRid);
        _item.setRid(_tmpRid);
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
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        _item.setBrandId(_tmpBrandId);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final int _tmpAddFrom;
        _tmpAddFrom = _cursor.getInt(_cursorIndexOfAddFrom);
        _item.setAddFrom(_tmpAddFrom);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsertTime(_tmpInsertTime);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSetTop);
        _tmpIsSetTop = _tmp != 0;
        _item.setSetTop(_tmpIsSetTop);
        final int _tmpBindDid;
        _tmpBindDid = _cursor.getInt(_cursorIndexOfBindDid);
        _item.setBindDid(_tmpBindDid);
        final int _tmpBindDType;
        _tmpBindDType = _cursor.getInt(_cursorIndexOfBindDType);
        _item.setBindDType(_tmpBindDType);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item.setCardId(_tmpCardId);
        final String _tmpQuickCardId;
        if (_cursor.isNull(_cursorIndexOfQuickCardId)) {
          _tmpQuickCardId = null;
        } else {
          _tmpQuickCardId = _cursor.getString(_cursorIndexOfQuickCardId);
        }
        _item.setQuickCardId(_tmpQuickCardId);
        _result.add(_item);
      }
      // Returned in topTime-then-insertTime order exactly as the database produced it; no further
      // sorting happens in Java.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the devices with the given cardId, highest topTime first and then highest insertTime.
   * For example, for cardId 2 holding (topTime 0, insertTime 50) and (topTime 80, insertTime 10),
   * the second comes first because topTime is compared before insertTime.
   */
  @Override
  public List<CardDevice> getSortDeviceByCardId(final int cardId) {
    final String _sql = "select * from CardDevice where cardId = ? order by topTime desc,insertTime desc;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int cardId is bound as a long into the single placeholder.
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardDid = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDid");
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
      final int _cursorIndexOfIsSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfQuickCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "quickCardId");
      // A cardId with no devices gives an empty list, not null.
      final List<CardDevice> _result = new ArrayList<CardDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardDevice _item;
        _item = new CardDevice();
        final int _tmpCardDid;
        _tmpCardDid = _cursor.getInt(_cursorIndexOfCardDid);
        _item.setCardDid(_tmpCardDid);
        final int _tmpDid;
        _tmpDid = _cursor.getInt(_cursorIndexOfDid);
        _item.setDid(_tmpDid);
        final int _tmpDtype;
        _tmpDtype = _cursor.getInt(_cursorIndexOfDtype);
        _item.setDtype(_tmpDtype);
        final int _tmpRid;
        _tmpRid = _cursor.getInt(_cursorIndexOfRid);
        _item.setRid(_tmpRid);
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
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        _item.setBrandId(_tmpBrandId);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final int _tmpAddFrom;
        _tmpAddFrom = _cursor.getInt(_cursorIndexOfAddFrom);
        _item.setAddFrom(_tmpAddFrom);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsertTime(_tmpInsertTime);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSetTop);
        _tmpIsSetTop = _tmp != 0;
        _item.setSetTop(_tmpIsSetTop);
        final int _tmpBindDid;
        _tmpBindDid = _cursor.getInt(_cursorIndexOfBindDid);
        _item.setBindDid(_tmpBindDid);
        final int _tmpBindDType;
        _tmpBindDType = _cursor.getInt(_cursorIndexOfBindDType);
        _item.setBindDType(_tmpBindDType);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item.setCardId(_tmpCardId);
        final String _tmpQuickCardId;
        if (_cursor.isNull(_cursorIndexOfQuickCardId)) {
          _tmpQuickCardId = null;
        } else {
          _tmpQuickCardId = _cursor.getString(_cursorIndexOfQuickCardId);
        }
        _item.setQuickCardId(_tmpQuickCardId);
        _result.add(_item);
      }
      // The same mapping as the other readers, so changes to CardDevice columns have to be
      // mirrored here too.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns devices with the given quickCardId, ordered by rank ascending, the reverse of
   * getAllDevice(), and then by insertTime descending. For example, ranks 3, 1, 2 come back as 1,
   * 2, 3, and equal ranks list the newest insertTime first.
   */
  @Override
  public List<CardDevice> getSortDeviceByQuickCardId(final String quickCardId) {
    final String _sql = "select * from CardDevice where quickCardId = ? order by rank asc,insertTime desc;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because "quickCardId = NULL" is never true, a null
    // quickCardId always gives an empty list, even if rows with a NULL quickCardId exist.
    if (quickCardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quickCardId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardDid = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDid");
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
      final int _cursorIndexOfIsSetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTop");
      final int _cursorIndexOfBindDid = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDid");
      final int _cursorIndexOfBindDType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfQuickCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "quickCardId");
      // The list is sized from the cursor's row count before any row is read.
      final List<CardDevice> _result = new ArrayList<CardDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardDevice _item;
        _item = new CardDevice();
        final int _tmpCardDid;
        _tmpCardDid = _cursor.getInt(_cursorIndexOfCardDid);
        _item.setCardDid(_tmpCardDid);
        final int _tmpDid;
        _tmpDid = _cursor.getInt(_cursorIndexOfDid);
        _item.setDid(_tmpDid);
        final int _tmpDtype;
        _tmpDtype = _cursor.getInt(_cursorIndexOfDtype);
        _item.setDtype(_tmpDtype);
        final int _tmpRid;
        _tmpRid = _cursor.getInt(_cursorIndexOfRid);
        _item.setRid(_tmpRid);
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
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        _item.setBrandId(_tmpBrandId);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final int _tmpAddFrom;
        _tmpAddFrom = _cursor.getInt(_cursorIndexOfAddFrom);
        _item.setAddFrom(_tmpAddFrom);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsertTime(_tmpInsertTime);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final boolean _tmpIsSetTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSetTop);
        _tmpIsSetTop = _tmp != 0;
        _item.setSetTop(_tmpIsSetTop);
        final int _tmpBindDid;
        _tmpBindDid = _cursor.getInt(_cursorIndexOfBindDid);
        _item.setBindDid(_tmpBindDid);
        final int _tmpBindDType;
        _tmpBindDType = _cursor.getInt(_cursorIndexOfBindDType);
        _item.setBindDType(_tmpBindDType);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item.setCardId(_tmpCardId);
        final String _tmpQuickCardId;
        if (_cursor.isNull(_cursorIndexOfQuickCardId)) {
          _tmpQuickCardId = null;
        } else {
          _tmpQuickCardId = _cursor.getString(_cursorIndexOfQuickCardId);
        }
        _item.setQuickCardId(_tmpQuickCardId);
        _result.add(_item);
      }
      // An empty list means no row matched, the same convention used by every list reader here.
      return _result;
    } finally {
      // The same close-then-release order as the other readers, so the pooled query is reused only
      // after its cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps to an int, long, String or boolean that Room handles directly, so this DAO
   * names no type converters and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
