/*
 * Runs three checks in order on one launched app. First, a failed history request shows the
 * LoadSir error page; tapping it reloads the one seeded history row, and after going back the tab
 * bar still marks the Me tab and a home tap returns the pager to page 0. Next, TestDialog shows
 * the stored device id and the server's base URL; its button replaces the id and resets two MMKV
 * flags. Last, FixNetFragment shows its steps and its settings button starts the system settings
 * screen.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.altavio.bingtian.haokan.app.widget.dialog.TestDialog;
import com.altavio.bingtian.haokan.app.widget.loadCallBack.ErrorCallback;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.FixNetFragment;
import com.altavio.bingtian.haokan.ui.fragment.my.HistoryRecordFragment;
import com.free.baselib.util.MMKVUtils;
import com.kingja.loadsir.callback.SuccessCallback;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiStubServer;

/** J34: a failed list request shows the LoadSir error page and tapping it reloads (back on the main screen, the tab bar still follows the page); TestDialog and FixNetFragment work when shown. */
@RunWith(RobolectricTestRunner.class)
public class SupportScreensTest {

    @Test
    public void errorPageReloadsAndDeveloperScreensWork() {
        ApiStubServer server = AppTestSupport.server();
        String token = MeSupport.returningUser("support");
        // One history entry is saved before launch, so the reloaded list must hold exactly one
        // row.
        server.call(token, "User/saveUserVideoLogs", "{\"vid\":\"1002\",\"id\":\"3\"}");
        MainActivity a = AppTestSupport.launch().get();
        AppTestSupport.waitUntil("start-up", () -> server.requests().contains("User/getVideoHistory"));

        View more = MeSupport.tab(a, 2).requireView().findViewById(R.id.tv_more_his);
        // Two history calls: the start-up one and the Me page's own; the failure is armed only
        // after both, so it hits the history page's load.
        AppTestSupport.waitUntil("Me page history", () -> server.requests().stream().filter("User/getVideoHistory"::equals).count() == 2);
        server.failNext("User/getVideoHistory");
        MeSupport.tap(more);
        HistoryRecordFragment history = (HistoryRecordFragment) MeSupport.current(a);
        AppTestSupport.waitUntil("error page", () -> history.getLoadService().getCurrentCallback() == ErrorCallback.class);
        // Child 1 of the load layout is the view the test taps as the error page; the reload must
        // bring back SuccessCallback and the seeded row.
        MeSupport.tap(history.getLoadService().getLoadLayout().getChildAt(1));
        AppTestSupport.waitUntil("reloaded", () -> history.getLoadService().getCurrentCallback() == SuccessCallback.class
                && history.getAdapter().getData().size() == 1);
        MeSupport.back(a);
        assertTrue(a.findViewById(R.id.tv_my).isSelected());
        a.findViewById(R.id.rl_home).performClick();
        AppTestSupport.idle();
        assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) a.findViewById(R.id.mainViewpager)).getCurrentItem());

        // Known values are written first, so the dialog's text and the button's effect can be
        // checked against them.
        MMKVUtils.getInstance().encode("android_id", "device-1");
        MMKVUtils.getInstance().encode("is_first_install", false);
        new TestDialog().show(a.getSupportFragmentManager(), "test");
        AppTestSupport.idle();
        TestDialog dialog = (TestDialog) a.getSupportFragmentManager().findFragmentByTag("test");
        TextView tip = dialog.requireView().findViewById(R.id.tv_tip);
        assertTrue(tip.getText().toString().contains("device-1"));
        assertTrue(tip.getText().toString().contains(server.baseUrl()));
        MeSupport.tap(dialog.requireView().findViewById(R.id.btn_dev_androidId));
        String id = MMKVUtils.getInstance().decodeString("android_id", "");
        assertNotEquals("device-1", id);
        // The tip text is refreshed with the new id, not only the stored value.
        assertTrue(tip.getText().toString().contains(id));
        assertTrue(MMKVUtils.getInstance().decodeBoolean("is_first_install", false));
        // The default true means a missing key would fail; the button must have written false.
        assertFalse(MMKVUtils.getInstance().decodeBoolean("hasInVideo", true));
        dialog.dismissNow();

        FixNetFragment fix = new FixNetFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fix).commitNow();
        AppTestSupport.idleFor(Duration.ofMillis(200));
        // Robolectric keeps started activities on the application's shadow, so the settings intent
        // is read from there.
        assertFalse(fix.getBinding().stepOneTv.getText().toString().isEmpty());
        MeSupport.tap(fix.getBinding().settingTv);
        assertEquals(Settings.ACTION_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
