package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.altavio.bingtian.haokan.app.widget.dialog.PlayPayDialog;
import com.altavio.bingtian.haokan.app.widget.dialog.SplashSubscribeDialog;
import com.altavio.bingtian.haokan.data.ConfigConst;
import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.free.baselib.base.Ktx;
import com.free.baselib.util.MMKVUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The VIP offer pops up at start once the introduce-VIP rule holds (five opens today, not VIP) with
 * get_info's plans at the store's prices, and Subscribe opens the VIP page; a VIP gets no offer and no
 * ad count; the legacy play-pay popup (nothing opens it any more) shows over the main screen without failing.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyPayDialogsTest {

    @Test
    public void vipOfferAndPlayPayPopupsShow() {
        Robolectric.setupContentProvider(Ktx.class, "com.altavio.bingtian.haokan.KtxInstaller");
        MMKVUtils.getInstance().encode(MMKVUtils.show_new_user_sku_times, 5);
        MMKVUtils.getInstance().encode(MMKVUtils.open_time, System.currentTimeMillis());
        // the rule needs the config, which arrives beside get_info on the day's first start: the next start has it
        ActivityController<MainActivity> first = AppTestSupport.launch();
        AppTestSupport.waitUntil("config", () -> ConfigConst.INSTANCE.getConfigBean() != null);
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        first.pause().stop().destroy();
        MainActivity activity = AppTestSupport.launch().get();
        AppTestSupport.waitUntil("VIP offer", () -> offer() != null);
        SplashSubscribeDialog offer = offer();
        assertEquals(2, offer.newVipConfigList.size());
        assertEquals("$4.99", offer.getBinding().tvTitle.getText().toString());
        assertEquals("$59.99", offer.getBinding().tvSubtitle.getText().toString());
        offer.getBinding().btnConfirm.performClick();
        AppTestSupport.idle();
        assertEquals(R.id.balanceFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());

        AppTestSupport.waitUntil("profile", () -> UserInfoManager.INSTANCE.getUserInfo() != null);
        PlayPayDialog pay = new PlayPayDialog(activity);
        pay.episodeInfoBean = new Gson().fromJson("{\"price\":30}", EpisodeInfoBean.class);
        pay.popupInfo = new PopupInfo();
        pay.show();
        AppTestSupport.idle();
        assertEquals(PopupStatus.Show, pay.popupStatus);
        assertEquals("还需：30k币可解锁本集", pay.getBinding().noteText.getText().toString());

        AppTestSupport.server().setVip(AppTestSupport.server().latestToken(), 30);
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        AppTestSupport.launch();
        AppTestSupport.waitUntil("VIP counted", () -> ConfigConst.INSTANCE.isVip());
        AppTestSupport.idle();
        assertNull(offer());
        assertEquals(0, ConfigConst.INSTANCE.getNoAdCount());
    }

    private static SplashSubscribeDialog offer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            if (d.isShowing() && v instanceof SplashSubscribeDialog) return (SplashSubscribeDialog) v;
        }
        return null;
    }
}
