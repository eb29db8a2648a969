/*
 * Builds the Room database over six tables: it supplies an open helper whose delegate creates,
 * drops and validates the schema at version 3, an invalidation tracker over the same tables, a
 * bulk clear routine, and DAO objects created on first request. Room calls createOpenHelper and
 * createInvalidationTracker while the database is being built; the helper then runs
 * createAllTables on a new file, onValidateSchema on an existing one, and onOpen to give the live
 * connection to the base class. Each of these steps names the tables on its own, so a table added
 * or renamed must change in all of them. The DAO getters share this instance as their lock.
 */
package com.oplus.consumerIRApp.roomDataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.oplus.consumerIRApp.roomDataBase.dao.CardDeviceDao;
import com.oplus.consumerIRApp.roomDataBase.dao.CardDeviceDao_Impl;
import com.oplus.consumerIRApp.roomDataBase.dao.MeldaDorDao;
import com.oplus.consumerIRApp.roomDataBase.dao.MeldaDorDao_Impl;
import com.oplus.consumerIRApp.roomDataBase.dao.PersonalDataDao;
import com.oplus.consumerIRApp.roomDataBase.dao.PersonalDataDao_Impl;
import com.oplus.consumerIRApp.roomDataBase.dao.RemoteDataDao;
import com.oplus.consumerIRApp.roomDataBase.dao.RemoteDataDao_Impl;
import com.oplus.consumerIRApp.roomDataBase.dao.RemoteKeyDao;
import com.oplus.consumerIRApp.roomDataBase.dao.RemoteKeyDao_Impl;
import com.oplus.consumerIRApp.roomDataBase.dao.StbExtraDao;
import com.oplus.consumerIRApp.roomDataBase.dao.StbExtraDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IrDataBase_Impl extends IrDataBase {
  // Cached DAO, null until the first getMeldaDorDao call. It is volatile so that the unlocked
  // first read in the getter, from any thread, sees either null or a fully built object.
  public volatile MeldaDorDao _meldaDorDao;

  // Cached DAO filled by getRemoteKeyDao, following the same volatile, create-once rule.
  public volatile RemoteKeyDao _remoteKeyDao;

  // Cached DAO filled by getRemoteDataDao.
  public volatile RemoteDataDao _remoteDataDao;

  // Cached DAO filled by getStbExtraDao.
  public volatile StbExtraDao _stbExtraDao;

  // Cached DAO filled by getCardDeviceDao.
  public volatile CardDeviceDao _cardDeviceDao;

  // Cached DAO filled by getPersonalDataDao.
  public volatile PersonalDataDao _personalDataDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 given to the delegate is the schema version. The two strings passed after the delegate
    // are identity hashes that RoomOpenHelper compares with the value stored in room_master_table
    // to decide whether an existing file already has this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table uses IF NOT EXISTS, so running this on a file that already holds some of the
        // tables does not fail. The rank column defaults to -1, and onValidateSchema must give the
        // same default or validation will reject the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDevice` (`did` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dtype` INTEGER NOT NULL, `rid` INTEGER NOT NULL, `name` TEXT, `brandName` TEXT, `rank` INTEGER NOT NULL DEFAULT -1, `brandId` INTEGER NOT NULL, `model` TEXT, `addFrom` INTEGER NOT NULL, `groupId` TEXT, `insertTime` INTEGER NOT NULL, `topTime` INTEGER NOT NULL, `isSetTop` INTEGER NOT NULL, `bindDid` INTEGER NOT NULL, `bindDType` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RemoteKey` (`rkid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLearn` INTEGER NOT NULL, `did` INTEGER NOT NULL, `lrid` INTEGER NOT NULL, `rid` INTEGER NOT NULL, `fre` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fid` INTEGER NOT NULL, `fkey` TEXT, `fname` TEXT, `format` INTEGER NOT NULL, `scode` TEXT, `dcode` TEXT, `pulse` TEXT, `exts` BLOB)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RemoteData` (`lrid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `did` INTEGER NOT NULL, `rid` INTEGER NOT NULL, `fre` INTEGER NOT NULL, `type` INTEGER NOT NULL, `exts` BLOB, `extJSON` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StbExtra` (`extid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `did` INTEGER NOT NULL, `areaid` INTEGER NOT NULL, `spid` INTEGER NOT NULL, `lineupid` INTEGER NOT NULL DEFAULT -1, `bindTvDid` INTEGER NOT NULL DEFAULT -1, `edited` INTEGER NOT NULL)");
        // CardDevice repeats the UserDevice columns and adds cardId and quickCardId. Its own key
        // is cardDid, so did is an ordinary NOT NULL integer here and several rows may carry the
        // same did.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardDevice` (`cardDid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `did` INTEGER NOT NULL, `dtype` INTEGER NOT NULL, `rid` INTEGER NOT NULL, `name` TEXT, `brandName` TEXT, `rank` INTEGER NOT NULL DEFAULT -1, `brandId` INTEGER NOT NULL, `model` TEXT, `addFrom` INTEGER NOT NULL, `groupId` TEXT, `insertTime` INTEGER NOT NULL, `topTime` INTEGER NOT NULL, `isSetTop` INTEGER NOT NULL, `bindDid` INTEGER NOT NULL, `bindDType` INTEGER NOT NULL, `cardId` INTEGER NOT NULL, `quickCardId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonalData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `time` TEXT, `content` TEXT, `extString` TEXT)");
        // room_master_table holds a single row, with id 42, that records the identity hash of the
        // schema that was created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites that one row on each call. The stored hash must equal the
        // first hash passed to RoomOpenHelper, or the next open will treat the file as having a
        // different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9dd56090edc265cfba4080555974d69')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // None of the tables declares a foreign key, so the order of these drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `UserDevice`");
        _db.execSQL("DROP TABLE IF EXISTS `RemoteKey`");
        _db.execSQL("DROP TABLE IF EXISTS `RemoteData`");
        _db.execSQL("DROP TABLE IF EXISTS `StbExtra`");
        _db.execSQL("DROP TABLE IF EXISTS `CardDevice`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonalData`");
        // mCallbacks is null when no callbacks were added to the builder. Each registered callback
        // is told of the destructive migration only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so callbacks can insert seed rows into tables that already
        // exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is set up and the callbacks run, because both
        // work through the base class and expect the open connection to be in place.
        mDatabase = _db;
        // Sets up change tracking on this connection so that writes to the six watched tables
        // reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations run. None of the six tables
        // here is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 15 equals this table's column count. The same holds for every map below.
        final HashMap<String, TableInfo.Column> _columnsUserDevice = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are name, type affinity, NOT NULL flag, position in the primary key (1
        // for the single key column, 0 for the rest) and default value as SQL text, or null when
        // there is none.
        _columnsUserDevice.put("did", new TableInfo.Column("did", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("dtype", new TableInfo.Column("dtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("rid", new TableInfo.Column("rid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "-1" must match DEFAULT -1 in the CREATE statement. If only one of them
        // changes, equals fails and the database will not open.
        _columnsUserDevice.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("addFrom", new TableInfo.Column("addFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("topTime", new TableInfo.Column("topTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("isSetTop", new TableInfo.Column("isSetTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("bindDid", new TableInfo.Column("bindDid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDevice.put("bindDType", new TableInfo.Column("bindDType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets must stay in step with the CREATE statement. An
        // index added there but not here would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDevice = new TableInfo("UserDevice", _columnsUserDevice, _foreignKeysUserDevice, _indicesUserDevice);
        // Reads the table as it exists in the file. A missing table gives a TableInfo with no
        // columns, which never equals the expected one.
        final TableInfo _existingUserDevice = TableInfo.read(_db, "UserDevice");
        if (!_infoUserDevice.equals(_existingUserDevice)) {
          // The message names the entity class and prints both descriptions so that a mismatch can
          // be traced column by column.
          return new RoomOpenHelper.ValidationResult(false, "UserDevice(com.oplus.consumerIRApp.roomDataBase.entity.UserDevice).\n"
                  + " Expected:\n" + _infoUserDevice + "\n"
                  + " Found:\n" + _existingUserDevice);
        }
        // RemoteKey is checked only after UserDevice passes, so at most one mismatch is reported
        // per open.
        final HashMap<String, TableInfo.Column> _columnsRemoteKey = new HashMap<String, TableInfo.Column>(15);
        _columnsRemoteKey.put("rkid", new TableInfo.Column("rkid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("isLearn", new TableInfo.Column("isLearn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("did", new TableInfo.Column("did", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("lrid", new TableInfo.Column("lrid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("rid", new TableInfo.Column("rid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("fre", new TableInfo.Column("fre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("fid", new TableInfo.Column("fid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("fkey", new TableInfo.Column("fkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("fname", new TableInfo.Column("fname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("format", new TableInfo.Column("format", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("scode", new TableInfo.Column("scode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("dcode", new TableInfo.Column("dcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKey.put("pulse", new TableInfo.Column("pulse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // exts is the only BLOB column in RemoteKey. It may be null, like every TEXT column in
        // this schema.
        _columnsRemoteKey.put("exts", new TableInfo.Column("exts", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteKey = new TableInfo("RemoteKey", _columnsRemoteKey, _foreignKeysRemoteKey, _indicesRemoteKey);
        final TableInfo _existingRemoteKey = TableInfo.read(_db, "RemoteKey");
        if (!_infoRemoteKey.equals(_existingRemoteKey)) {
          return new RoomOpenHelper.ValidationResult(false, "RemoteKey(com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey).\n"
                  + " Expected:\n" + _infoRemoteKey + "\n"
                  + " Found:\n" + _existingRemoteKey);
        }
        // RemoteData: lrid is the key here, while in RemoteKey lrid is a plain NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsRemoteData = new HashMap<String, TableInfo.Column>(7);
        _columnsRemoteData.put("lrid", new TableInfo.Column("lrid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteData.put("did", new TableInfo.Column("did", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteData.put("rid", new TableInfo.Column("rid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteData.put("fre", new TableInfo.Column("fre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteData.put("exts", new TableInfo.Column("exts", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteData.put("extJSON", new TableInfo.Column("extJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteData = new TableInfo("RemoteData", _columnsRemoteData, _foreignKeysRemoteData, _indicesRemoteData);
        final TableInfo _existingRemoteData = TableInfo.read(_db, "RemoteData");
        if (!_infoRemoteData.equals(_existingRemoteData)) {
          return new RoomOpenHelper.ValidationResult(false, "RemoteData(com.oplus.consumerIRApp.roomDataBase.entity.RemoteData).\n"
                  + " Expected:\n" + _infoRemoteData + "\n"
                  + " Found:\n" + _existingRemoteData);
        }
        // StbExtra: two columns, lineupid and bindTvDid, default to -1, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsStbExtra = new HashMap<String, TableInfo.Column>(7);
        _columnsStbExtra.put("extid", new TableInfo.Column("extid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStbExtra.put("did", new TableInfo.Column("did", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStbExtra.put("areaid", new TableInfo.Column("areaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStbExtra.put("spid", new TableInfo.Column("spid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A NOT NULL column with a default lets inserts leave it out and still get -1.
        _columnsStbExtra.put("lineupid", new TableInfo.Column("lineupid", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsStbExtra.put("bindTvDid", new TableInfo.Column("bindTvDid", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsStbExtra.put("edited", new TableInfo.Column("edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStbExtra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStbExtra = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStbExtra = new TableInfo("StbExtra", _columnsStbExtra, _foreignKeysStbExtra, _indicesStbExtra);
        final TableInfo _existingStbExtra = TableInfo.read(_db, "StbExtra");
        if (!_infoStbExtra.equals(_existingStbExtra)) {
          return new RoomOpenHelper.ValidationResult(false, "StbExtra(com.oplus.consumerIRApp.roomDataBase.entity.StbExtra).\n"
                  + " Expected:\n" + _infoStbExtra + "\n"
                  + " Found:\n" + _existingStbExtra);
        }
        // Capacity 18 covers the 15 columns shared with UserDevice plus cardDid, cardId and
        // quickCardId.
        final HashMap<String, TableInfo.Column> _columnsCardDevice = new HashMap<String, TableInfo.Column>(18);
        _columnsCardDevice.put("cardDid", new TableInfo.Column("cardDid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("did", new TableInfo.Column("did", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("dtype", new TableInfo.Column("dtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("rid", new TableInfo.Column("rid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("addFrom", new TableInfo.Column("addFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("topTime", new TableInfo.Column("topTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("isSetTop", new TableInfo.Column("isSetTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("bindDid", new TableInfo.Column("bindDid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("bindDType", new TableInfo.Column("bindDType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDevice.put("quickCardId", new TableInfo.Column("quickCardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardDevice = new TableInfo("CardDevice", _columnsCardDevice, _foreignKeysCardDevice, _indicesCardDevice);
        final TableInfo _existingCardDevice = TableInfo.read(_db, "CardDevice");
        if (!_infoCardDevice.equals(_existingCardDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "CardDevice(com.oplus.consumerIRApp.roomDataBase.entity.CardDevice).\n"
                  + " Expected:\n" + _infoCardDevice + "\n"
                  + " Found:\n" + _existingCardDevice);
        }
        // PersonalData: apart from the id key, type is the only NOT NULL column. Time, content and
        // extString may be null.
        final HashMap<String, TableInfo.Column> _columnsPersonalData = new HashMap<String, TableInfo.Column>(5);
        _columnsPersonalData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalData.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalData.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalData.put("extString", new TableInfo.Column("extString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalData = new TableInfo("PersonalData", _columnsPersonalData, _foreignKeysPersonalData, _indicesPersonalData);
        final TableInfo _existingPersonalData = TableInfo.read(_db, "PersonalData");
        if (!_infoPersonalData.equals(_existingPersonalData)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonalData(com.oplus.consumerIRApp.roomDataBase.entity.PersonalData).\n"
                  + " Expected:\n" + _infoPersonalData + "\n"
                  + " Found:\n" + _existingPersonalData);
        }
        // Reached only when every table matched, so the open may go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e9dd56090edc265cfba4080555974d69", "28481e90024d12a6fed753b3fe464413");
    // A null configuration name gives an in-memory database. The callback built above is what
    // carries creation, migration and validation into the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so the SQLite helper in use is chosen by the
    // builder and not by this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Queries that read any of these six tables get notified after writes to them. A new table
    // must be added here too, or its changes will go unreported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserDevice","RemoteKey","RemoteData","StbExtra","CardDevice","PersonalData");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so a failure partway rolls back to the original
      // data.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserDevice`");
      _db.execSQL("DELETE FROM `RemoteKey`");
      _db.execSQL("DELETE FROM `RemoteData`");
      _db.execSQL("DELETE FROM `StbExtra`");
      _db.execSQL("DELETE FROM `CardDevice`");
      _db.execSQL("DELETE FROM `PersonalData`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached and rolls back otherwise. The cleanup
      // below runs in both cases.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file before VACUUM. The
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If this call was nested in an outer transaction, the
      // space is not reclaimed now.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MeldaDorDao.class, MeldaDorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeyDao.class, RemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteDataDao.class, RemoteDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StbExtraDao.class, StbExtraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardDeviceDao.class, CardDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalDataDao.class, PersonalDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns no automatic migrations. Upgrades must come from migrations given to the builder, or
    // from a destructive fallback.
    return Arrays.asList();
  }

  @Override
  public MeldaDorDao getMeldaDorDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_meldaDorDao != null) {
      return _meldaDorDao;
    } else {
      // Locks on the database instance, which every DAO getter shares, so two threads cannot
      // create DAOs at the same moment.
      synchronized(this) {
        // Checks again under the lock, because another thread may have created the DAO between the
        // first check and this one.
        if(_meldaDorDao == null) {
          _meldaDorDao = new MeldaDorDao_Impl(this);
        }
        return _meldaDorDao;
      }
    }
  }

  @Override
  public RemoteKeyDao getRemoteKeyDao() {
    // Same create-once pattern as getMeldaDorDao: the unlocked read first, then creation under the
    // lock.
    if (_remoteKeyDao != null) {
      return _remoteKeyDao;
    } else {
      synchronized(this) {
        if(_remoteKeyDao == null) {
          _remoteKeyDao = new RemoteKeyDao_Impl(this);
        }
        return _remoteKeyDao;
      }
    }
  }

  @Override
  public RemoteDataDao getRemoteDataDao() {
    if (_remoteDataDao != null) {
      return _remoteDataDao;
    } else {
      synchronized(this) {
        // The second null check keeps two racing callers from creating two RemoteDataDao_Impl
        // objects.
        if(_remoteDataDao == null) {
          _remoteDataDao = new RemoteDataDao_Impl(this);
        }
        return _remoteDataDao;
      }
    }
  }

  @Override
  public StbExtraDao getStbExtraDao() {
    // Unlocked fast path for the cached StbExtraDao.
    if (_stbExtraDao != null) {
      return _stbExtraDao;
    } else {
      synchronized(this) {
        if(_stbExtraDao == null) {
          _stbExtraDao = new StbExtraDao_Impl(this);
        }
        return _stbExtraDao;
      }
    }
  }

  @Override
  public CardDeviceDao getCardDeviceDao() {
    if (_cardDeviceDao != null) {
      return _cardDeviceDao;
    } else {
      synchronized(this) {
        // The DAO is built with this database, so it runs its queries through the same open helper
        // and invalidation tracker.
        if(_cardDeviceDao == null) {
          _cardDeviceDao = new CardDeviceDao_Impl(this);
        }
        return _cardDeviceDao;
      }
    }
  }

  @Override
  public PersonalDataDao getPersonalDataDao() {
    // Last getter, with the same pattern. Every call after the first returns the same
    // PersonalDataDao instance.
    if (_personalDataDao != null) {
      return _personalDataDao;
    } else {
      synchronized(this) {
        if(_personalDataDao == null) {
          _personalDataDao = new PersonalDataDao_Impl(this);
        }
        return _personalDataDao;
      }
    }
  }
}
