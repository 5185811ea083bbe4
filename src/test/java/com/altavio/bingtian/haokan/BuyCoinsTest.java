package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.databinding.FragmentBalanceBinding;
import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailCzBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceDetailCZFragment;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceFragment;
import com.android.billingclient.api.BillingTestHook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pay.DatabaseManager;
import com.altavio.bingtian.haokan.db.bean.PayOrder;
import java.time.Duration;
import java.util.List;
import stubserver.ApiStubServer;

/** J17: Me page -> balance -> coins tab; a tapped package is paid in the store, checked by the server and credited. */
@RunWith(RobolectricTestRunner.class)
public class BuyCoinsTest {

    @Test
    public void approvedPurchaseCreditsCoinsUnapprovedDoesNot() {
        ApiStubServer server = AppTestSupport.server();
        MainActivity activity = AppTestSupport.launch().get();
        AppTestSupport.waitUntil("profile", () -> UserInfoManager.INSTANCE.getUserInfo() != null);
        activity.findViewById(R.id.rl_my).performClick();
        AppTestSupport.idle();
        activity.findViewById(R.id.cdv_balance).performClick();
        AppTestSupport.idle();
        assertEquals(R.id.balanceFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        BalanceFragment balance = (BalanceFragment) current(activity);
        ((FragmentBalanceBinding) balance.getBinding()).viewPager.setCurrentItem(1, false);
        AppTestSupport.idle();
        BalanceDetailCZFragment coins = (BalanceDetailCZFragment) balance.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BalanceDetailCZFragment).findFirst().get();
        RecyclerView list = ((FragmentBalanceDetailCzBinding) coins.getBinding()).recyclerView;
        AppTestSupport.idleFor(Duration.ofMillis(200));
        AppTestSupport.waitUntil("coin packages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        String token = server.latestToken();

        // Not approved in the store: nothing is bought.
        tapRow(list, 1);
        AppTestSupport.waitUntil("order", () -> server.requests().contains("WechatPay/getPrePayId"));
        AppTestSupport.idleFor(Duration.ofMillis(600));
        assertEquals(0, ((Number) server.userInfo(token).get("gold")).intValue());
        assertTrue(!server.requests().contains("WechatPay/appGoogleNotify"));

        BillingTestHook.approveNextPurchase();
        tapRow(list, 1);
        AppTestSupport.waitUntil("credited", () -> "550".equals(String.valueOf(UserInfoManager.INSTANCE.getUserInfo().getGold())));
        assertEquals(550, ((Number) server.userInfo(token).get("gold")).intValue());
        assertTrue(server.requests().contains("WechatPay/getOrderRet"));
        assertEquals("My coins：550", ((FragmentBalanceBinding) balance.getBinding()).balanceText.getText().toString());
        List<PayOrder> rows = DatabaseManager.getInstance().database.getPayOrderDao().getAll();
        assertEquals(1, rows.size());
        assertEquals("5", rows.get(0).state);
    }

    private static void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppTestSupport.idle();
    }

    static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
