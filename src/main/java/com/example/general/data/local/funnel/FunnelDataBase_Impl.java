/*
 * Builds the Room database that holds the single funnel_actions table, and hands out its DAO.
 * createOpenHelper gives SQLite a callback that creates the schema at version 1 and drops it on
 * destructive migration. On open, that callback checks that the live table matches the expected
 * columns and forwards lifecycle events to registered callbacks. The invalidation tracker watches
 * funnel_actions so DAO Flows refresh after writes. clearAllTables empties the table, checkpoints
 * the WAL and compacts the file. The DAO is created on first request and then shared.
 */
package com.example.general.data.local.funnel;

import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FunnelDataBase_Impl extends FunnelDataBase {
    // Written under the lock and read without it. volatile makes the fully built DAO visible to
    // threads that skip the lock.
    private volatile FunnelActionsDao _funnelActionsDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // 1 is the schema version this callback creates and validates against.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // AUTOINCREMENT works with the DAO's nullif(?, 0), so inserting id 0 gets a fresh
                // id that never reuses the id of a deleted row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `funnel_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionType` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the schema identity hash. RoomOpenHelper compares it on later
                // opens with the hash passed to it below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4460f383e15ca16b3f071399f2b2824c')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Callbacks are notified after the drop so they can react to the lost data.
                db.execSQL("DROP TABLE IF EXISTS `funnel_actions`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // mCallbacks is null when none were registered, hence the check before looping.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                        Intrinsics.checkNotNullParameter(db, "db");
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase must be set before the invalidation tracker is initialised on this
                // connection, and before user callbacks run, so that both can use it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Runs before any migration; this schema has no FTS tables, so the call finds no
                // sync triggers.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsFunnelActionEntity = new HashMap<String, TableInfo.Column>(3);
                // Arguments are name, SQL type, not-null, primary-key position (1 for id, 0 for
                // the other columns), default value (none) and a source flag.
                _columnsFunnelActionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFunnelActionEntity.put("actionType", new TableInfo.Column("actionType", "TEXT", true, 0, null, 1));
                _columnsFunnelActionEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysFunnelActionEntity = new HashSet(0);
                final HashSet _indicesFunnelActionEntity = new HashSet(0);
                final TableInfo _infoFunnelActionEntity = new TableInfo("funnel_actions", _columnsFunnelActionEntity, _foreignKeysFunnelActionEntity, _indicesFunnelActionEntity);
                final TableInfo _existingFunnelActionEntity = TableInfo.read(db, "funnel_actions");
                // Any difference in columns, types, nullability, keys, foreign keys or indices
                // fails validation. The message prints the expected and the found table side by
                // side.
                if (!_infoFunnelActionEntity.equals(_existingFunnelActionEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "funnel_actions(com.example.general.data.local.funnel.FunnelActionEntity).\n"
                            + " Expected:\n" + _infoFunnelActionEntity + "\n"
                            + " Found:\n" + _existingFunnelActionEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4460f383e15ca16b3f071399f2b2824c", "ba4c26d6cf2f95d2698fae2d55779a71");
        final Context _context = config.context;
        Intrinsics.checkNotNullParameter(_context, "context");
        // A null config.name yields an in-memory database. The two false flags leave the
        // no-backup-directory and data-loss-recovery options off.
        final Configuration _sqliteConfig = new Configuration(_context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views, so funnel_actions is the only table name observers
        // such as getActionsStream can watch.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "funnel_actions");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Using RoomDatabase's own transaction methods instead of _db's keeps the invalidation
            // tracker informed, so observers see the emptied table.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `funnel_actions`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full checkpoint copies the WAL back into the main file so that VACUUM can shrink
            // it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // One entry per DAO; the list is empty because FunnelActionsDao_Impl creates its own
        // converter.
        _typeConvertersMap.put(FunnelActionsDao.class, FunnelActionsDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so this set and the migration list below are both
        // empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public FunnelActionsDao funnelActionDao() {
        // Fast path without locking once the DAO exists. The second null check inside the lock
        // stops two threads from each creating a DAO.
        if (_funnelActionsDao != null) {
            return _funnelActionsDao;
        } else {
            synchronized(this) {
                if(_funnelActionsDao == null) {
                    _funnelActionsDao = new FunnelActionsDao_Impl(this);
                }
                return _funnelActionsDao;
            }
        }
    }
}
