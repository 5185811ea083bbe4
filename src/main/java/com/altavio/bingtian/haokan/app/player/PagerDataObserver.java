package com.altavio.bingtian.haokan.app.player;

import android.database.DataSetObserver;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Kind 0 observes a {@link VerticalViewPager}; any other kind observes a {@link CommonNavigator}.
 */
public final class PagerDataObserver extends DataSetObserver {
    public final int kind;
    public final ViewGroup host;

    public PagerDataObserver(ViewGroup host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    private void noOp() {
    }

    @Override
    public final void onChanged() {
        // For a navigator, the count is refreshed and the per-item states and offsets are cleared
        // before the titles are rebuilt, so entries from the old count are not kept.
        switch (kind) {
            case 0: {
                ((VerticalViewPager) host).dataSetChanged();
            } break;
            default: {
                CommonNavigator navigator = ((CommonNavigator) host);
                CommonNavigatorAdapter data = navigator.getAdapter();
                navigator.setAdapter(null);
                navigator.setAdapter(data);
                navigator.onAttachToMagicIndicator();
            }
        }
    }

    @Override
    public final void onInvalidated() {
        // Invalidation only refreshes the pager. The navigator kind ignores it.
        switch (kind) {
            case 0: {
                ((VerticalViewPager) host).dataSetChanged();
            } break;
            default: {


            }
        }
    }
}
