/*
 * Shows a bottom popup built from the layout_video_more layout and passes taps on its save and
 * cancel views to a single listener set from outside through setMoreClickListener.
 */
package com.altavio.bingtian.haokan.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altavio.bingtian.haokan.R;
import com.lxj.xpopup.core.BottomPopupView;

public class MoreVideoDialog extends BottomPopupView {
    public MoreClickListener clickListener;
    public TextView confirmView;
    public TextView cancelView;
    public Context context;

    public MoreVideoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 把View绑定在一个XML布局文件
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.layout_video_more;
    }

    /**
     * 组件初始化
     */
    @Override
    public final void onCreate() {
        // These lookups only succeed once the popup has inflated the layout named by
        // getImplLayoutId, so both views stay null until onCreate runs.
        confirmView = findViewById(R.id.tv_save);
        cancelView = findViewById(R.id.iv_cancel);

        // The listener field is read when the tap happens, not when onCreate runs, so
        // setMoreClickListener may be called before or after the popup is created as long as it
        // comes before the first tap.
        confirmView.setOnClickListener(view -> {
            clickListener.onConfirm();
        });

        // 取消
        cancelView.setOnClickListener(view -> {
            clickListener.onCancel();
        });
    }

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.clickListener = moreClickListener;
    }

    /**
     * 点击回调接口
     */
    public interface MoreClickListener {
        void onCancel();

        void onConfirm();
    }

}
