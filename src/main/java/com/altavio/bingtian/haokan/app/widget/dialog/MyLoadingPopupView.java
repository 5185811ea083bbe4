package com.altavio.bingtian.haokan.app.widget.dialog;

import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * No members are overridden, so it behaves exactly like LoadingPopupView.
 */
public final class MyLoadingPopupView extends LoadingPopupView {
}
