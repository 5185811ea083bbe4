/*
 * Declares a Room database at schema version 2 over the PayOrder, WatchHistory and
 * HomeVideoFlowData tables, with one abstract accessor per DAO type; MyDatabase_Impl supplies the
 * bodies.
 */
package com.altavio.bingtian.haokan.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.CacheHolder;
import app.data.CallbackHolder;
import app.data.DaoSet;

import com.altavio.bingtian.haokan.db.bean.HomeVideoFlowData;
import com.altavio.bingtian.haokan.db.bean.PayOrder;
import com.altavio.bingtian.haokan.db.bean.WatchHistory;

@Database(entities = {PayOrder.class, WatchHistory.class, HomeVideoFlowData.class}, version = 2, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    // The returned DaoSet is a bundle that MyDatabase_Impl wires with several DAOs, not a single
    // pay-order DAO.
    public abstract DaoSet getPayOrderDao();

    public abstract CallbackHolder getWatchHistoryDao();

    public abstract CacheHolder getHomeVideoFlowDao();

}
