/*
 * Reads PayOrder rows through Room. getAll returns every row and getByPayId the first row with a
 * given payid, and both hand their query to readOrders, which maps cursor columns onto PayOrder
 * fields. The constructor sets nothing, so database must be assigned before any query runs, or
 * readOrders fails on a null database.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.altavio.bingtian.haokan.db.bean.PayOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * PayOrder DAO: insert (homeVideoFlowDao, kind 0), update (payOrderDao), delete by Google order id
 * (deleteVidStatement) and the queries below. MyDatabase_Impl fills the fields.
 */
public final class DaoSet {
    public RoomDatabase database;
    public HomeVideoFlowDao homeVideoFlowDao;
    public PayOrderDao payOrderDao;
    public DeleteVidStatement deleteVidStatement;

    public DaoSet() {
    }

    public List<PayOrder> getAll() {
        // No arguments to bind; readOrders releases the pooled query that acquire hands out.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PayOrder", 0);
        return readOrders(query);
    }

    /**
     * The first order whose server order id (payid) matches, or null.
     */
    public PayOrder getByPayId(String payId) {
        // There is no ORDER BY, so if several rows share a payid, which one is returned is left to
        // SQLite.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PayOrder WHERE payid = ? LIMIT 1", 1);
        // A null payId binds SQL NULL, and payid = NULL is never true, so a null payId always
        // returns null.
        if (payId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, payId);
        }
        List<PayOrder> orders = readOrders(query);
        return orders.isEmpty() ? null : orders.get(0);
    }

    private List<PayOrder> readOrders(RoomSQLiteQuery query) {
        // Room throws here when the caller is inside a suspending transaction, where this blocking
        // read is not allowed.
        database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor; null means no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Indexes are looked up once by column name; a missing column throws instead of
            // reading the wrong field.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int payid = CursorUtil.getColumnIndexOrThrow(cursor, "payid");
            int googleOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "googleOrderId");
            int purchaseToken = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseToken");
            int productId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            int productType = CursorUtil.getColumnIndexOrThrow(cursor, "productType");
            int packageName = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int sandbox = CursorUtil.getColumnIndexOrThrow(cursor, "sandbox");
            int step = CursorUtil.getColumnIndexOrThrow(cursor, "step");
            int createTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            // An empty table gives an empty list, never null.
            List<PayOrder> orders = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PayOrder order = new PayOrder();
                order.id = cursor.getLong(id);
                // Columns fill differently named fields: payid goes to userId, googleOrderId to
                // orderId, package_name to packageName and step to state.
                order.userId = cursor.isNull(payid) ? null : cursor.getString(payid);
                order.orderId = cursor.isNull(googleOrderId) ? null : cursor.getString(googleOrderId);
                order.purchaseToken = cursor.isNull(purchaseToken) ? null : cursor.getString(purchaseToken);
                order.productId = cursor.isNull(productId) ? null : cursor.getString(productId);
                order.productType = cursor.isNull(productType) ? null : cursor.getString(productType);
                order.packageName = cursor.isNull(packageName) ? null : cursor.getString(packageName);
                order.sandbox = cursor.isNull(sandbox) ? null : cursor.getString(sandbox);
                order.state = cursor.isNull(step) ? null : cursor.getString(step);
                order.createTime = cursor.isNull(createTime) ? null : cursor.getString(createTime);
                orders.add(order);
            }
            return orders;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
