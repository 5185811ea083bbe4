package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The play page's error branches. */
@RunWith(RobolectricTestRunner.class)
public class PlayerErrorPathsTest {

    /** Drama 1005 is refused with code 3028: the region view shows and its back button leaves the player. */
    @Test
    public void regionBlockedDramaShowsTheRegionView() {
        PlayerSupport s = PlayerSupport.open("1005");
        assertEquals(View.VISIBLE, s.player.getBinding().areaLimitLayout.getVisibility());
        assertEquals(0, s.player.getEpisodes().size());

        PlayerSupport.tap(s.player.getBinding().tvAreaBack);
        assertEquals(R.id.mainfragment, s.nav.getCurrentDestination().getId());
    }
}
