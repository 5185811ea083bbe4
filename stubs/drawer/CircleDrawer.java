// Stand-in for the banner indicator library's CircleDrawer: round sliders.
package drawer;

import android.graphics.Canvas;

import options.IndicatorOptions;

public class CircleDrawer extends BaseDrawer {
    public CircleDrawer(IndicatorOptions options) {
        super(options);
    }

    @Override
    protected void drawSlider(Canvas canvas, float left, float width) {
        float radius = Math.min(width, options.sliderHeight) / 2f;
        canvas.drawCircle(left + width / 2f, options.sliderHeight / 2f, radius, paint);
    }
}
