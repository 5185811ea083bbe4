// Stand-in for the banner indicator library's BaseDrawer: one slider per page, laid out left to
// right; the current page's slider in the checked colour.
package drawer;

import android.graphics.Canvas;
import android.graphics.Paint;

import options.IndicatorOptions;

public abstract class BaseDrawer implements Drawer {
    protected final IndicatorOptions options;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected BaseDrawer(IndicatorOptions options) {
        this.options = options;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float left = 0f;
        for (int i = 0; i < options.pageSize; i++) {
            boolean checked = i == options.currentPosition;
            float width = checked ? options.checkedSliderWidth : options.normalSliderWidth;
            paint.setColor(checked ? options.checkedSliderColor : options.normalSliderColor);
            drawSlider(canvas, left, width);
            left += width + options.sliderGap;
        }
    }

    protected abstract void drawSlider(Canvas canvas, float left, float width);
}
