package app.data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the PayOrder row of one Google order id (bound as parameter 1).
 */
public final class DeleteVidStatement extends SharedSQLiteStatement {

    public DeleteVidStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    protected String createQuery() {
        return "DELETE FROM PayOrder WHERE googleOrderId = ?";
    }
}
