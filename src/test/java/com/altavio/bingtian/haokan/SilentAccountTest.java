/*
 * Launches the app against the stub server and, once the profile is saved, checks that User/init
 * was the first request and came only once, that the stored token is the server's newest, that it
 * was sent as the "token" header of User/get_info, and that the profile's user id matches the
 * server record.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import com.altavio.bingtian.haokan.data.manager.UserInfoManager;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J2: the first request creates the account (User/init), its token is stored and sent on the later calls. */
@RunWith(RobolectricTestRunner.class)
public class SilentAccountTest {

    @Test
    public void firstRequestCreatesAccountAndLaterOnesCarryItsToken() {
        ApiStubServer server = AppTestSupport.server();
        AppTestSupport.launch();
        AppTestSupport.waitUntil("user info saved", () -> UserInfoManager.INSTANCE.getUserInfo() != null);

        List<String> paths = server.requests();
        assertEquals("User/init", paths.get(0));
        // A retried or repeated init would make this count 2.
        assertEquals(1, Collections.frequency(paths, "User/init"));
        String token = UserInfoManager.INSTANCE.getToken();
        assertEquals(server.latestToken(), token);
        assertEquals(token, server.lastHeaders("User/get_info").get("token"));
        assertEquals(server.userInfo(token).get("user_id"), UserInfoManager.INSTANCE.getUserInfo().getUserId());
    }
}
