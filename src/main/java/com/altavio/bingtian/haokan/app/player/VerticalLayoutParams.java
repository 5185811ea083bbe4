/*
 * Layout params carrying width and height plus a weight and a decor flag, built either from sizes
 * or from XML attributes.
 */
package com.altavio.bingtian.haokan.app.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class VerticalLayoutParams extends ViewGroup.LayoutParams {
    public float weight;
    public boolean isDecor;


    public VerticalLayoutParams(int width, int height) {
        super(width, height);

    }

    public VerticalLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
