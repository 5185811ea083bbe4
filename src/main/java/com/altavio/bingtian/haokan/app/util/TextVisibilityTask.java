/*
 * Runnable that always shows tv_first in the holder's view and shows or hides tv_second depending
 * on where index falls against the sum of the two counts.
 */
package com.altavio.bingtian.haokan.app.util;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altavio.bingtian.haokan.R;

public final class TextVisibilityTask implements Runnable {
    public final int index;
    public final int firstCount;
    public final int secondCount;
    public final BaseViewHolder holder;

    @Override
    public final void run() {
        // tv_second is shown only when index reaches firstCount + secondCount; with counts 2 and
        // 3, index 5 shows both, while index 4 hides tv_second with GONE, which also frees its
        // layout space.
        if (this.index >= this.firstCount + this.secondCount) {
            TextView tvFirst = (TextView) this.holder.getView(R.id.tv_first);
            tvFirst.setVisibility(View.VISIBLE);
            TextView tvSecond = (TextView) this.holder.getView(R.id.tv_second);
            tvSecond.setVisibility(View.VISIBLE);
        } else {
            TextView tvFirst = (TextView) this.holder.getView(R.id.tv_first);
            tvFirst.setVisibility(View.VISIBLE);
            TextView tvSecond = (TextView) this.holder.getView(R.id.tv_second);
            tvSecond.setVisibility(View.GONE);
        }

    }

    public TextVisibilityTask(int index, int firstCount, int secondCount, BaseViewHolder holder) {
        this.index = index;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.holder = holder;
    }
}
