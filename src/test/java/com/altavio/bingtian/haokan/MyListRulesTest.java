/*
 * Launches the app as a returning user with no favourites, opens the My List tab and waits for the
 * load service to show EmptyCallback. It then checks that the adapter holds no item at all, so no
 * add tile was appended, and that the title counts 0.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altavio.bingtian.haokan.app.widget.loadCallBack.EmptyCallback;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.collect.CollectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11 branch: a first load with no favourites shows the empty page and no add tile. */
@RunWith(RobolectricTestRunner.class)
public class MyListRulesTest {

    @Test
    public void emptyFirstLoadShowsEmptyPageWithoutAddTile() {
        MeSupport.returningUser("empty-list");
        MainActivity a = AppTestSupport.launch().get();
        // Index 1 makes MeSupport.tab click rl_my_collect and return fragment f1.
        CollectFragment list = MeSupport.tab(a, 1);
        AppTestSupport.waitUntil("empty page", () -> list.getLoadService().getCurrentCallback() == EmptyCallback.class);
        assertTrue(list.getAdapter().getData().isEmpty());
        assertEquals("My List（0）", list.getBinding().titleText.getText().toString());
    }
}
