// Stand-in for Firebase datatransport's SchemaManager: the SQLite helper of the event store.
package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SchemaManager extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 5;

    public SchemaManager(Context context, String dbName, int schemaVersion) {
        super(context, dbName, null, schemaVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY,"
                + " backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY,"
                + " event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only re-runs onCreate, leaving existing tables unchanged; the datatransport class
        // applies each migration from oldVersion to newVersion.
        onCreate(db);
    }
}
