/*
 * Verifies what the app reports about the device and install. After start-up it checks the common
 * headers on Setting/getConfig, including a sign derived from the timestamp, and the token on
 * User/get_info. It then checks the advertising id and install date stored through
 * save_user_some_info. Finally it feeds an Adjust deferred deep link and checks that the player
 * opens at the linked episode and that the campaign reaches the server.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import com.adjust.sdk.AdjustTestHook;
import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment;
import com.bumptech.glide.AppUtils;
import com.free.baselib.util.MMKVUtils;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J3: common headers with the sign, save_user_some_info with the advertising id, and the Adjust deferred link saved as the campaign and opened at its episode. */
@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {

    @Test
    public void headersDeviceInfoAndDeferredLinkReachTheServer() throws Exception {
        ApiStubServer server = AppTestSupport.server();
        MainActivity activity = AppTestSupport.launch().get();
        // Both start-up requests must have arrived before their headers and the token can be read.
        AppTestSupport.waitUntil("start-up sync", () -> server.requests().containsAll(List.of("Setting/getConfig", "User/get_info")));
        String token = UserInfoManager.INSTANCE.getToken();

        Map<String, String> config = server.lastHeaders("Setting/getConfig");
        assertEquals("en", config.get("x-language"));
        assertEquals("android", config.get("source"));
        assertEquals("1.0", config.get("version"));
        // The expected sign is recomputed as the MD5 hex of the sent ts header followed by the
        // fixed salt, so it matches whatever timestamp the request carried.
        assertEquals(AppUtils.md5Hex((config.get("ts") + "SIGN_SALT_PLACEHOLDER").getBytes()), config.get("sign"));
        assertEquals(token, server.lastHeaders("User/get_info").get("token"));

        // the start-up sends the advertising id with the install day, and later requests carry it
        AppTestSupport.waitUntil("device info", () -> server.profile(token).containsKey("gaid"));
        String gaid = server.profile(token).get("gaid");
        // 36 characters is the length of a hyphenated UUID string.
        assertEquals(36, gaid.length());
        // install_date must equal the install day stored in MMKV; the empty default only applies
        // if that key was never written.
        assertEquals(MMKVUtils.getInstance().decodeString(MMKVUtils.install_day_format, ""), server.profile(token).get("install_date"));
        assertEquals(gaid, server.lastHeaders("User/save_user_some_info").get("adjustgaid"));

        // The link's query carries channel, source, id (episode 3) and vid (1002), which the app
        // turns into the player destination and the campaign name.
        AdjustTestHook.deliverDeferredDeeplink(Uri.parse("https://example.invalid/open?fullpath=theater_play&channel=fb&source=ads&id=3&vid=1002"));
        AppTestSupport.idle();
        // Opening the link hides the first-install tip that LaunchTest shows at start.
        assertEquals(View.GONE, activity.binding.splashTipBinding.tipView.getVisibility());
        assertEquals(R.id.playerFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        PlayerFragment player = (PlayerFragment) UnlockSupport.screen(activity);
        PlayerSupport.until("episode 3", () -> "Moonlight Contract EP 3".equals(player.getBinding().chooseText.getText().toString()));
        AppTestSupport.waitUntil("campaign", () -> server.profile(token).containsKey("campaign_name"));
        // The campaign name joins channel, vid and episode number with no separator (channel=fb,
        // vid=1002, num=3 from id). The source parameter does not appear in it.
        assertEquals("channel=fbvid=1002num=3", server.profile(token).get("campaign_name"));
        assertTrue(server.requests().contains("User/save_user_campaign"));
    }
}
