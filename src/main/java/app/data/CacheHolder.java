/*
 * Builds two insert-or-replace adapters over one database: kind 1 writes WatchHistory rows and
 * kind 2 HomeVideoFlowData rows.
 */
package app.data;

import androidx.room.RoomDatabase;

/**
 * Insert adapters for WatchHistory (homeVideoFlowDao) and HomeVideoFlowData (insertionAdapter).
 */
public final class CacheHolder {
    public final RoomDatabase database;
    public final HomeVideoFlowDao homeVideoFlowDao;
    public final HomeVideoFlowDao insertionAdapter;

    public CacheHolder(RoomDatabase database) {
        this.database = database;
        // Kind 1, so this field inserts WatchHistory entities.
        this.homeVideoFlowDao = new HomeVideoFlowDao(database, 1);
        this.insertionAdapter = new HomeVideoFlowDao(database, 2);
    }
}
