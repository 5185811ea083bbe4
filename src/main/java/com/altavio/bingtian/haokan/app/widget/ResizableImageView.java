/*
 * Measures an ImageView to the full given width and derives its height from the drawable's
 * intrinsic aspect ratio. Without a drawable it measures like a normal ImageView.
 */
package com.altavio.bingtian.haokan.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {

    public ResizableImageView(Context context) {
      super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

      Drawable d = getDrawable();

      if (d != null) {
        // height follows the drawable's aspect ratio, rounded up
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The spec mode is ignored. Example: a width of 100 and a 3×2 drawable give 100×2/3 =
        // 66.67, which is stored as 67.
        int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
        // The dimensions are set directly and super is not called, so ImageView's own sizing is
        // bypassed.
        setMeasuredDimension(width, height);
      } else {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
    }
  }
