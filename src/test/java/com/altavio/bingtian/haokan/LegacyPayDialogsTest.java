package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altavio.bingtian.haokan.app.widget.dialog.PlayPayDialog;
import com.altavio.bingtian.haokan.app.widget.dialog.SplashSubscribeDialog;
import com.altavio.bingtian.haokan.data.ConfigConst;
import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean;
import com.altavio.bingtian.haokan.databinding.DialogSubscribe2Binding;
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

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * The VIP offer pops up at start once the introduce-VIP rule holds (five opens today, not VIP) with
 * get_info's monthly, yearly and quarterly plans at the store's prices, its agreement links open the
 * VIP service agreement, and Subscribe opens the VIP page; a VIP gets no offer and no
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
        DialogSubscribe2Binding b = offer.getBinding();
        assertEquals("1 月 $9.99 每月, 12 月 $59.99 每年, 3 月 $24.99 每季", String.join(", ",
                row(b.tvValue2, b.tvNote1, b.tvTitle, b.tvLabel2), row(b.tvValue3, b.tvNote2, b.tvSubtitle, b.tvLabel3),
                row(b.tvValue4, b.tvNote3, b.tvLabel1, b.tvLabel4)));
        // the agreement phrases are drawn opaque, and a tap opens the VIP service agreement
        Spanned terms = (Spanned) b.tvCancel.getText();
        ClickableSpan link = terms.getSpans(0, terms.length(), ClickableSpan.class)[0];
        TextPaint paint = new TextPaint();
        link.updateDrawState(paint);
        assertEquals(0xFF, Color.alpha(paint.getColor()));
        link.onClick(b.tvCancel);
        assertEquals(activity.getString(R.string.vip_url_service_agreement1),
                shadowOf(activity).getNextStartedActivity().getDataString());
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

    private static String row(TextView... views) {
        return Arrays.stream(views).map(v -> v.getText().toString()).collect(Collectors.joining(" "));
    }

    private static SplashSubscribeDialog offer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            if (d.isShowing() && v instanceof SplashSubscribeDialog) return (SplashSubscribeDialog) v;
        }
        return null;
    }
}
