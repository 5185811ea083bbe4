package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import com.altavio.bingtian.haokan.app.widget.dialog.PlayPayDialog;
import com.altavio.bingtian.haokan.app.widget.dialog.SplashSubscribeDialog;
import com.altavio.bingtian.haokan.data.enity.NewVipConfigItemBean;
import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupStatus;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The legacy pay popups (nothing opens them any more) show over the main screen without failing. */
@RunWith(RobolectricTestRunner.class)
public class LegacyPayDialogsTest {

    @Test
    public void playPayAndSubscribePopupsShow() {
        MainActivity activity = AppTestSupport.launch().get();
        AppTestSupport.waitUntil("profile", () -> UserInfoManager.INSTANCE.getUserInfo() != null);
        Gson gson = new Gson();

        PlayPayDialog pay = new PlayPayDialog(activity);
        pay.episodeInfoBean = gson.fromJson("{\"price\":30}", EpisodeInfoBean.class);
        pay.popupInfo = new PopupInfo();
        pay.show();
        AppTestSupport.idle();
        assertEquals(PopupStatus.Show, pay.popupStatus);
        assertEquals("还需：30k币可解锁本集", pay.getBinding().noteText.getText().toString());

        SplashSubscribeDialog subscribe = new SplashSubscribeDialog(activity);
        subscribe.newVipConfigList = new ArrayList<>();
        subscribe.newVipConfigList.add(gson.fromJson("{\"id\":\"vip_week\",\"money\":\"4.99\",\"time\":\"1\",\"tag\":\"Weekly VIP\","
                + "\"formatMoney\":\"$4.99\",\"countryPrice\":4.99,\"countryUnit\":\"USD\",\"payConf\":{\"time\":1,\"freeDay\":3}}", NewVipConfigItemBean.class));
        subscribe.df = new DecimalFormat("0.00");
        subscribe.popupInfo = new PopupInfo();
        subscribe.show();
        AppTestSupport.idle();
        assertEquals(PopupStatus.Show, subscribe.popupStatus);
        assertEquals("$4.99", subscribe.getBinding().tvTitle.getText().toString());
        assertEquals(subscribe.newVipConfigList.get(0), subscribe.getSelectBean());
    }
}
