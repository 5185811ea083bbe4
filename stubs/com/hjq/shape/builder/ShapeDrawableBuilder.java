// Stand-in for ShapeView (com.hjq.shape, getActivity/ShapeView) builder.ShapeDrawableBuilder: holds a
// shape view's background settings and builds the background drawable from them (a GradientDrawable,
// or a ShapeDrawable when the stroke has gradient colours); intoBackground() puts it on the view.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.hjq.shape.drawable.ShapeDrawable;

/**
 * Unlike ShapeView's builder, this one holds no shadow or dashed-stroke settings and no checked,
 * disabled, focused or selected colours. So the drawable it builds can only differ by the pressed
 * state.
 */
public final class ShapeDrawableBuilder {
    private final View mView;
    private int mShape = GradientDrawable.RECTANGLE;
    private int mSolidColor;
    private Integer mSolidPressedColor;
    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;
    private int[] mSolidGradientColors;
    private int mSolidGradientOrientation;
    private int mStrokeColor;
    private int[] mStrokeGradientColors;
    private int mStrokeGradientOrientation;
    private int mStrokeWidth;

    public ShapeDrawableBuilder(View view) {
        mView = view;
    }

    public ShapeDrawableBuilder setShape(int shape) {
        mShape = shape;
        return this;
    }

    public int getShape() {
        return mShape;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        clearSolidGradientColors();
        return this;
    }

    public int getSolidColor() {
        return mSolidColor;
    }

    public ShapeDrawableBuilder setSolidPressedColor(Integer color) {
        mSolidPressedColor = color;
        return this;
    }

    public Integer getSolidPressedColor() {
        return mSolidPressedColor;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    public ShapeDrawableBuilder setRadius(float topLeftRadius, float topRightRadius,
                                          float bottomLeftRadius, float bottomRightRadius) {
        mTopLeftRadius = topLeftRadius;
        mTopRightRadius = topRightRadius;
        mBottomLeftRadius = bottomLeftRadius;
        mBottomRightRadius = bottomRightRadius;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int[] colors) {
        mSolidGradientColors = colors;
        return this;
    }

    public int[] getSolidGradientColors() {
        return mSolidGradientColors;
    }

    public boolean isSolidGradientColors() {
        return mSolidGradientColors != null && mSolidGradientColors.length > 0;
    }

    public void clearSolidGradientColors() {
        mSolidGradientColors = null;
    }

    /** Gradient direction as an angle in degrees: 0 left to right, 90 bottom to top. */
    public ShapeDrawableBuilder setSolidGradientOrientation(int orientation) {
        mSolidGradientOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        clearStrokeGradientColors();
        return this;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public ShapeDrawableBuilder setStrokeGradientColors(int[] colors) {
        mStrokeGradientColors = colors;
        return this;
    }

    public int[] getStrokeGradientColors() {
        return mStrokeGradientColors;
    }

    public boolean isStrokeGradientColors() {
        return mStrokeGradientColors != null && mStrokeGradientColors.length > 0;
    }

    public void clearStrokeGradientColors() {
        mStrokeGradientColors = null;
    }

    /** Gradient direction as an angle in degrees: 0 left to right, 90 bottom to top. */
    public ShapeDrawableBuilder setStrokeGradientOrientation(int orientation) {
        mStrokeGradientOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        mStrokeWidth = width;
        return this;
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    public Drawable buildBackgroundDrawable() {
        if (!isSolidGradientColors() && !isStrokeGradientColors() && mSolidColor == 0 && mStrokeColor == 0) {
            return null;
        }
        Drawable normal = createDrawable(mSolidColor);
        if (mSolidPressedColor == null) {
            return normal;
        }
        // Only the fill changes when pressed, and only when no fill gradient is set. The stroke
        // keeps one colour in both states, whereas ShapeView's builder also takes per-state stroke
        // colours.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, createDrawable(mSolidPressedColor));
        states.addState(new int[]{}, normal);
        return states;
    }

    private Drawable createDrawable(int solidColor) {
        float[] radii = {mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius,
                mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius};
        if (isStrokeGradientColors()) {
            return new ShapeDrawable(mShape, radii, solidColor, mSolidGradientColors, mSolidGradientOrientation,
                    mStrokeColor, mStrokeGradientColors, mStrokeGradientOrientation, mStrokeWidth);
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mShape);
        drawable.setCornerRadii(radii);
        if (isSolidGradientColors()) {
            int[] colors = mSolidGradientColors.length == 1
                    ? new int[]{mSolidGradientColors[0], mSolidGradientColors[0]} : mSolidGradientColors;
            drawable.setColors(colors);
            drawable.setOrientation(toOrientation(mSolidGradientOrientation));
        } else {
            drawable.setColor(solidColor);
        }
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        return drawable;
    }

    private static GradientDrawable.Orientation toOrientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    public void intoBackground() {
        Drawable drawable = buildBackgroundDrawable();
        if (drawable == null) {
            return;
        }
        mView.setBackground(drawable);
    }
}
