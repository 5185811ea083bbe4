/*
 * A Room migration from schema version 1 to 2 that adds the WatchHistory and HomeVideoFlowData
 * tables with plain SQL and leaves existing tables untouched.
 */
package app.pay;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {
    public final DatabaseManager manager;
    public Migration1To2(DatabaseManager databaseManager) {
        super(1, 2);
        this.manager = databaseManager;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        DatabaseManager manager = this.manager;
        manager.getClass();
        // Column names, types and defaults here must match what
        // OpenHelperDelegate.onValidateSchema expects for version 2, because Room validates the
        // schema after migrating and a mismatch stops the open.
        supportSQLiteDatabase.execSQL("create table WatchHistory (vid text primary key not null,name text default '',counts integer not null,thumb text default '',addCollectType text default '',handCancelCollect text default '0',canAutoAddCollect text default '1',language text default '',createTime text default '',UNIQUE(vid))");
        manager.getClass();
        supportSQLiteDatabase.execSQL("create table HomeVideoFlowData (id integer primary key not null,home_video_flow text default '',currentTimes text default '')");
    }
}
