package app.popup

import android.graphics.Rect
import android.util.SparseArray
import android.view.ViewTreeObserver
import android.view.Window
import app.task.TaskRunnable
import com.lxj.xpopup.core.BottomPopupView
import kotlin.math.abs

/**
 * Soft-keyboard height changes of a popup's host window (kind 12: a bottom popup). While the
 * keyboard shows, the popup's content moves up by its height; when it hides, the content slides
 * back (TaskRunnable kind 10).
 */
class PopupCallback(@JvmField val target: Any?, @JvmField val kind: Int) {

    fun onSoftInputChanged(height: Int) {
        val popup = target as BottomPopupView
        if (height == 0) {
            popup.post(TaskRunnable(this, 10))
        } else {
            popup.popupContentView.animate().translationY(-height.toFloat()).setDuration(100L).start()
        }
    }

    companion object {
        /** The layout listeners registered per popup id. */
        @JvmField
        val listeners = SparseArray<ViewTreeObserver.OnGlobalLayoutListener>()

        /** How much of the window's decor view is covered (by the keyboard), in pixels. */
        @JvmStatic
        fun decorViewInvisibleHeight(window: Window): Int {
            val decorView = window.decorView
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            return abs(decorView.bottom - rect.bottom)
        }

        /** Reports each change of the covered height to [callback]; [heights] keeps the last one. */
        @JvmStatic
        fun layoutListener(window: Window, heights: IntArray, callback: PopupCallback) =
            ViewTreeObserver.OnGlobalLayoutListener {
                val height = decorViewInvisibleHeight(window)
                if (heights[0] != height) {
                    callback.onSoftInputChanged(height)
                    heights[0] = height
                }
            }
    }
}
