// Stand-in for LabelView (com.lid.lib:labelview) LabelTextView: a TextView with a diagonal label band
// drawn across one corner.
package com.lid.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LabelTextView extends AppCompatTextView {
    public static final int LEFT_TOP = 1;
    public static final int RIGHT_TOP = 2;
    public static final int LEFT_BOTTOM = 3;
    public static final int RIGHT_BOTTOM = 4;

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String labelText = "";
    private boolean labelVisual = true;
    private int labelOrientation = LEFT_TOP;
    private float labelDistance;
    private float labelHeight;

    public LabelTextView(Context context) {
        this(context, null);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub only sets fixed density-scaled defaults, whereas the library's LabelTextView
        // reads its own label XML attributes from attrs, such as text, colours, distance, height
        // and orientation; here attrs goes only to the TextView superclass.
        float density = context.getResources().getDisplayMetrics().density;
        labelDistance = 20 * density;
        labelHeight = 20 * density;
        bandPaint.setColor(0xFF03A9F4);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!labelVisual || labelText == null || labelText.isEmpty()) {
            return;
        }
        float inner = labelDistance;
        float outer = labelDistance + labelHeight;
        int w = getWidth();
        int h = getHeight();
        canvas.save();
        // draw the band as if in the top-left corner, mirrored into the chosen one
        switch (labelOrientation) {
            case RIGHT_TOP:
                canvas.scale(-1, 1, w / 2f, h / 2f);
                break;
            case LEFT_BOTTOM:
                canvas.scale(1, -1, w / 2f, h / 2f);
                break;
            case RIGHT_BOTTOM:
                canvas.scale(-1, -1, w / 2f, h / 2f);
                break;
            default:
                break;
        }
        Path band = new Path();
        band.moveTo(0, inner);
        band.lineTo(inner, 0);
        band.lineTo(outer, 0);
        band.lineTo(0, outer);
        band.close();
        canvas.drawPath(band, bandPaint);
        canvas.restore();
        float center = (inner + outer) / 2f / 2f;
        float cx = labelOrientation == RIGHT_TOP || labelOrientation == RIGHT_BOTTOM ? w - center : center;
        float cy = labelOrientation == LEFT_BOTTOM || labelOrientation == RIGHT_BOTTOM ? h - center : center;
        float angle = labelOrientation == LEFT_TOP || labelOrientation == RIGHT_BOTTOM ? -45 : 45;
        canvas.save();
        canvas.rotate(angle, cx, cy);
        canvas.drawText(labelText, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        canvas.restore();
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String text) {
        labelText = text;
        invalidate();
    }

    public int getLabelTextColor() {
        return textPaint.getColor();
    }

    public void setLabelTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public int getLabelBackgroundColor() {
        return bandPaint.getColor();
    }

    public void setLabelBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
    }

    public boolean isLabelVisual() {
        return labelVisual;
    }

    public void setLabelVisual(boolean enable) {
        labelVisual = enable;
        invalidate();
    }

    public int getLabelOrientation() {
        return labelOrientation;
    }

    public void setLabelOrientation(int orientation) {
        labelOrientation = orientation;
        invalidate();
    }

    public void setLabelDistance(float distance) {
        labelDistance = distance;
        invalidate();
    }

    public void setLabelHeight(float height) {
        labelHeight = height;
        invalidate();
    }
}
