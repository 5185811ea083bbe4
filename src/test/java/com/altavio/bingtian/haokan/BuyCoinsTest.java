package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.db.bean.PayOrder;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceFragment;
import com.android.billingclient.api.BillingTestHook;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J17: Me page -> balance -> coins tab (store prices); a tapped package is paid in the store, checked by the server and credited. */
@RunWith(RobolectricTestRunner.class)
public class BuyCoinsTest {

    @Test
    public void approvedPurchaseCreditsCoinsUnapprovedDoesNot() {
        ApiStubServer server = AppTestSupport.server();
        BalanceFragment balance = PaySupport.openBalance(AppTestSupport.launch().get());
        RecyclerView list = PaySupport.coinList(balance);
        String token = server.latestToken();
        // priced as the server sells them: 100 coins for $0.99, 500 (+50) for $4.99
        assertEquals("$0.99", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.price_tv)).getText().toString());
        assertEquals("$4.99", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.price_tv)).getText().toString());

        // Not approved in the store: the server order stays unpaid, nothing is credited or stored.
        PaySupport.tapRow(list, 1);
        AppTestSupport.waitUntil("order", () -> server.requests().contains("WechatPay/getPrePayId"));
        assertEquals(0, ((Number) server.userInfo(token).get("gold")).intValue());
        assertFalse(server.requests().contains("WechatPay/appGoogleNotify"));
        assertTrue(PaySupport.orders().isEmpty());

        BillingTestHook.approveNextPurchase();
        PaySupport.tapRow(list, 1);
        AppTestSupport.waitUntil("credited", () -> UserInfoManager.INSTANCE.getUserInfo().getGold() == 550);
        assertEquals(550, ((Number) server.userInfo(token).get("gold")).intValue());
        assertTrue(server.requests().contains("WechatPay/getOrderRet"));
        assertEquals("My coins：550", PaySupport.header(balance));
        // the consumed purchase was stored at step 3 and is marked done (5) once the server credited it
        List<PayOrder> rows = PaySupport.orders();
        assertEquals(1, rows.size());
        assertEquals("5", rows.get(0).state);
    }
}
