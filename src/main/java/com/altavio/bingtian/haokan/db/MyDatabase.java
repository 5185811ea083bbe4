package com.altavio.bingtian.haokan.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.CacheHolder;
import app.data.CallbackHolder;
import app.data.DaoSet;

import entity.HomeCacheData;
import entity.OrderRecord;
import entity.WatchHistory;

/**
 * Any change to these three entities or their fields needs a new version number. exportSchema
 * false means Room writes no schema file for this database.
 */
@Database(entities = {OrderRecord.class, WatchHistory.class, HomeCacheData.class}, version = 2, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    public abstract DaoSet getPayOrderDao();

    public abstract CallbackHolder getWatchHistoryDao();

    public abstract CacheHolder getHomeVideoFlowDao();

}
