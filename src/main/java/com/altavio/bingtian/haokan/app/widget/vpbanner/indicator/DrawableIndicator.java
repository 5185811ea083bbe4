/*
 * Draws one slot per banner page; BannerViewPager feeds it through setPageSize and onPageSelected.
 * onMeasure sums the slot widths and spacing to size the view, and onDraw walks the same slots
 * left to right, so both must agree on which bitmap each slot uses. Bitmaps, tints and spacing go
 * in through plain setters and take effect only after refresh(). createDrawable turns drawable
 * resources into the bitmaps it expects.
 */
package com.altavio.bingtian.haokan.app.widget.vpbanner.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Page indicator drawn from two bitmaps: one per page, the current page with the selected bitmap
 * and the others with the normal one, side by side with the indicator spacing between them. A
 * tinted bitmap is drawn in a plain colour (white when selected, half-transparent white
 * otherwise).
 */
public class DrawableIndicator extends View {
    /**
     * Tint colours applied with SRC_IN; alpha 0x80 is about half opacity.
     */
    private static final int NORMAL_TINT = 0x80FFFFFF;
    private static final int SELECTED_TINT = Color.WHITE;

    private Bitmap normalDrawable;
    private Bitmap selectedDrawable;
    /**
     * Both tints start on, so a bitmap's own colours show only after its tint is turned off.
     */
    private boolean normalTinted = true;
    private boolean selectedTinted = true;
    private int indicatorSpacing;
    private int pageSize;
    /**
     * Index of the highlighted slot; setPageSize resets it to 0 when it falls outside the new
     * count.
     */
    private int currentPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public DrawableIndicator(Context context) {
        this(context, null);
    }

    public DrawableIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws the drawable resource resId (a shape or vector that BitmapFactory cannot decode) into
     * a bitmap of its intrinsic size, or 1 px where it has none.
     */
    public static Bitmap createDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Null when no drawable is found; a null bitmap takes no width and is not drawn.
        if (drawable == null) {
            return null;
        }
        // A shape with no set size reports -1 as its intrinsic size, so it becomes a 1 px bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public Bitmap getNormalDrawable() {
        return normalDrawable;
    }

    public void setNormalDrawable(Bitmap normalDrawable) {
        this.normalDrawable = normalDrawable;
    }

    public Bitmap getSelectedDrawable() {
        return selectedDrawable;
    }

    public void setSelectedDrawable(Bitmap selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
    }

    public void setNormalTinted(boolean normalTinted) {
        this.normalTinted = normalTinted;
    }

    public void setSelectedTinted(boolean selectedTinted) {
        this.selectedTinted = selectedTinted;
    }

    public void setIndicatorSpacing(int indicatorSpacing) {
        this.indicatorSpacing = indicatorSpacing;
    }

    /** Gives the view the config's margins (its parent must use margin layout params). */
    public void setIndicatorMargins(IndicatorConfig config) {
        // Does nothing until the view has margin layout params, so call it after the view is added
        // to its parent.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMarginStart(config.getMarginStart());
            mlp.topMargin = config.getMarginTop();
            mlp.setMarginEnd(config.getMarginEnd());
            mlp.bottomMargin = config.getMarginBottom();
            setLayoutParams(mlp);
        }
    }

    /** Measures and draws again after the bitmaps, spacing or page count changed. */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        // Example: on page 4 of 5, a new count of 3 puts the highlight back on the first slot.
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        refresh();
    }

    public void onPageSelected(int position) {
        // Only redraws: while position is below the page count, exactly one slot uses the selected
        // bitmap, so the total width stays the same.
        currentPosition = position;
        invalidate();
    }

    private int itemWidth(int index) {
        Bitmap bitmap = index == currentPosition ? selectedDrawable : normalDrawable;
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        // Example: 3 pages, a normal bitmap 10 wide, a selected one 20 wide and spacing 6 give 10
        // + 20 + 10 + 2 × 6 = 52 px, plus padding.
        for (int i = 0; i < pageSize; i++) {
            width += itemWidth(i);
        }
        if (pageSize > 1) {
            width += indicatorSpacing * (pageSize - 1);
        }
        int height = 0;
        // The height is that of the taller bitmap, and onDraw centres the shorter one in it.
        if (normalDrawable != null) {
            height = normalDrawable.getHeight();
        }
        if (selectedDrawable != null) {
            height = Math.max(height, selectedDrawable.getHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        // Uses the laid-out height, which resolveSize may have made larger than the bitmaps.
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < pageSize; i++) {
            boolean selected = i == currentPosition;
            Bitmap bitmap = selected ? selectedDrawable : normalDrawable;
            if (bitmap != null) {
                boolean tinted = selected ? selectedTinted : normalTinted;
                // SRC_IN keeps the bitmap's shape (its alpha) and paints it in the tint colour; a
                // null filter draws the bitmap's own colours.
                paint.setColorFilter(tinted
                        ? new PorterDuffColorFilter(selected ? SELECTED_TINT : NORMAL_TINT, PorterDuff.Mode.SRC_IN)
                        : null);
                // Example: content 20 high and a bitmap 10 high give top = padding + 5.
                float top = getPaddingTop() + (contentHeight - bitmap.getHeight()) / 2f;
                canvas.drawBitmap(bitmap, left, top, paint);
                left += bitmap.getWidth();
            }
            // Spacing follows every slot, including one whose bitmap is null, so the x positions
            // match onMeasure's sum.
            left += indicatorSpacing;
        }
    }
}
