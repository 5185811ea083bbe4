/*
 * Empty abstract base that marks a class as a ViewPager2 page transformer, as AlphaPageTransformer
 * does.
 */
package com.altavio.bingtian.haokan.app.widget.vpbanner.transform;

import androidx.viewpager2.widget.ViewPager2;

public abstract class BasePageTransformer implements ViewPager2.PageTransformer {
}
