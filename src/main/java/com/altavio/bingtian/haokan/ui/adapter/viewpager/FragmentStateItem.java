package com.altavio.bingtian.haokan.ui.adapter.viewpager;

/**
 * The object OpenFragmentStatePagerAdapter hands to the pager for one page.
 */
public final class FragmentStateItem {
}
