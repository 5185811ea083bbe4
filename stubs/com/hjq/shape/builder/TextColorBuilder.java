// Stand-in for ShapeView (com.hjq.shape, getActivity/ShapeView) builder.TextColorBuilder: a shape
// text view's text colour, plain or as a gradient across the text; intoTextColor() applies it.
package com.hjq.shape.builder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * Only one plain colour or one gradient is kept. ShapeView's builder also takes pressed, checked,
 * disabled, focused and selected text colours, so the text colour never changes with the view's
 * state here.
 */
public final class TextColorBuilder {
    private final TextView mTextView;
    private int mTextColor;
    private int[] mTextGradientColors;
    private int mTextGradientOrientation;

    public TextColorBuilder(TextView textView) {
        mTextView = textView;
        mTextColor = textView.getCurrentTextColor();
    }

    public TextColorBuilder setTextColor(int color) {
        mTextColor = color;
        clearTextGradientColors();
        return this;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public TextColorBuilder setTextGradientColors(int[] colors) {
        mTextGradientColors = colors;
        return this;
    }

    public int[] getTextGradientColors() {
        return mTextGradientColors;
    }

    public boolean isTextGradientColors() {
        return mTextGradientColors != null && mTextGradientColors.length > 0;
    }

    public void clearTextGradientColors() {
        mTextGradientColors = null;
    }

    /** 0 for a left-to-right gradient, 1 for top to bottom. */
    public TextColorBuilder setTextGradientOrientation(int orientation) {
        mTextGradientOrientation = orientation;
        return this;
    }

    public void intoTextColor() {
        if (!isTextGradientColors()) {
            mTextView.getPaint().setShader(null);
            mTextView.setTextColor(mTextColor);
            mTextView.invalidate();
            return;
        }
        int[] colors = mTextGradientColors.length == 1
                ? new int[]{mTextGradientColors[0], mTextGradientColors[0]} : mTextGradientColors;
        CharSequence text = mTextView.getText();
        float width = mTextView.getPaint().measureText(text == null ? "" : text.toString());
        float height = mTextView.getTextSize();
        Shader shader = mTextGradientOrientation == 1
                ? new LinearGradient(0, 0, 0, height, colors, null, Shader.TileMode.CLAMP)
                : new LinearGradient(0, 0, Math.max(width, 1f), 0, colors, null, Shader.TileMode.CLAMP);
        mTextView.getPaint().setShader(shader);
        mTextView.invalidate();
    }
}
