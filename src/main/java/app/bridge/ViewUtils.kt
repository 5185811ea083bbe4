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
 * Every click name takes either a (View) -> Unit action (lambdas, so a bare return@label works)
 * or a (View) -> Any? one (the app's listener classes); both end in [throttle].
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
    fun click(view: View, action: (View) -> Any?) = throttle(view, action)

    @JvmStatic
    @JvmName("clickUnit")
    fun click(view: View, action: (View) -> Unit) = throttle(view, action)

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) = throttle(view, action)

    @JvmStatic
    @JvmName("setOnClickUnit")
    fun setOnClick(view: View, action: (View) -> Unit) = throttle(view, action)

    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Any?) = throttle(view, action)

    @JvmStatic
    @JvmName("setClickListenerUnit")
    fun setClickListener(view: View, action: (View) -> Unit) = throttle(view, action)

    @JvmStatic
    fun setSingleClick(view: View, action: (View) -> Any?) = throttle(view, action)

    @JvmStatic
    @JvmName("setSingleClickUnit")
    fun setSingleClick(view: View, action: (View) -> Unit) = throttle(view, action)

    @JvmStatic
    fun setClick(view: View, action: (View) -> Any?) = throttle(view, action)

    @JvmStatic
    @JvmName("setClickUnit")
    fun setClick(view: View, action: (View) -> Unit) = throttle(view, action)

    @JvmStatic
    fun setClickAction(view: View, action: (View) -> Any?) = throttle(view, action)

    @JvmStatic
    @JvmName("setClickActionUnit")
    fun setClickAction(view: View, action: (View) -> Unit) = throttle(view, action)

    @JvmStatic
    fun attachClick(view: View, action: (View) -> Any?) = throttle(view, action)

    @JvmStatic
    @JvmName("attachClickUnit")
    fun attachClick(view: View, action: (View) -> Unit) = throttle(view, action)

    @JvmStatic
    fun bindClick(view: View, action: (View) -> Any?) = throttle(view, action)

    @JvmStatic
    @JvmName("bindClickUnit")
    fun bindClick(view: View, action: (View) -> Unit) = throttle(view, action)

    /*
     * The same throttled click written on the view, e.g. view.onClick { ... }; import the name
     * from ViewUtils.
     */

    @JvmName("clickOn")
    fun View.click(action: (View) -> Any?) = throttle(this, action)

    @JvmName("clickOnUnit")
    fun View.click(action: (View) -> Unit) = throttle(this, action)

    @JvmName("onClickOn")
    fun View.onClick(action: (View) -> Any?) = throttle(this, action)

    @JvmName("onClickOnUnit")
    fun View.onClick(action: (View) -> Unit) = throttle(this, action)

    @JvmName("onViewClickOn")
    fun View.onViewClick(action: (View) -> Any?) = throttle(this, action)

    @JvmName("onViewClickOnUnit")
    fun View.onViewClick(action: (View) -> Unit) = throttle(this, action)

    @JvmName("onSafeClickOn")
    fun View.onSafeClick(action: (View) -> Any?) = throttle(this, action)

    @JvmName("onSafeClickOnUnit")
    fun View.onSafeClick(action: (View) -> Unit) = throttle(this, action)

    @JvmName("clickNoRepeatOn")
    fun View.clickNoRepeat(action: (View) -> Any?) = throttle(this, action)

    @JvmName("clickNoRepeatOnUnit")
    fun View.clickNoRepeat(action: (View) -> Unit) = throttle(this, action)

    @JvmName("clicksOn")
    fun View.clicks(action: (View) -> Any?) = throttle(this, action)

    @JvmName("clicksOnUnit")
    fun View.clicks(action: (View) -> Unit) = throttle(this, action)

    @JvmName("throttleClickOn")
    fun View.throttleClick(action: (View) -> Any?) = throttle(this, action)

    @JvmName("throttleClickOnUnit")
    fun View.throttleClick(action: (View) -> Unit) = throttle(this, action)

    @JvmName("viewClickFlowOn")
    fun View.viewClickFlow(action: (View) -> Any?) = throttle(this, action)

    @JvmName("viewClickFlowOnUnit")
    fun View.viewClickFlow(action: (View) -> Unit) = throttle(this, action)

    @JvmName("setOnClickOn")
    fun View.setOnClick(action: (View) -> Any?) = throttle(this, action)

    @JvmName("setOnClickOnUnit")
    fun View.setOnClick(action: (View) -> Unit) = throttle(this, action)

    @JvmName("setOnSingleClickOn")
    fun View.setOnSingleClick(action: (View) -> Any?) = throttle(this, action)

    @JvmName("setOnSingleClickOnUnit")
    fun View.setOnSingleClick(action: (View) -> Unit) = throttle(this, action)

    @JvmName("setDelayClickListenerOn")
    fun View.setDelayClickListener(action: (View) -> Any?) = throttle(this, action)

    @JvmName("setDelayClickListenerOnUnit")
    fun View.setDelayClickListener(action: (View) -> Unit) = throttle(this, action)

    @JvmName("setClickListenerOn")
    fun View.setClickListener(action: (View) -> Any?) = throttle(this, action)

    @JvmName("setClickListenerOnUnit")
    fun View.setClickListener(action: (View) -> Unit) = throttle(this, action)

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

    @JvmStatic
    fun windowWidth(): Int = screenWidth()

    /**
     * Title look for dialogs: the given size in sp, bold.
     */
    @JvmStatic
    fun styleTitle(title: TextView, sizeSp: Int) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat())
        title.setTypeface(title.typeface, Typeface.BOLD)
    }
}
