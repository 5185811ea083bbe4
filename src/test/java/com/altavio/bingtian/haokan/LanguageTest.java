/*
 * Runs under a Taiwan Chinese locale. It checks that the app's language becomes zh-TW and that the
 * same value goes out in the x-language header. It then feeds two configuration changes to the
 * application. An identical configuration leaves the process alive, while a changed font scale
 * finishes the activity and kills the process.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.os.Process;

import com.altavio.bingtian.haokan.data.ConfigConst;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import stubserver.ApiStubServer;

/** J33: a Taiwan-Chinese system sends zh-TW; an unchanged configuration keeps the app, a new font scale restarts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rTW")
public class LanguageTest {

    @Test
    public void systemLocaleSetsLanguageAndFontScaleChangeRestarts() {
        ApiStubServer server = AppTestSupport.server();
        MainActivity activity = AppTestSupport.launch().get();
        assertEquals("zh-TW", ConfigConst.INSTANCE.getLanguage());
        AppTestSupport.waitUntil("config request", () -> server.lastHeaders("Setting/getConfig") != null);
        assertEquals("zh-TW", server.lastHeaders("Setting/getConfig").get("x-language"));

        // The copy equals the current configuration, so the first change notice changes nothing
        // and must not restart.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        RuntimeEnvironment.getApplication().onConfigurationChanged(config);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // Only the font scale differs, at 1.3, and that alone triggers the finish and process kill
        // checked below.
        config.fontScale = 1.3f;
        RuntimeEnvironment.getApplication().onConfigurationChanged(config);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
