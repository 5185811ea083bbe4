package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.android.billingclient.api.BillingTestHook;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import stubserver.ApiStubServer;

/** J21: a consumed coin purchase the server never confirmed (PayOrder step 3) is replayed when the network returns. */
@RunWith(RobolectricTestRunner.class)
public class UnfinishedPurchaseTest {

    @Test
    public void stepThreeOrderIsReplayedWhenTheNetworkReturns() {
        ApiStubServer server = AppTestSupport.server();
        RecyclerView list = PaySupport.coinList(PaySupport.openBalance(AppTestSupport.launch().get()));
        String token = server.latestToken();
        server.failNext("WechatPay/appGoogleNotify");
        BillingTestHook.approveNextPurchase();
        PaySupport.tapRow(list, 0);
        AppTestSupport.waitUntil("the failed check", () -> server.requests().contains("WechatPay/appGoogleNotify"));
        AppTestSupport.idle();
        assertEquals("3", PaySupport.orders().get(0).state);
        assertEquals(0, ((Number) server.userInfo(token).get("gold")).intValue());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(1);
        shadowOf(cm).getNetworkCallbacks().forEach(c -> c.onLost(network));
        AppTestSupport.idle();
        shadowOf(cm).getNetworkCallbacks().forEach(c -> c.onAvailable(network));
        AppTestSupport.waitUntil("credited", () -> ((Number) server.userInfo(token).get("gold")).intValue() == 100);
        List<String> calls = server.requests();
        int query = calls.lastIndexOf("WechatPay/appQueryPurchase");
        assertTrue(query > 0 && calls.lastIndexOf("WechatPay/appGoogleNotify") > query);
        AppTestSupport.waitUntil("order done", () -> "5".equals(PaySupport.orders().get(0).state));
        AppTestSupport.waitUntil("profile", () -> UserInfoManager.INSTANCE.getUserInfo().getGold() == 100);
    }
}
