/*
 * Owns one Room database named DramaDB and wraps its DAO calls in synchronized methods.
 * getInstance builds the single manager lazily, and its constructor registers Migration1To2 and
 * LoggingCallback before the build. Each write runs inside an explicit transaction that is
 * committed only if the DAO call returns, so a thrown exception rolls the whole batch back. Reads
 * are single DAO calls. Every method is synchronized on the manager, so at most one of these calls
 * uses the database through it at a time.
 */
package app.pay;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.altavio.bingtian.haokan.app.App;
import com.altavio.bingtian.haokan.db.MyDatabase;
import com.altavio.bingtian.haokan.db.MyDatabase_Impl;

import app.data.CacheHolder;
import app.data.DaoSet;
import app.data.DeleteVidStatement;
import app.data.HomeVideoFlowDao;
import app.data.PayOrderDao;

import com.altavio.bingtian.haokan.db.bean.HomeVideoFlowData;
import com.altavio.bingtian.haokan.db.bean.PayOrder;
import com.altavio.bingtian.haokan.db.bean.WatchHistory;

public final class DatabaseManager {
    /**
     * Volatile, so a thread that sees a non-null value also sees the finished construction, which
     * the double-checked lock in getInstance depends on.
     */
    public static volatile DatabaseManager instance;
    public final MyDatabase database;

    public DatabaseManager() {
        Migration1To2 migration = new Migration1To2(this);
        // Main-thread queries are allowed, so callers may use these methods from the UI thread
        // without Room rejecting them.
        this.database = (MyDatabase) Room.databaseBuilder(App.appContext, MyDatabase.class, "DramaDB").allowMainThreadQueries().addCallback(new LoggingCallback()).addMigrations(migration).build();
    }

    public static DatabaseManager getInstance() {
        // The outer check skips locking once the manager is built; the inner one stops two threads
        // that both passed it from creating two databases.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    public final synchronized void handleItems(PayOrder... items) {
        DaoSet daoSet = this.database.getPayOrderDao();
        RoomDatabase roomDatabase = (MyDatabase_Impl) daoSet.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((PayOrderDao) daoSet.payOrderDao).handleMultiple(items);
            // Reached only if handleMultiple returns; otherwise endTransaction rolls back every
            // item in the batch.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final synchronized void deleteByVid(String str) {
        DaoSet payOrderDao = this.database.getPayOrderDao();
        RoomDatabase roomDatabase = (MyDatabase_Impl) payOrderDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteVidStatement = (DeleteVidStatement) payOrderDao.deleteVidStatement;
        // The shared statement is acquired once and its parameter 1 is bound to the id, using
        // bindNull when the id is null.
        SupportSQLiteStatement acquire = deleteVidStatement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            // Released in finally, after the transaction ends, so the shared statement is returned
            // for reuse even when the delete throws.
            deleteVidStatement.release(acquire);
        }
    }

    public final synchronized void insertItems(PayOrder... items) {
        DaoSet daoSet = this.database.getPayOrderDao();
        RoomDatabase roomDatabase = (MyDatabase_Impl) daoSet.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((HomeVideoFlowDao) daoSet.homeVideoFlowDao).insert(items);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final synchronized void insertItem(WatchHistory record) {
        CacheHolder cacheHolder = this.database.getHomeVideoFlowDao();
        // The DAO insert takes an array, so the single record is wrapped in a one-element array.
        WatchHistory[] records = {record};
        RoomDatabase roomDatabase = (MyDatabase_Impl) cacheHolder.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((HomeVideoFlowDao) cacheHolder.homeVideoFlowDao).insert(records);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * The stored order of one server order id, or null.
     */
    public final synchronized PayOrder getOrderRecord(String payId) {
        return this.database.getPayOrderDao().getByPayId(payId);
    }

    /**
     * The cached home data row, or null before the first save.
     */
    public final synchronized HomeVideoFlowData getHomeCache() {
        return this.database.getWatchHistoryDao().getHomeVideoFlowData();
    }
}
