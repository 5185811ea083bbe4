/*
 * Accessibility delegate for VerticalViewPager. It presents the pager to services as a ViewPager
 * and reports whether it can scroll and which page range it shows. It turns scroll-forward and
 * scroll-backward actions into one-page moves of the current item.
 */
package com.altavio.bingtian.haokan.app.player;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityEventCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;
import androidx.viewpager.widget.ViewPager;

public final class VerticalPagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final VerticalViewPager pager;


    public VerticalPagerAccessibilityDelegate(VerticalViewPager pager) {
        this.pager = pager;
    }


    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // Using ViewPager's class name lets accessibility services treat this vertical pager as a
        // standard pager.
        event.setClassName(ViewPager.class.getName());
        final AccessibilityRecordCompat recordCompat = AccessibilityEventCompat.asRecord(event);
        recordCompat.setScrollable(canScroll());
        // For a scroll event the range starts and ends on the current item; with 5 pages on item
        // 2, the record says count 5, from 2, to 2.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED &&
                pager.adapter != null) {
            recordCompat.setItemCount(pager.adapter.getCount());
            recordCompat.setFromIndex(pager.currentItem);
            recordCompat.setToIndex(pager.currentItem);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(ViewPager.class.getName());

        // 判断是否可滚动
        info.setScrollable(canScroll());
        // 是否可往前滚动
        if (pager.canScrollPage(1)) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
        }
        // 是否可往后滚动
        if (pager.canScrollPage(-1)) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base delegate handles an action first, and only actions it does not handle reach the
        // scroll cases.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        switch (action) {
            case AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD: {
                if (pager.canScrollPage(1)) {
                    // Each action moves exactly one page, and only after canScrollPage allows that
                    // direction.
                    pager.setCurrentItem(pager.currentItem + 1);
                    return true;
                }
            } break;

            case AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD: {
                if (pager.canScrollPage(-1)) {
                    pager.setCurrentItem(pager.currentItem - 1);
                    return true;
                }
            } break;
        }
        // False tells the framework the action was not performed; this covers both other actions
        // and blocked scrolls.
        return false;
    }

    /**
     * Scrolling needs an adapter with at least two pages, so a null adapter or a count of 1 gives
     * false.
     */
    private boolean canScroll() {
        return (pager.adapter != null) && (pager.adapter.getCount() > 1);
    }
}
