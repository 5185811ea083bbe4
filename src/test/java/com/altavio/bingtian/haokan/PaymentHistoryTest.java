/*
 * Seeds a returning user with eleven coin purchases made straight on the stub server, then
 * launches the app and opens the balance page's record link twice. The first time, on the VIP tab,
 * it expects index "2" and an empty history. The second time, after switching the pager to the
 * coins tab, it expects index "1", a first page of ten rows, and eleven rows after a load-more.
 * The app only reads these payments; it never makes them.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import com.altavio.bingtian.haokan.app.widget.loadCallBack.EmptyCallback;
import com.altavio.bingtian.haokan.databinding.FragmentBalanceBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.ChargeFragment;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceFragment;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J27: the balance page's record link opens the payment history of its tab (VIP "2", coins "1"), empty or paged. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryTest {

    @Test
    public void recordLinkShowsPagedHistoryOfTheTab() {
        ApiStubServer server = AppTestSupport.server();
        String token = MeSupport.returningUser("pay-history");
        // Eleven purchases is one more than the ten rows the first page is expected to hold, so
        // the load-more must add exactly one row (10 + 1 = 11).
        for (int i = 0; i < 11; i++) {
            Map<?, ?> order = (Map<?, ?>) server.call(token, "WechatPay/getPrePayId", "{\"pay_id\":\"coins_100\"}");
            // The notify call reuses the trade_no from the prepay answer and a distinct purchase
            // token per loop pass, completing each coins_100 order; that product is why the newest
            // row reads "+100".
            server.call(token, "WechatPay/appGoogleNotify", "{\"trade_no\":\"" + order.get("trade_no")
                    + "\",\"token\":\"purchase-" + i + "\",\"product_id\":\"coins_100\"}");
        }
        MainActivity a = AppTestSupport.launch().get();
        // Waiting for User/get_info lets the profile arrive before the Me tab is tapped.
        AppTestSupport.waitUntil("config", () -> server.requests().contains("User/get_info"));

        MeSupport.tap(MeSupport.tab(a, 2).requireView().findViewById(R.id.cdv_balance));
        MeSupport.tap(((FragmentBalanceBinding) ((BalanceFragment) MeSupport.current(a)).getBinding()).recordTv);
        ChargeFragment vip = (ChargeFragment) MeSupport.current(a);
        assertEquals("2", vip.getIndex());
        // No VIP payments were seeded, so the page's load service must settle on EmptyCallback
        // rather than a list.
        AppTestSupport.waitUntil("no VIP payments", () -> vip.getLoadService().getCurrentCallback() == EmptyCallback.class);
        MeSupport.back(a);

        FragmentBalanceBinding balance = (FragmentBalanceBinding) ((BalanceFragment) MeSupport.current(a)).getBinding();
        // The switch is made without animation, and the idle after it lets the coins tab become
        // current before the record link reads which tab it belongs to.
        balance.viewPager.setCurrentItem(1, false);
        AppTestSupport.idleFor(Duration.ofMillis(200));
        MeSupport.tap(balance.recordTv);
        ChargeFragment coins = (ChargeFragment) MeSupport.current(a);
        assertEquals("1", coins.getIndex());
        AppTestSupport.waitUntil("first page", () -> coins.getAdapter().getData().size() == 10);
        assertEquals("+100", coins.getAdapter().getData().get(0).getNum_str());
        MeSupport.loadMore(coins.getBinding().swipeRefresh);
        AppTestSupport.waitUntil("second page", () -> coins.getAdapter().getData().size() == 11);
    }
}
