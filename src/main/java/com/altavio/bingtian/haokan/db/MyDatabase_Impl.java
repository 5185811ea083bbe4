/*
 * Implements MyDatabase for Room. It builds the SQLite open helper around an OpenHelperDelegate,
 * registers the three tables with the invalidation tracker, and creates each DAO holder lazily
 * with double-checked locking on this. getPayOrderDao wires a DaoSet with HomeVideoFlowDao,
 * PayOrderDao and DeleteVidStatement, all bound to this database. The static getCallbacks and
 * setDatabase hand Room's protected mCallbacks and mDatabase to OpenHelperDelegate, which sits in
 * another package.
 */
package com.altavio.bingtian.haokan.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.CacheHolder;
import app.data.CallbackHolder;
import app.data.DaoSet;
import app.data.DeleteVidStatement;
import app.data.HomeVideoFlowDao;
import app.data.PayOrderDao;

import app.pay.OpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Volatile, so the unlocked fast-path read in the getters sees only a fully built holder.
     */
    public volatile DaoSet _payOrderDao;

    public volatile CallbackHolder _watchHistoryDao;

    public volatile CacheHolder _homeVideoFlowDao;

    @Override
    @NonNull
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The two hex strings are the identity hash and legacy hash that RoomOpenHelper compares
        // with the value stored in the database file when it opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this), "2efce5a1e21e937ae5dacb960b78b408", "ff3621c4acb9cef36ae562a4ac8e2e7c");
        final SupportSQLiteOpenHelper.Configuration _sqCfg = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqCfg);
        return _helper;
    }

    @Override
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps stay empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Writes to these table names notify observers, so the names must match the entity tables
        // exactly.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PayOrder","WatchHistory","HomeVideoFlowData");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so either every table is emptied or none
            // is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `PayOrder`");
            _db.execSQL("DELETE FROM `WatchHistory`");
            _db.execSQL("DELETE FROM `HomeVideoFlowData`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs a full WAL checkpoint after the transaction ends and closes the cursor at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public final List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared.
        return Arrays.asList();
    }

    @Override
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO class is mapped to an empty list, meaning it needs no type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DaoSet.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CacheHolder.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CallbackHolder.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final DaoSet getPayOrderDao() {
        if (_payOrderDao != null) {
            return _payOrderDao;
        } else {
            synchronized(this) {
                // This second check under the lock lets only one of two threads that both saw null
                // build the DaoSet.
                if(_payOrderDao == null) {
                    final DaoSet _dao = new DaoSet();
                    _dao.database = this;
                    _dao.homeVideoFlowDao = new HomeVideoFlowDao(this, 0);
                    _dao.payOrderDao = new PayOrderDao(this);
                    _dao.deleteVidStatement = new DeleteVidStatement(this);
                    // The DaoSet is published only after all its fields are set, so other threads
                    // never see it half-wired.
                    _payOrderDao = _dao;
                }
                return _payOrderDao;
            }
        }
    }

    @Override
    public final CacheHolder getHomeVideoFlowDao() {
        if (_homeVideoFlowDao != null) {
            return _homeVideoFlowDao;
        } else {
            synchronized(this) {
                if(_homeVideoFlowDao == null) {
                    _homeVideoFlowDao = new CacheHolder(this);
                }
                return _homeVideoFlowDao;
            }
        }
    }

    /**
     * Room's protected callback list and database field, for OpenHelperDelegate.
     */
    public static List<? extends RoomDatabase.Callback> getCallbacks(MyDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(MyDatabase_Impl impl, SupportSQLiteDatabase db) {
        impl.mDatabase = db;
    }

    @Override
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
        // Re-declared public so that code outside Room's package can start invalidation tracking
        // once the database opens; the behavior is still the super call.
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public final CallbackHolder getWatchHistoryDao() {
        if (_watchHistoryDao != null) {
            return _watchHistoryDao;
        } else {
            synchronized(this) {
                // Same lazy, locked creation as getPayOrderDao.
                if(_watchHistoryDao == null) {
                    _watchHistoryDao = new CallbackHolder(null, this);
                }
                return _watchHistoryDao;
            }
        }
    }
}
