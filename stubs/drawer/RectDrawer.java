// Stand-in for the banner indicator library's RectDrawer: bar sliders, square (mode 0) or with
// rounded ends (mode 1).
package drawer;

import android.graphics.Canvas;
import android.graphics.RectF;

import options.IndicatorOptions;

public class RectDrawer extends BaseDrawer {
    private final int mode;
    private final RectF rect = new RectF();

    public RectDrawer(IndicatorOptions options, int mode) {
        super(options);
        this.mode = mode;
    }

    @Override
    protected void drawSlider(Canvas canvas, float left, float width) {
        rect.set(left, 0f, left + width, options.sliderHeight);
        float radius = mode == 1 ? options.sliderHeight / 2f : 0f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
