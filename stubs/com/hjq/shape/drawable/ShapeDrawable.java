// Stand-in for ShapeView (com.hjq.shape, getActivity/ShapeView) drawable.ShapeDrawable: a rounded
// rectangle or oval with a solid or gradient fill and a solid or gradient stroke (a GradientDrawable
// cannot draw a gradient stroke).
package com.hjq.shape.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ShapeDrawable extends Drawable {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int shape;
    private final float[] radii;
    private final int solidColor;
    private final int[] solidGradientColors;
    private final int solidGradientAngle;
    private final int strokeColor;
    private final int[] strokeGradientColors;
    private final int strokeGradientAngle;
    private final int strokeWidth;

    public ShapeDrawable(int shape, float[] radii, int solidColor, int[] solidGradientColors, int solidGradientAngle,
                         int strokeColor, int[] strokeGradientColors, int strokeGradientAngle, int strokeWidth) {
        this.shape = shape;
        this.radii = radii;
        this.solidColor = solidColor;
        this.solidGradientColors = solidGradientColors;
        this.solidGradientAngle = solidGradientAngle;
        this.strokeColor = strokeColor;
        this.strokeGradientColors = strokeGradientColors;
        this.strokeGradientAngle = strokeGradientAngle;
        this.strokeWidth = strokeWidth;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        RectF rect = new RectF(bounds);
        fillPaint.setShader(gradient(rect, solidGradientColors, solidGradientAngle));
        fillPaint.setColor(solidColor);
        strokePaint.setShader(gradient(rect, strokeGradientColors, strokeGradientAngle));
        strokePaint.setColor(strokeColor);
    }

    /** A linear gradient across the rect at the given angle (0 = left to right, 90 = bottom to top). */
    static Shader gradient(RectF rect, int[] colors, int angle) {
        if (colors == null || colors.length == 0) {
            return null;
        }
        int[] use = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
        double rad = Math.toRadians(angle);
        float cx = rect.centerX();
        float cy = rect.centerY();
        float dx = (float) Math.cos(rad) * rect.width() / 2f;
        float dy = (float) -Math.sin(rad) * rect.height() / 2f;
        return new LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy, use, null, Shader.TileMode.CLAMP);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        float inset = strokeWidth / 2f;
        rect.inset(inset, inset);
        Path path = new Path();
        // Only OVAL is told apart here; every other shape value, LINE and RING included, is drawn
        // as a rounded rectangle from radii, whereas ShapeView's own drawable also draws lines and
        // rings.
        if (shape == GradientDrawable.OVAL) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
        if (solidGradientColors != null || solidColor != 0) {
            canvas.drawPath(path, fillPaint);
        }
        if (strokeWidth > 0 && (strokeGradientColors != null || strokeColor != 0)) {
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
