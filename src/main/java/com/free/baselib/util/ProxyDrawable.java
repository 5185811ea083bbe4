/*
 * A StateListDrawable that also remembers the drawable added under the one-element state set {0}
 * and returns it from getOriginDrawable.
 */
package com.free.baselib.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/*
 拓展Drawable的功能
 */
public class ProxyDrawable extends StateListDrawable {

    private Drawable originDrawable;

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        // Only an exact one-element set holding 0 counts. A later matching call replaces the
        // stored drawable, and every state is still passed on to the normal state list.
        if (stateSet != null && stateSet.length == 1 && stateSet[0] == 0) {
            originDrawable = drawable;
        }
        super.addState(stateSet, drawable);
    }

    public Drawable getOriginDrawable() {
        return originDrawable;
    }
}
