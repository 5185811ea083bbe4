/*
 * Shows a debug dialog with the active video player core, the stored server URL tagged as test or
 * production, and the stored Android ID. onCreateView fills the three fields and bindInfo writes
 * them into the tip text. The button's click handler gets a reference to that text view so it can
 * redraw it later. onResume then sizes the window.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.Ref
import app.bridge.ViewUtils
import com.free.baselib.util.MMKVUtils
import com.js.player.player.player.VideoViewConfig
import com.js.player.player.player.VideoViewManager
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.StringUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder
import com.altavio.bingtian.haokan.app.util.StringUtils as ObjectUtils

class TestDialog : BaseDialogFragment() {

    /**
     * Filled in onCreateView and read by bindInfo; they stay empty until then.
     */
    var playerCore=""
    var environment=""
    var androidId: String? = ""

    /**
     * Rebuilds the whole text from the three fields, so calling it again after they change
     * refreshes the display.
     */
    fun bindInfo(tv: TextView) {
        tv.text=buildString {
            append("播放器核心："); append(playerCore)
            append("\n开发环境"); append(environment)
            append("\nAndroidId："); append(androidId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_test, container, false)
        // Lets the back key dismiss the dialog.
        isCancelable = true
        var tvTip: TextView = view.findViewById(R.id.tv_tip)
        view.findViewById<Button>(R.id.btn_dev_androidId).apply {

            // Reads the configured player factory to tell which player core is in use
            val config = VideoViewManager.getConfig()
            var mPlayerFactory: Any? = null
            // The factory field is private, so it is read by reflection; if the lookup fails, the
            // stack trace is printed and mPlayerFactory stays null.
            try {
                val clazz: Class<out VideoViewConfig> = config.javaClass
                val field1 = clazz.getDeclaredField("mPlayerFactory")
                field1.isAccessible = true
                mPlayerFactory = field1[config]
            } catch (e: Exception) {
                e.printStackTrace()
            }
            playerCore = mPlayerFactory!!.javaClass.name
            // Checks the factory's class name against each known factory name in turn; the first
            // match sets the label, and no match gives unknown.
            playerCore = when {
                StringUtils.containsText(
                    "ExoMediaPlayerFactory",
                    playerCore
                ) -> {
                    "exoplayer"
                }

                StringUtils.containsText(
                    "IjkPlayerFactory",
                    playerCore
                ) -> {
                    "ffmpeg"
                }

                StringUtils.containsText(
                    "AndroidMediaPlayerFactory",
                    playerCore
                ) -> {
                    "android_media"
                }

                else -> {
                    "unknown"
                }
            }

            // Both values are read from MMKV storage, with an empty string as the default when the
            // key is missing.
            androidId= MMKVUtils.getInstance().decodeString("android_id", "")
            environment = MMKVUtils.getInstance().decodeString("dev_url", "")
            // A URL containing test is labelled as the test environment; any other URL, empty
            // included, is labelled as production.
            if (StringUtils.containsText("test",environment)){
                environment=ObjectUtils.concatInfo("：(测试)",environment)
            }else{
                environment=ObjectUtils.concatInfo("：(正式)",environment)
            }

            // Runs before the click handler is set, so the text already shows the values when the
            // dialog first appears.
            bindInfo(tvTip)

            // The click stores a new device id, resets the first-install and in-video flags, and
            // redraws the values.
            ViewUtils.setOnClick(this, ViewActionHandler(3, this@TestDialog, Ref.ObjectRef<TextView>().apply { element = tvTip }))
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Sized here because the dialog window exists only once it is showing. The width is the
        // screen width minus 50 dp: a 1080-pixel screen at density 3 gives 1080 − 150 = 930. The
        // height wraps the content.
        dialog!!.window!!.setLayout(
            (ViewUtils.screenWidth() - ViewUtils.dpToPx(
                ContextHolder.appContext(),
                50.0
            )), ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


}
