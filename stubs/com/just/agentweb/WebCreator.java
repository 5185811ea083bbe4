// Stand-in for AgentWeb (com.just.agentweb) WebCreator: gives access to the WebView an AgentWeb built
// and the layout holding it.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    FrameLayout getWebParentLayout();
}
