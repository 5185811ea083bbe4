package com.altavio.bingtian.haokan;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.databinding.FragmentBalanceBinding;
import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailCzBinding;
import com.altavio.bingtian.haokan.db.bean.PayOrder;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceDetailCZFragment;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceFragment;

import java.time.Duration;
import java.util.List;

import app.pay.DatabaseManager;

/** Shared steps of the pay tests: Me page -> balance entry -> the VIP tab (0) or the coins tab (1). */
final class PaySupport {
    private PaySupport() {
    }

    static BalanceFragment openBalance(MainActivity activity) {
        AppTestSupport.waitUntil("profile", () -> UserInfoManager.INSTANCE.getUserInfo() != null);
        activity.findViewById(R.id.rl_my).performClick();
        AppTestSupport.idle();
        activity.findViewById(R.id.cdv_balance).performClick();
        AppTestSupport.idleFor(Duration.ofMillis(200));
        return (BalanceFragment) UnlockSupport.screen(activity);
    }

    static <T extends Fragment> T tab(BalanceFragment balance, Class<T> type) {
        return type.cast(balance.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The coins tab's package list, once the store priced it. */
    static RecyclerView coinList(BalanceFragment balance) {
        ((FragmentBalanceBinding) balance.getBinding()).viewPager.setCurrentItem(1, false);
        AppTestSupport.idleFor(Duration.ofMillis(200));
        RecyclerView list = ((FragmentBalanceDetailCzBinding) tab(balance, BalanceDetailCZFragment.class).getBinding()).recyclerView;
        AppTestSupport.waitUntil("coin packages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return list;
    }

    /** A tap on a row; the app drops taps on one view closer than 500 ms apart. */
    static void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppTestSupport.idleFor(Duration.ofMillis(600));
    }

    static List<PayOrder> orders() {
        return DatabaseManager.getInstance().database.getPayOrderDao().getAll();
    }

    static String header(BalanceFragment balance) {
        return ((FragmentBalanceBinding) balance.getBinding()).balanceText.getText().toString();
    }

    /** How often the app called this endpoint since the server started (one server per test JVM). */
    static long calls(String path) {
        return AppTestSupport.server().requests().stream().filter(path::equals).count();
    }
}
