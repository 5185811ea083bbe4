package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.MainFragment;
import com.altavio.bingtian.haokan.ui.fragment.home.HomeNewUiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    static HomeNewUiFragment home(MainActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        MainFragment main = (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (HomeNewUiFragment) main.getChildFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void probe() {
        ApiStubServer server = AppTestSupport.server();
        MainActivity a = AppTestSupport.launch().get();
        AppTestSupport.idleFor(java.time.Duration.ofMillis(200));
        AppTestSupport.waitUntil("home", () -> server.requests().contains("HomeCube/browser"));
        HomeNewUiFragment h = home(a);
        AppTestSupport.waitUntil("rows", () -> h.getAdapter().getCubes().size() > 3);
        System.out.println("PROBE rows " + h.getAdapter().getCubes().size() + " children " + h.getBinding().crv.getChildCount());
    }
}
