/*
 * Seeds a returning user on the stub server with 150 coins, 3 passes and two history logs,
 * launches MainActivity and opens the Me tab through MeSupport.tab to check the bound texts. Each
 * entry is then tapped and its nav destination checked before the stack is popped back. A second
 * launch after setVip checks the VIP end-date text and the hidden offer. The second test waits for
 * the empty history page and counts getVideoHistory requests before and after tapping it.
 * storePrice connects a BillingClient and waits on an AtomicReference until the async product
 * query has set the formatted price, so the expected VIP tip uses whatever price the store lists.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.altavio.bingtian.haokan.app.widget.loadCallBack.EmptyCallback;
import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.databinding.FragmentMyBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.MyFragment;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiStubServer;

/** J25: the Me page shows the account (coins, passes, VIP offer or end date, recent history) and opens each entry. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest {

    @Test
    public void showsAccountAndOpensEachEntry() {
        ApiStubServer server = AppTestSupport.server();
        String token = MeSupport.returningUser("me-page");
        // These amounts come back below as tvGold "150" and tvRencet "3".
        server.addCoins(token, 150);
        server.addPasses(token, 3);
        // Logged 1002 first and 1001 second, yet 1001 is expected at the head of the history list,
        // so the latest log leads.
        server.call(token, "User/saveUserVideoLogs", "{\"vid\":\"1002\",\"id\":\"4\"}");
        server.call(token, "User/saveUserVideoLogs", "{\"vid\":\"1001\",\"id\":\"2\"}");
        ActivityController<MainActivity> run = AppTestSupport.launch();
        MainActivity a = run.get();
        // The tab is opened only after user info has loaded, since the asserts read texts built
        // from it.
        AppTestSupport.waitUntil("user info", () -> UserInfoManager.INSTANCE.getUserInfo() != null);

        // Index 2 makes MeSupport.tab click rl_my, idle 200 ms and return the child fragment
        // tagged f2.
        MyFragment my = MeSupport.tab(a, 2);
        FragmentMyBinding b = my.getBinding();
        assertEquals("150", b.tvGold.getText().toString());
        assertEquals("3", b.tvRencet.getText().toString());
        // The tip embeds the store's price for vip_year, so it is built through storePrice, and
        // the text is polled because the price is filled in later.
        String tip = a.getString(R.string.my_fragment_vip_tip, storePrice("vip_year"));
        AppTestSupport.waitUntil("store price", () -> tip.equals(b.tvLjcz.getText().toString()));
        AppTestSupport.waitUntil("recent history", () -> my.getHisAdapter().getData().size() == 2);
        assertEquals("1001", my.getHisAdapter().getData().get(0).getVid());

        // Each pair is a view id on the Me page and the nav destination its tap must reach; three
        // of the seven lead to balanceFragment.
        int[][] entries = {
                {R.id.ctl_xf, R.id.purchaseFragment}, {R.id.clt_about, R.id.aboutFragment},
                {R.id.vip_card, R.id.balanceFragment}, {R.id.cdv_balance, R.id.balanceFragment},
                {R.id.btn_tx, R.id.balanceFragment}, {R.id.tv_more_his, R.id.historyRecordFragment},
                {R.id.clt_feedback, R.id.feedbackFragment}};
        for (int[] entry : entries) {
            // The tab is looked up again each round rather than reusing my, so the tap hits the
            // view shown after the pop; MeSupport.tap first waits 550 ms so the app's click
            // throttle does not drop it.
            MeSupport.tap(MeSupport.<MyFragment>tab(a, 2).requireView().findViewById(entry[0]));
            assertEquals(entry[1], AppTestSupport.nav(a).getCurrentDestination().getId());
            // MeSupport.back pops the nav stack and idles 200 ms before the next entry.
            MeSupport.back(a);
        }
        MyFragment me = MeSupport.tab(a, 2);
        MeSupport.tap(me.requireView().findViewById(R.id.tv_ljcz));
        // tv_ljcz opens a dialog instead of a screen, so the check is for the adFreeTipDialog tag.
        assertNotNull(me.getParentFragmentManager().findFragmentByTag("adFreeTipDialog"));

        // The first activity is torn down so the second launch reloads user info with the VIP
        // state the server now holds.
        run.pause().stop().destroy();
        server.setVip(token, 30);
        MainActivity again = AppTestSupport.launch().get();
        // isVip is the string "1" for a VIP.
        AppTestSupport.waitUntil("VIP", () -> "1".equals(UserInfoManager.INSTANCE.getUserInfo().isVip()));
        FragmentMyBinding vip = MeSupport.<MyFragment>tab(again, 2).getBinding();
        // The expected text formats the server's own vipEndTime into my_fragment_vip_end_date, so
        // no date is fixed in the test.
        assertEquals(again.getString(R.string.my_fragment_vip_end_date, server.userInfo(token).get("vipEndTime")),
                vip.tvAdIconCounts.getText().toString());
        assertEquals(View.GONE, vip.tvLjcz.getVisibility());
    }

    /** A tap on the Me page's empty history asks for the history again. */
    @Test
    public void tappingTheEmptyHistoryAsksForItAgain() {
        ApiStubServer server = AppTestSupport.server();
        MeSupport.returningUser("me-empty-history");
        MainActivity a = AppTestSupport.launch().get();
        AppTestSupport.waitUntil("user info", () -> UserInfoManager.INSTANCE.getUserInfo() != null);
        MyFragment my = MeSupport.tab(a, 2);
        // This user has no logs, so the history loads empty and the load service shows
        // EmptyCallback.
        AppTestSupport.waitUntil("empty history", () -> my.getLoadService().getCurrentCallback() == EmptyCallback.class);
        // Earlier getVideoHistory requests are counted so the retry shows as exactly one more.
        long asked = server.requests().stream().filter("User/getVideoHistory"::equals).count();
        // The tap goes to the load layout's child at index 1, which the test treats as the shown
        // empty page.
        MeSupport.tap(my.getLoadService().getLoadLayout().getChildAt(1));
        AppTestSupport.waitUntil("asked again", () -> server.requests().stream().filter("User/getVideoHistory"::equals).count() == asked + 1);
        // The server still has no history, so the retry ends on the empty page again.
        AppTestSupport.waitUntil("empty again", () -> my.getLoadService().getCurrentCallback() == EmptyCallback.class);
    }

    /** The price the store stand-in lists for a subscription, read through the public billing API. */
    private static String storePrice(String productId) {
        AtomicReference<String> price = new AtomicReference<>();
        // The purchases listener does nothing, as only product details are read.
        BillingClient client = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .setListener((r, p) -> { }).enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // The query is sent only from the setup callback, once the client is connected;
                // the price is the first pricing phase of the first offer of the first product,
                // and the result code r is not checked.
                client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(List.of(
                        QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                                .setProductType(BillingClient.ProductType.SUBS).build())).build(),
                        (r, details) -> price.set(details.get(0).getSubscriptionOfferDetails().get(0)
                                .getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice()));
            }

            // Disconnection is not handled; the wait below keeps polling for a price.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // Blocks until the async callback has set the price.
        AppTestSupport.waitUntil("store listing", () -> price.get() != null);
        return price.get();
    }
}
