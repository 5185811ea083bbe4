// Stand-in for the banner indicator library's IDrawer: draws the indicator on a canvas.
package drawer;

import android.graphics.Canvas;

public interface Drawer {
    void onDraw(Canvas canvas);
}
