/*
 * One Room insertion adapter serving three tables. createQuery and bind both switch on kind, so
 * the kind and the entity passed to insert must agree, or the cast in bind throws
 * ClassCastException. Every statement is INSERT OR REPLACE, so a row whose key already exists is
 * replaced, not rejected.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.altavio.bingtian.haokan.db.bean.HomeVideoFlowData;
import com.altavio.bingtian.haokan.db.bean.PayOrder;
import com.altavio.bingtian.haokan.db.bean.WatchHistory;

/**
 * Insert-or-replace adapter; kind picks the table: 0 PayOrder, 1 WatchHistory, 2 HomeVideoFlowData.
 */
public final class HomeVideoFlowDao extends EntityInsertionAdapter<Object> {
    /**
     * Any value other than 0 or 1 falls to the HomeVideoFlowData branch in both switches.
     */
    public final int kind;

    public HomeVideoFlowDao(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    @NonNull
    protected String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) sends an id of 0 as NULL instead of 0; a nonzero id is stored as
                // given and replaces the row with that key.
                return "INSERT OR REPLACE INTO `PayOrder` (`id`,`payid`,`googleOrderId`,`purchaseToken`,`productId`,`productType`,`package_name`,`sandbox`,`step`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `WatchHistory` (`vid`,`name`,`counts`,`thumb`,`addCollectType`,`handCancelCollect`,`canAutoAddCollect`,`language`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `HomeVideoFlowData` (`id`,`home_video_flow`,`currentTimes`) VALUES (?,?,?)";
        }
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                PayOrder order = (PayOrder) entity;
                // The raw id is bound here; the nullif in the SQL, not this binding, turns 0 into
                // NULL.
                statement.bindLong(1, order.id);
                // userId fills payid and, at parameter 9, state fills step, in the column order of
                // createQuery's INSERT.
                bindText(statement, 2, order.userId);
                bindText(statement, 3, order.orderId);
                bindText(statement, 4, order.purchaseToken);
                bindText(statement, 5, order.productId);
                bindText(statement, 6, order.productType);
                bindText(statement, 7, order.packageName);
                bindText(statement, 8, order.sandbox);
                bindText(statement, 9, order.state);
                bindText(statement, 10, order.createTime);
                break;
            }
            case 1: {
                WatchHistory history = (WatchHistory) entity;
                bindText(statement, 1, history.vid);
                bindText(statement, 2, history.name);
                // counts is the only numeric WatchHistory value; the others bind as text or NULL.
                statement.bindLong(3, history.counts);
                bindText(statement, 4, history.thumb);
                bindText(statement, 5, history.addCollectType);
                bindText(statement, 6, history.handCancelCollect);
                bindText(statement, 7, history.canAutoAddCollect);
                bindText(statement, 8, history.language);
                bindText(statement, 9, history.createTime);
                break;
            }
            default: {
                HomeVideoFlowData data = (HomeVideoFlowData) entity;
                statement.bindLong(1, data.id);
                bindText(statement, 2, data.json);
                bindText(statement, 3, data.currentTimes);
                break;
            }
        }
    }

    /**
     * Shared with PayOrderDao: a null string binds SQL NULL, since bindString does not accept
     * null.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
