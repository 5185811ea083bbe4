/*
 * Room update adapter for PayOrder: binds all ten columns from the entity and finds the row by its
 * id, using HomeVideoFlowDao's null-aware text binding. Under UPDATE OR ABORT a constraint
 * violation aborts the statement, and a PayOrder whose id matches no row changes nothing.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.altavio.bingtian.haokan.db.bean.PayOrder;

/**
 * Updates PayOrder rows by id.
 */
public final class PayOrderDao extends EntityDeletionOrUpdateAdapter<PayOrder> {

    public PayOrderDao(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    protected String createQuery() {
        return "UPDATE OR ABORT `PayOrder` SET `id` = ?,`payid` = ?,`googleOrderId` = ?,`purchaseToken` = ?,`productId` = ?,`productType` = ?,`package_name` = ?,`sandbox` = ?,`step` = ?,`createTime` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, PayOrder order) {
        // Parameter 1 writes the id column back to its own value; parameter 11 at the end selects
        // the row to update.
        statement.bindLong(1, order.id);
        HomeVideoFlowDao.bindText(statement, 2, order.userId);
        HomeVideoFlowDao.bindText(statement, 3, order.orderId);
        HomeVideoFlowDao.bindText(statement, 4, order.purchaseToken);
        HomeVideoFlowDao.bindText(statement, 5, order.productId);
        HomeVideoFlowDao.bindText(statement, 6, order.productType);
        HomeVideoFlowDao.bindText(statement, 7, order.packageName);
        HomeVideoFlowDao.bindText(statement, 8, order.sandbox);
        HomeVideoFlowDao.bindText(statement, 9, order.state);
        HomeVideoFlowDao.bindText(statement, 10, order.createTime);
        statement.bindLong(11, order.id);
    }
}
