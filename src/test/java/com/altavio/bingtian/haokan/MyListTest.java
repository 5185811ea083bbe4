/*
 * Adds two favourites on the stub server, 1003 then 1001, opens My List and expects three adapter
 * rows: both favourites with 1001 first and a trailing type-10 add tile. Edit mode drops the tile
 * and shows the main screen's llCollect bar. A touch on tvRemove with nothing selected sends no
 * Favorite/remove; after row 1 is selected, the removal reaches the server and the list reloads
 * out of edit mode. touch sends real down and up events rather than performClick, so a disabled
 * view takes no click.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.altavio.bingtian.haokan.databinding.FragmentMainBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.adapter.CollectMutiAdapter;
import com.altavio.bingtian.haokan.ui.fragment.MainFragment;
import com.altavio.bingtian.haokan.ui.fragment.collect.CollectFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J11 (list side): My List shows the server's favourites with the add tile; edit mode removes the selected one on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {

    @Test
    public void myListShowsFavouritesAndEditModeRemovesOne() {
        ApiStubServer server = AppTestSupport.server();
        String token = MeSupport.returningUser("my-list");
        server.call(token, "Favorite/add", "{\"vid\":\"1003\",\"drama_num\":\"2\",\"source\":\"detail\"}");
        server.call(token, "Favorite/add", "{\"vid\":\"1001\",\"drama_num\":\"5\",\"source\":\"detail\"}");
        MainActivity a = AppTestSupport.launch().get();
        // The remove bar lives in the main fragment's binding, outside the list fragment.
        FragmentMainBinding main = (FragmentMainBinding) ((MainFragment) MeSupport.current(a)).getBinding();

        CollectFragment list = MeSupport.tab(a, 1);
        CollectMutiAdapter adapter = list.getAdapter();
        // Three rows: the two favourites plus the add tile.
        AppTestSupport.waitUntil("favourites", () -> adapter.getData().size() == 3);
        // A short idle lets the list lay out its rows before a view holder is fetched.
        AppTestSupport.idleFor(Duration.ofMillis(100));
        // The later-added 1001 is listed first.
        assertEquals("1001", adapter.getData().get(0).getVid());
        assertEquals(10, adapter.getData().get(2).getType());
        // The title counts favourites only, 2, not the add tile.
        assertEquals("My List（2）", list.getBinding().titleText.getText().toString());
        View first = list.getBinding().crv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("The Silent Heir", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());

        MeSupport.tap(list.getBinding().imgEdit);
        assertEquals(1, adapter.getEditMode());
        // In edit mode the add tile is gone, leaving the two favourites.
        assertEquals(2, adapter.getData().size());
        assertEquals(View.VISIBLE, main.llCollect.getVisibility());
        // With nothing selected the remove button takes no touch, so no request is sent.
        touch(main.tvRemove);
        assertFalse(server.requests().contains("Favorite/remove"));

        // Row 1 is 1003, so removing it leaves the server holding only 1001.
        MeSupport.tap(list.getBinding().crv.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(main.tvRemove.isEnabled());
        touch(main.tvRemove);
        AppTestSupport.waitUntil("removed on the server", () -> server.favourites(token).equals(List.of("1001")));
        // Edit mode and size are polled together because the reload lands after the server call.
        AppTestSupport.waitUntil("list reloaded", () -> adapter.getEditMode() == 0 && adapter.getData().size() == 2);
        assertEquals("1001", adapter.getData().get(0).getVid());
        assertEquals(View.GONE, main.llCollect.getVisibility());
        assertEquals(0, adapter.getEditMode());
    }

    /** A finger tap (down, up) as the screen delivers it: a disabled view takes no click. */
    private static void touch(View v) {
        // Waits out the 500 ms click throttle, as MeSupport.tap does.
        MeSupport.pause(550);
        long t = SystemClock.uptimeMillis();
        // Down and up share the down time t; the up comes 50 ms later at (1, 1) with no meta
        // state.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        AppTestSupport.idleFor(Duration.ofMillis(200));
    }
}
