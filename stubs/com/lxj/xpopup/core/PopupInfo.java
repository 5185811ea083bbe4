// Stand-in for XPopup (com.lxj:xpopup) core.PopupInfo: the options a popup is shown with (the fields
// the app sets, with the library's defaults).
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public boolean hasShadowBg = true;
    public boolean isViewMode = false;
    public boolean enableDrag = true;
    public boolean isDarkTheme = false;
    public boolean isLightNavigationBar = false;
    public int navigationBarColor = 0;
    public int offsetX;
    public int offsetY;
    public int animationDuration = -1;
    public View atView;
}
