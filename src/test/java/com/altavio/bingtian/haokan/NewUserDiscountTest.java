/*
 * Sets plan c for both user parities and turns on back_giftalert_show, launches with no link so
 * the default drama opens, and jumps the pager to episode 6. Back then has to open
 * newUserDiscountFragment instead of leaving. Once a price with "$" shows, the next store purchase
 * is approved and tvLjcz is tapped. Back on the player, the test waits for
 * WechatPay/buyVideosDrama and checks that both the server and the app hold 570 coins, the pack's
 * 600 minus episode 6's 30.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;

import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.databinding.FragmentNewuserDiscountBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.play.NewUserDiscountFragment;
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment;
import com.android.billingclient.api.BillingTestHook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J20: back on a locked episode (plan c, gift alert on) opens the new-user pack; buying it credits its coins and closes it. */
@RunWith(RobolectricTestRunner.class)
public class NewUserDiscountTest {

    @Test
    public void backFromLockPageOffersAndSellsTheNewUserPack() {
        UnlockSupport.server().setConfig("odd_plan", "c");
        UnlockSupport.server().setConfig("even_plan", "c");
        UnlockSupport.server().setConfig("back_giftalert_show", "1");
        MainActivity activity = AppTestSupport.launch().get();
        NavController nav = AppTestSupport.nav(activity);
        UnlockSupport.until("the default drama", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        PlayerFragment player = (PlayerFragment) UnlockSupport.screen(activity);
        // Pager item 5 below needs the 12 episodes in place first.
        UnlockSupport.until("its episodes", () -> player.getEpisodes() != null && player.getEpisodes().size() == 12);
        UnlockSupport.settle(1000);
        // Item 5 is episode 6; false skips the scroll animation.
        player.getBinding().viewPager.setCurrentItem(5, false);
        // Time for the lock page to come up on the locked episode.
        UnlockSupport.settle(1500);
        AppTestSupport.pressBack(activity);
        UnlockSupport.until("the offer", () -> nav.getCurrentDestination().getId() == R.id.newUserDiscountFragment);
        NewUserDiscountFragment offer = (NewUserDiscountFragment) UnlockSupport.screen(activity);
        FragmentNewuserDiscountBinding binding = (FragmentNewuserDiscountBinding) offer.getBinding();
        UnlockSupport.until("the price", () -> binding.tv02.getText().toString().contains("$"));

        // Armed before the tap so the store approves the purchase the tap starts.
        BillingTestHook.approveNextPurchase();
        UnlockSupport.tap(binding.tvLjcz);
        UnlockSupport.until("back on the player", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        // the pack's 600 coins, of which the locked episode 6 (still on show) takes its 30
        UnlockSupport.until("episode 6 bought", () -> AppTestSupport.server().requests().contains("WechatPay/buyVideosDrama"));
        UnlockSupport.settle(1000);
        // The test made no token itself, so it reads the latest one the server handed out.
        assertEquals(570, ((Number) AppTestSupport.server().userInfo(AppTestSupport.server().latestToken()).get("gold")).intValue());
        assertEquals(570, UserInfoManager.INSTANCE.getUserInfo().getGold());
    }
}
