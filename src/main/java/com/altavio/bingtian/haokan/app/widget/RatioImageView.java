/*
 * Makes an ImageView keep a fixed aspect ratio by rewriting its measure specs. The ratio comes
 * from XML attributes or, when a flag is set, from the current drawable's intrinsic size. The
 * constructor and both image setters refresh drawableRatio. onMeasure then copies it into one of
 * the two ratio fields and turns one given dimension into an exact pair of specs. At most one of
 * the two ratio fields may be positive at measure time.
 */
package com.altavio.bingtian.haokan.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.altavio.bingtian.haokan.R;

/**
 * 重塑按宽带比例的imagview
 */

public class RatioImageView extends ImageView {

    /**
     * When true and the drawable ratio is positive, onMeasure copies it into widthToHeightRatio,
     * so the width follows the height. This flag takes priority over the height flag.
     */
    public final boolean isWidthFixDrawableSizeRatio;

    /**
     * When true, and the width flag is false, onMeasure stores the inverse of the drawable ratio
     * in heightToWidthRatio, so the height follows the width.
     */
    public final boolean isHeightFixDrawableSizeRatio;

    /**
     * 该imagview中drawable的宽高比
     */
    public float drawableRatio = -1f;

    /**
     * 期望的宽高比 注意这里是宽高比，而不是高宽比例
     */
    public float widthToHeightRatio = -1f;

    /**
     * 期望的高宽比例
     */
    public float heightToWidthRatio = -1f;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Both ratios default to -1, which is not positive, so onMeasure ignores them unless the XML
     * sets a positive value.
     */
    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        isWidthFixDrawableSizeRatio = typedArray.getBoolean(R.styleable.RatioImageView_is_width_fix_drawable_size_ratio, false);
        isHeightFixDrawableSizeRatio = typedArray.getBoolean(R.styleable.RatioImageView_is_height_fix_drawable_size_ratio, false);
        heightToWidthRatio = typedArray.getFloat(R.styleable.RatioImageView_height_to_width_ratio, heightToWidthRatio);
        widthToHeightRatio = typedArray.getFloat(R.styleable.RatioImageView_width_to_height_ratio, widthToHeightRatio);
        typedArray.recycle();
        // The ratio is recomputed after the flags are read, so a drawable set during the super
        // constructor also leaves a ratio in place.
        if (getDrawable() != null) {
            drawableRatio = getDrawable().getIntrinsicWidth() * 1.0f / getDrawable().getIntrinsicHeight();
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Example: a 400×200 drawable gives drawableRatio 2.0. With the width flag this sets
        // widthToHeightRatio to 2.0; with the height flag it sets heightToWidthRatio to 0.5. The
        // copied value stays in the field for later measure passes.
        if (drawableRatio > 0) {
            if (isWidthFixDrawableSizeRatio) {
                widthToHeightRatio = drawableRatio;
            } else if (isHeightFixDrawableSizeRatio) {
                heightToWidthRatio = 1f / drawableRatio;
            }
        }

        // This also throws when a flag fills one ratio while the XML has set the other.
        if (heightToWidthRatio > 0 && widthToHeightRatio > 0) {
            throw new RuntimeException("高度和宽度不能同时设置百分比！！");
        }

        // Only the spec size is read; its mode is ignored. Example: ratio 1.5 and a height size of
        // 200 give a width of 300, and both are passed on as EXACTLY.
        if (widthToHeightRatio > 0) {
            /** 获取的高度值 */
            int height = MeasureSpec.getSize(heightMeasureSpec);
            /** 计算的宽度值 */
            int width = (int) (height * widthToHeightRatio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else if (heightToWidthRatio > 0) {
            /** 获取的宽度值 */
            int width = MeasureSpec.getSize(widthMeasureSpec);
            /** 计算后的高度值 */
            int height = (int) (width * heightToWidthRatio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            // With no positive ratio, measuring falls back to ImageView's own logic.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }


    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Only a positive ratio combined with one of the flags needs a new layout pass, because
        // only then can onMeasure's result change.
        if (getDrawable() != null) {
            drawableRatio = getDrawable().getIntrinsicWidth() * 1.0f / getDrawable().getIntrinsicHeight();
            if(drawableRatio > 0 && (isWidthFixDrawableSizeRatio || isHeightFixDrawableSizeRatio)){
                //当布局使用match_parent时（既父布局测量的长或宽不为准确值时），设置setmage后需要重新requestLayout（）,该imageview才会按自定义的宽度比例算出合适的高度用作自身的测量高度，
                // 然后才按该高度值去布局子组件（如果该imageview为ViewGroup)。若，父布局为准确值时，可以不用requestLayout() ，因为布局时，imageview的测量已经直接在onMeasure中确定了。
                this.requestLayout();
            }
        }
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        if (getDrawable() != null) {
            // Does the same as setImageDrawable but for a resource id, so either path keeps
            // drawableRatio current.
            drawableRatio = getDrawable().getIntrinsicWidth() * 1.0f / getDrawable().getIntrinsicHeight();
            if(drawableRatio > 0 && (isWidthFixDrawableSizeRatio || isHeightFixDrawableSizeRatio)){
                //当布局使用match_parent时（既父布局测量的长或宽不为准确值时），设置setmage后需要重新requestLayout（）,该imageview才会按自定义的宽度比例算出合适的高度用作自身的测量高度，
                // 然后才按该高度值去布局子组件（如果该imageview为ViewGroup)。若，父布局为准确值时，可以不用requestLayout() ，因为布局时，imageview的测量已经直接在onMeasure中确定了。
                this.requestLayout();
            }
        }
    }
}
