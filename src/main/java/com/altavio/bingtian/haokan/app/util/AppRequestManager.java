/*
 * Subclass of com.bumptech.glide.m_2 whose builders are AppRequestBuilder instances and whose
 * options reach the superclass as AppRequestOptions. load(String) goes through the overridden
 * i(Drawable.class), then passes the string to F.
 */
package com.altavio.bingtian.haokan.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Request manager that creates AppRequestBuilder instances and keeps its options as AppRequestOptions.
 */
public final class AppRequestManager extends com.bumptech.glide.m_2 {

    public AppRequestManager(com.bumptech.glide.c glide, z.f_2 lifecycle, z.l_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public final AppRequestBuilder load(String string) {
        return (AppRequestBuilder) ((AppRequestBuilder) this.i(Drawable.class)).F(string);
    }

    @Override
    public final com.bumptech.glide.l_2 i(Class resourceClass) {
        return new AppRequestBuilder(super.n, this, resourceClass, super.u);
    }

    @Override
    public final void n(c0.e options) {
        // Options already of this type pass straight through; any other c0.e is first applied onto
        // a new AppRequestOptions.
        if (options instanceof AppRequestOptions) {
            super.n(options);
        } else {
            super.n((new AppRequestOptions()).applyOptions(options));
        }

    }

    @Override
    public final com.bumptech.glide.l_2 j() {
        return (AppRequestBuilder) super.j();
    }
}
