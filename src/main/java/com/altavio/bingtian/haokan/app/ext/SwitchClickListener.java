/*
 * Click listener whose behaviour depends on kind: kinds 0 to 2 cast the target to a ViewPager2 and
 * jump to the page at position, and any other kind treats the target as a FavoriteAddCallback and
 * picks the item at position from its list.
 */
package com.altavio.bingtian.haokan.app.ext;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.altavio.bingtian.haokan.ui.fragment.play.FavoriteAddCallback;

/**
 * @Description:
 * 按 kind 分派的点击监听：
 * 0、1、2 切换 [ViewPager2] 到 position 对应的页面，
 * 其余情况在播放控制的选择列表中选中 position 对应的项并关闭弹窗
 */
public final class SwitchClickListener implements View.OnClickListener {
    //<editor-fold defaultstate="collapsed" desc="变量集合">
        public final int kind; // 0、1：无动画切页 2：带动画切页 其余：选择列表项
        public final int position;

        public final Object target;

    //</editor-fold>


    public SwitchClickListener(int position, int kind, Object target) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }


    @Override
    public final void onClick(final View ctTest) {
        switch (this.kind) {
            // Kinds 0 and 1 both jump straight to the page without the scroll animation.
            case 0: {
                ((ViewPager2) this.target).setCurrentItem(this.position, false);
                break;
            }
            case 1: {
                ((ViewPager2) this.target).setCurrentItem(this.position, false);
                break;
            }
            case 2: {
                ((ViewPager2) this.target).setCurrentItem(this.position);
                break;
            }
            default: {
                // Any kind other than 0 to 2 needs a FavoriteAddCallback target, or this cast
                // throws.
                final FavoriteAddCallback cato = (FavoriteAddCallback) this.target;
                // Picking the entry that is already current skips onPick, so with currentIndex 2
                // and position 2 the dialog only closes.
                if (this.position != cato.currentIndex) {
                    cato.onPick.invoke(cato.items[this.position]);
                }
                // The dialog closes whether or not a new item was picked.
                cato.dialog.dismiss();
                break;
            }
        }
    }
}
