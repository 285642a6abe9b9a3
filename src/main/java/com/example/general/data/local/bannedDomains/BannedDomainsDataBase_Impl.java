/*
 * Builds and checks the SQLite database behind BannedDomainsDataBase and hands out its single DAO.
 * createOpenHelper wires a version-1 RoomOpenHelper delegate. Its hooks create or drop the
 * banned_domains table, forward create, open and destructive-migration events to registered
 * callbacks, and compare the table found on disk with the expected column layout. RoomOpenHelper
 * compares the identity hash stored in room_master_table with the one passed to it. The
 * invalidation tracker watches banned_domains so observers learn of writes, and clearAllTables
 * empties that table and then reclaims file space.
 */
package com.example.general.data.local.bannedDomains;

import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BannedDomainsDataBase_Impl extends BannedDomainsDataBase {
  /**
   * volatile so that threads taking the unlocked fast path in bannedDomainDao see a fully built
   * DAO once another thread publishes it inside the synchronized block.
   */
  private volatile BannedDomainDao _bannedDomainDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(
      final DatabaseConfiguration configuration) {
    // 1 is the schema version this delegate describes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The columns match the DAO's insert statement. code is the only nullable column, and
        // AUTOINCREMENT keeps ids from being reused after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `banned_domains` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `reason` TEXT NOT NULL, `code` INTEGER, `action` TEXT NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b643d613f7a35a26f344a35d2a55fce')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `banned_domains`");
        // mCallbacks may be null when no callbacks were registered, so every forwarding loop
        // checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the user callbacks run, so those
        // callbacks can already work through this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBannedDomainEntity = new HashMap<String, TableInfo.Column>(6);
        // The TableInfo.Column arguments are name, declared type, not-null flag, primary key
        // position, default value and created-from source. Here id is NOT NULL and first in the
        // primary key, code is the only nullable column, and no column has a default.
        _columnsBannedDomainEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBannedDomainEntity.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, 1));
        _columnsBannedDomainEntity.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, 1));
        _columnsBannedDomainEntity.put("code", new TableInfo.Column("code", "INTEGER", false, 0, null, 1));
        _columnsBannedDomainEntity.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
        _columnsBannedDomainEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBannedDomainEntity = new HashSet(0);
        final HashSet _indicesBannedDomainEntity = new HashSet(0);
        final TableInfo _infoBannedDomainEntity = new TableInfo("banned_domains", _columnsBannedDomainEntity, _foreignKeysBannedDomainEntity, _indicesBannedDomainEntity);
        // Reads the schema actually on disk. Any difference in columns, foreign keys or indices
        // fails validation, and the message lists both the expected and the found schema side by
        // side.
        final TableInfo _existingBannedDomainEntity = TableInfo.read(db, "banned_domains");
        if (!_infoBannedDomainEntity.equals(_existingBannedDomainEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "banned_domains(com.example.general.data.local.bannedDomains.BannedDomainEntity).\n"
                  + " Expected:\n" + _infoBannedDomainEntity + "\n"
                  + " Found:\n" + _existingBannedDomainEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9b643d613f7a35a26f344a35d2a55fce", "1b38ee1bea775a870e90819e9346aff7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    // The helper comes from the factory held in the configuration, so the SQLite backend is chosen
    // outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only banned_domains is tracked for invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banned_domains");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `banned_domains`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing and VACUUM run after this transaction ends. VACUUM cannot run inside a
      // transaction, so it is skipped when this call is nested in an outer transaction that is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its converter list, which is empty.
    _typeConvertersMap.put(BannedDomainDao.class, BannedDomainDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Both this list and the spec set above are empty, as no auto-migrations are declared.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BannedDomainDao bannedDomainDao() {
    // Returns without locking once the DAO exists. The second null check inside the lock stops two
    // threads that both saw null from building two DAOs.
    if (_bannedDomainDao != null) {
      return _bannedDomainDao;
    } else {
      synchronized(this) {
        if(_bannedDomainDao == null) {
          _bannedDomainDao = new BannedDomainDao_Impl(this);
        }
        return _bannedDomainDao;
      }
    }
  }
}
