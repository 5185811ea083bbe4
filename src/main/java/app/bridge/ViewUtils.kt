package app.bridge

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.altavio.bingtian.haokan.app.App
import com.bumptech.glide.AppUtils

/**
 * View helpers: throttled clicks, dp to px and the screen width.
 *
 * setOnClick takes either a (View) -> Unit action (lambdas, so a bare return@label works) or a
 * (View) -> Any? one (the app's listener classes); both end in [throttle]. Files that call the
 * click under another name import it with an alias (import app.bridge.ViewUtils.setOnClick as onClick).
 */
object ViewUtils {

    /**
     * Clicks closer together than this on the same view run the action once.
     */
    private const val CLICK_INTERVAL = 500L

    /**
     * Sets a click action that ignores repeat taps within 500 ms, so a double tap cannot open a
     * screen or start a purchase twice. The action gets the clicked view.
     */
    private fun throttle(view: View, action: (View) -> Any?) {
        var lastClickTime = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime == 0L || now - lastClickTime >= CLICK_INTERVAL) {
                lastClickTime = now
                action(it)
            }
        }
    }

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) = throttle(view, action)

    @JvmStatic
    @JvmName("setOnClickUnit")
    fun setOnClick(view: View, action: (View) -> Unit) = throttle(view, action)

    /*
     * The same throttled click written on the view, e.g. view.setOnClick { ... }; import the name
     * from ViewUtils.
     */

    @JvmName("setOnClickOn")
    fun View.setOnClick(action: (View) -> Any?) = throttle(this, action)

    @JvmName("setOnClickOnUnit")
    fun View.setOnClick(action: (View) -> Unit) = throttle(this, action)

    /**
     * dp to px with the app's rounding (AppUtils.dpToPx); a null context uses the app context.
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Double): Int = AppUtils.dpToPx(context ?: App.appContext, dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(null, dp.toDouble())

    /*
     * The same conversion under the other names the screens use.
     */
    @JvmStatic
    fun dp(context: Context?, dp: Double): Int = dp2px(context, dp)

    @JvmStatic
    fun dpToPx(context: Context?, dp: Double): Int = dp2px(context, dp)

    @JvmName("dpToPxOn")
    fun Context?.dpToPx(dp: Double): Int = dp2px(this, dp)

    /**
     * Width of the screen in px.
     */
    @JvmStatic
    fun screenWidth(): Int = App.appContext.resources.displayMetrics.widthPixels

    /**
     * Title look for dialogs: the given size in sp, bold.
     */
    @JvmStatic
    fun styleTitle(title: TextView, sizeSp: Int) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat())
        title.setTypeface(title.typeface, Typeface.BOLD)
    }
}
