/*
 * A Room open-helper delegate for schema version 2 that creates, drops, opens and validates the
 * PayOrder, WatchHistory and HomeVideoFlowData tables. For a new file Room calls createAllTables
 * and then onCreate. On an upgrade it calls onPreMigrate, the migrations, onValidateSchema and
 * then onPostMigrate. It calls onOpen every time the file opens. Create, destructive-migration and
 * open events are forwarded to the callbacks registered on the wrapped MyDatabase_Impl, and the
 * column definitions here and in Migration1To2 must agree for validation to pass.
 */
package app.pay;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.altavio.bingtian.haokan.db.MyDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * The generated database whose connection, invalidation tracker and callback list the
     * lifecycle methods update or read.
     */
    public final MyDatabase_Impl database;

    public OpenHelperDelegate(MyDatabase_Impl impl) {
        // Schema version 2, the version Migration1To2 upgrades to.
        super(2);
        database = impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file where a table already exists without failing.
        // PayOrder's id is AUTOINCREMENT, so SQLite does not reuse ids after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PayOrder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payid` TEXT DEFAULT '', `googleOrderId` TEXT DEFAULT '', `purchaseToken` TEXT DEFAULT '', `productId` TEXT DEFAULT '', `productType` TEXT DEFAULT '', `package_name` TEXT DEFAULT '', `sandbox` TEXT DEFAULT '1', `step` TEXT DEFAULT '0', `createTime` TEXT DEFAULT '0')");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WatchHistory` (`vid` TEXT NOT NULL, `name` TEXT DEFAULT '', `counts` INTEGER NOT NULL, `thumb` TEXT DEFAULT '', `addCollectType` TEXT DEFAULT '', `handCancelCollect` TEXT DEFAULT '0', `canAutoAddCollect` TEXT DEFAULT '1', `language` TEXT DEFAULT '', `createTime` TEXT DEFAULT '', PRIMARY KEY(`vid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeVideoFlowData` (`id` INTEGER NOT NULL, `home_video_flow` TEXT DEFAULT '', `currentTimes` TEXT DEFAULT '', PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row holding the schema identity hash, which Room
        // compares on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2efce5a1e21e937ae5dacb960b78b408')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase _db) {
        MyDatabase_Impl impl;

        // The tables are dropped before the callbacks run, so onDestructiveMigration sees a schema
        // without these three tables.
        _db.execSQL("DROP TABLE IF EXISTS `PayOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `WatchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeVideoFlowData`");
        if (MyDatabase_Impl.getCallbacks(database) != null) {
            impl = database;
            // The callback count is read once and each callback is invoked in list order; when no
            // list is set, nothing is notified.
            int size = MyDatabase_Impl.getCallbacks(impl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) MyDatabase_Impl.getCallbacks(database).get(i)).onDestructiveMigration(_db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase _db) {
        MyDatabase_Impl impl;

        if (MyDatabase_Impl.getCallbacks(database) != null) {
            impl = database;
            int size = MyDatabase_Impl.getCallbacks(impl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) MyDatabase_Impl.getCallbacks(database).get(i)).onCreate(_db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase _db) {
        MyDatabase_Impl impl;

        MyDatabase_Impl impl2 = database;
        // The connection is stored on the database before the invalidation tracker is set up on
        // it, so both refer to the same open file. Only then do the onOpen callbacks run, so they
        // get a ready database.
        MyDatabase_Impl.setDatabase(impl2, _db);
        impl2.internalInitInvalidationTracker(_db);
        if (MyDatabase_Impl.getCallbacks(impl2) != null) {
            impl = database;
            int size = MyDatabase_Impl.getCallbacks(impl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) MyDatabase_Impl.getCallbacks(database).get(i)).onOpen(_db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS content sync triggers before migrations run; none of the three tables
        // created here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        HashMap hashMap = new HashMap(10);
        // Each Column gives the name, SQL type, not-null flag, position in the primary key (0 for
        // none) and default SQL; id is the only key column, so its position is 1.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("payid", new TableInfo.Column("payid", "TEXT", false, 0, "''", 1));
        hashMap.put("googleOrderId", new TableInfo.Column("googleOrderId", "TEXT", false, 0, "''", 1));
        hashMap.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", false, 0, "''", 1));
        hashMap.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, "''", 1));
        hashMap.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, "''", 1));
        hashMap.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, "''", 1));
        // Defaults are compared as SQL text including the quotes, so '1' must match the DEFAULT
        // '1' written by createAllTables.
        hashMap.put("sandbox", new TableInfo.Column("sandbox", "TEXT", false, 0, "'1'", 1));
        hashMap.put("step", new TableInfo.Column("step", "TEXT", false, 0, "'0'", 1));
        hashMap.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, "'0'", 1));
        // Empty sets mean that no foreign keys and no indices are expected for PayOrder.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("PayOrder", hashMap, hashSet, hashSet2);
        // TableInfo.read reads the live table's shape from the open file. A mismatch returns at
        // once with both descriptions, so later tables are not checked.
        TableInfo tableInfo2 = TableInfo.read(_db, "PayOrder");
        if (!tableInfo.equals(tableInfo2)) {
            return new RoomOpenHelper.ValidationResult(false, "PayOrder(com.altavio.bingtian.haokan.db.bean.PayOrder).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
        }
        HashMap hashMap2 = new HashMap(9);
        hashMap2.put("vid", new TableInfo.Column("vid", "TEXT", true, 1, null, 1));
        hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, "''", 1));
        // Like vid, counts is not null and has no default, so every inserted row must give it a
        // value.
        hashMap2.put("counts", new TableInfo.Column("counts", "INTEGER", true, 0, null, 1));
        hashMap2.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, "''", 1));
        hashMap2.put("addCollectType", new TableInfo.Column("addCollectType", "TEXT", false, 0, "''", 1));
        hashMap2.put("handCancelCollect", new TableInfo.Column("handCancelCollect", "TEXT", false, 0, "'0'", 1));
        hashMap2.put("canAutoAddCollect", new TableInfo.Column("canAutoAddCollect", "TEXT", false, 0, "'1'", 1));
        hashMap2.put("language", new TableInfo.Column("language", "TEXT", false, 0, "''", 1));
        hashMap2.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, "''", 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("WatchHistory", hashMap2, hashSet3, hashSet4);
        TableInfo tableInfo4 = TableInfo.read(_db, "WatchHistory");
        if (!tableInfo3.equals(tableInfo4)) {
            return new RoomOpenHelper.ValidationResult(false, "WatchHistory(com.altavio.bingtian.haokan.db.bean.WatchHistory).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfo4);
        }
        // Example: if a device's HomeVideoFlowData had currentTimes default '0' instead of '',
        // equals fails and the result reports Expected and Found for this table only.
        HashMap hashMap3 = new HashMap(3);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("home_video_flow", new TableInfo.Column("home_video_flow", "TEXT", false, 0, "''", 1));
        hashMap3.put("currentTimes", new TableInfo.Column("currentTimes", "TEXT", false, 0, "''", 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("HomeVideoFlowData", hashMap3, hashSet5, hashSet6);
        TableInfo tableInfo6 = TableInfo.read(_db, "HomeVideoFlowData");
        if (!tableInfo5.equals(tableInfo6)) {
            return new RoomOpenHelper.ValidationResult(false, "HomeVideoFlowData(com.altavio.bingtian.haokan.db.bean.HomeVideoFlowData).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfo6);
        }
        // Reached only when all three tables matched; the true result lets the open go on.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
