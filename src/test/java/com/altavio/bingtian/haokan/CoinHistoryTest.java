/*
 * Checks that the Me page's spending record shows coin unlocks a page at a time. The test seeds a
 * returning user on the stub server with coins and a series of episode purchases, then launches
 * the app and opens the record from the Me tab. It checks the first page's size and newest row,
 * then triggers load-more and waits for the remainder.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import com.altavio.bingtian.haokan.app.widget.loadCallBack.EmptyCallback;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.PurchaseFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J28: the Me page's spending record lists the coin unlocks page by page (WechatPay/getGoldHistory). */
@RunWith(RobolectricTestRunner.class)
public class CoinHistoryTest {

    @Test
    public void spendingRecordPagesThroughUnlocks() {
        ApiStubServer server = AppTestSupport.server();
        String token = MeSupport.returningUser("coin-history");
        // 400 coins cover all eleven purchases below: seven for episodes 6 to 12 of 1001 and four
        // for episodes 4 to 7 of 1002.
        server.addCoins(token, 400);
        for (int ep = 6; ep <= 12; ep++) {
            server.call(token, "WechatPay/buyVideosDrama", "{\"vid\":\"1001\",\"id\":\"" + ep + "\"}");
        }
        for (int ep = 4; ep <= 7; ep++) {
            server.call(token, "WechatPay/buyVideosDrama", "{\"vid\":\"1002\",\"id\":\"" + ep + "\"}");
        }
        MainActivity a = AppTestSupport.launch().get();
        AppTestSupport.waitUntil("user info", () -> server.requests().contains("User/get_info"));

        MeSupport.tap(MeSupport.tab(a, 2).requireView().findViewById(R.id.ctl_xf));
        PurchaseFragment record = (PurchaseFragment) MeSupport.current(a);
        // Eleven unlocks in total make a full first page of 10 and leave 1 row for the second
        // page, which is why the list grows from 10 to 11.
        AppTestSupport.waitUntil("first page", () -> record.getAdapter().getData().size() == 10);
        // The top row is the most recent purchase, episode 7 of 1002, and its cost is 25 coins.
        assertEquals("7", record.getAdapter().getData().get(0).getDramaNum());
        assertEquals("25", record.getAdapter().getData().get(0).getDecr());
        MeSupport.loadMore(record.getBinding().swipeRefresh);
        AppTestSupport.waitUntil("second page", () -> record.getAdapter().getData().size() == 11);
    }
}
