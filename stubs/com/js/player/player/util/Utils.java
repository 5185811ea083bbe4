// Stand-in for the com.js.player video view family's util.Utils: view helpers used around the player.
package com.js.player.player.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class Utils {
    private Utils() {
    }

    /** Detaches the view from its parent, if it has one (a view can be added to only one parent). */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
