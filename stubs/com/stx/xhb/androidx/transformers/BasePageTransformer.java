// Stand-in for XBanner (com.stx.xhb.androidx:xbanner) transformers.BasePageTransformer: the
// ViewPager.PageTransformer for each Transformer style.
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    public static BasePageTransformer getPageTransformer(Transformer effect) {
        switch (effect) {
            case Alpha:
                return new BasePageTransformer() {
                    @Override
                    public void transformPage(View view, float position) {
                        view.setAlpha(position < -1 || position > 1 ? 0f : 1f - Math.abs(position) * 0.6f);
                    }
                };
            case Scale:
                return new BasePageTransformer() {
                    @Override
                    public void transformPage(View view, float position) {
                        float scale = position < -1 || position > 1 ? 0.85f : Math.max(0.85f, 1f - Math.abs(position) * 0.15f);
                        view.setScaleY(scale);
                    }
                };
            case Depth:
                return new BasePageTransformer() {
                    @Override
                    public void transformPage(View view, float position) {
                        if (position <= 0 || position > 1) {
                            view.setAlpha(1f);
                            view.setTranslationX(0f);
                            view.setScaleX(1f);
                            view.setScaleY(1f);
                        } else {
                            view.setAlpha(1 - position);
                            view.setTranslationX(view.getWidth() * -position);
                            float scale = 0.75f + 0.25f * (1 - Math.abs(position));
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                        }
                    }
                };
            case ZoomFade:
                return new BasePageTransformer() {
                    @Override
                    public void transformPage(View view, float position) {
                        float f = Math.max(0f, 1f - Math.abs(position));
                        view.setAlpha(f);
                        view.setScaleX(0.8f + 0.2f * f);
                        view.setScaleY(0.8f + 0.2f * f);
                    }
                };
            case Default:
            default:
                return new BasePageTransformer() {
                    @Override
                    public void transformPage(View view, float position) {
                    }
                };
        }
    }
}
