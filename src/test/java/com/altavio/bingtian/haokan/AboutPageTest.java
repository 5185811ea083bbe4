/*
 * Drives the About screen the way a user does: it opens the page from the Me tab, checks the
 * version line against the installed package, then follows two links. The privacy link starts
 * WebActivity, which the test builds from the captured intent to check its title and loaded
 * address; the service link is fired through AboutLinkHandler and shows a WebFragment in
 * MainActivity. findWebView digs the WebView out of each page's content view.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.altavio.bingtian.haokan.databinding.FragmentAboutBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.activity.WebActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.AboutFragment;
import com.altavio.bingtian.haokan.ui.fragment.my.AboutLinkHandler;
import com.altavio.bingtian.haokan.ui.fragment.my.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J30: About shows the package's version; its links open the document in WebActivity, and WebFragment shows one too. */
@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {

    @Test
    public void aboutShowsVersionAndOpensDocuments() throws Exception {
        MeSupport.returningUser("about");
        MainActivity a = AppTestSupport.launch().get();
        MeSupport.tap(MeSupport.tab(a, 2).requireView().findViewById(R.id.clt_about));
        AboutFragment about = (AboutFragment) MeSupport.current(a);
        FragmentAboutBinding b = about.getBinding();
        String version = a.getPackageManager().getPackageInfo(a.getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
        // Expected text is the version_info string, one space, then versionName.
        assertEquals(a.getString(R.string.version_info) + " " + version, b.tvVersion.getText().toString());

        MeSupport.tap(b.tvPrivacy);
        // Robolectric only records started activities, so the intent is taken here and its
        // activity built by hand.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertEquals(a.getString(R.string.privacy), web.getBinding().toolbarInclude.titleTv.getText().toString());
        assertEquals("https://docs.example/privacy", shadowOf(findWebView(web.getBinding().webContent)).getLastLoadedUrl());

        MeSupport.pause(550);
        new AboutLinkHandler(about, 1).invoke(b.tvServeAgreement);
        // Runs pending main-looper work so the navigation finishes before the current fragment is
        // read.
        AppTestSupport.idle();
        WebFragment page = (WebFragment) MeSupport.current(a);
        assertEquals(a.getString(R.string.about_service), page.getBinding().toolbarInclude.tvTitle.getText().toString());
        assertEquals(a.getString(R.string.url_service_agreement),
                shadowOf(findWebView(page.getBinding().webContent)).getLastLoadedUrl());
    }

    /**
     * Depth-first search: the view itself if it is a WebView, else the first match among children
     * in order, else null.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
