/*
 * One object serves as an inset listener, a report encoder, a component factory, an Adjust
 * deferred deep link listener and several other callbacks, with the constructor's mode choosing
 * what the inset and factory methods do. mode is fixed at construction, so each behaviour needs
 * its own instance; the other methods ignore it. Window insets become view padding, reports become
 * UTF-8 JSON bytes, and deferred deep links are stored in App and announced over EventBus.
 */
package com.altavio.bingtian.haokan.app.ext

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.free.baselib.util.LogUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.ChooseEpisodeDialog
import com.altavio.bingtian.haokan.app.widget.dialog.EvaluateDialog
import com.altavio.bingtian.haokan.ui.activity.MainActivity
import com.altavio.bingtian.haokan.ui.activity.WebActivity
import com.kingja.loadsir.core.Transport
import com.vungle.ads.internal.util.FileUtility
import component.ComponentFactory
import container.SettingsSource
import encoding.ReportEncoders
import event.Event
import event.EventHandler
import report.Report
import transport.Transformer
import java.io.InputStream
import java.io.ObjectInputStream
import java.nio.charset.Charset
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent

// Shared implementation of several callbacks; the mode selects the behaviour.
class ModeDispatcher(private val mode: Int) : Transport, OnApplyWindowInsetsListener,
    OnCompleteListener<Any>, FileUtility.ObjectInputStreamProvider, OnDeferredDeeplinkResponseListener,
    Transformer, ComponentFactory, EventHandler {
    /**
     * The payload must be a Report, or the cast throws ClassCastException; it is encoded to a JSON
     * string and then to UTF-8 bytes.
     */
    override fun apply(payload: Any): ByteArray {
        return ReportEncoders.jsonEncoder.encode(payload as Report).toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * The mode picks the component. 19 and 24 give the transport and installations registrars, and 26 to 28 read an
     * executor from ExecutorsRegistrar. Every other mode returns UiExecutor.INSTANCE.
     */
    override fun create(container: SettingsSource): Any {
        return when (mode) {
            19 -> TransportRegistrar()
            24 -> FirebaseInstallationsRegistrar()
            26 -> ExecutorsRegistrar.BG_EXECUTOR.get()
            27 -> ExecutorsRegistrar.BLOCKING_EXECUTOR.get()
            28 -> ExecutorsRegistrar.LITE_EXECUTOR.get()
            else -> {
                val scheduler = ExecutorsRegistrar.BG_EXECUTOR
                UiExecutor.INSTANCE
            }
        }
    }

    override fun launchReceivedDeeplink(uri: Uri?): Boolean {
        // A null link is ignored; a non-null one is kept in App.deepLinkUrl, an EventBus
        // MessageEvent(-1, 6) tells subscribers it arrived, and the link is logged.
        if (uri != null) {
            App.deepLinkUrl = uri.toString()
            if (App.deepLinkUrl != null) {
                EventBus.getDefault().post(MessageEvent(-1, 6))
            }
            TrackingUtils.log("", "adjust-deeplink==>$uri")
            LogUtils.debugInfo("TrackEvent", "launchReceivedDeeplink--$uri")
        }
        // Returning false tells the Adjust SDK not to launch the deferred link itself, whatever
        // the input.
        return false
    }

    /**
     * Pads the view by the chosen bar insets, replacing any padding the layout set, and returns
     * the same insets object so child views still receive them. Modes 1 and 3 use navigation bars,
     * mode 4 system bars, and every other mode status bars. For example, in mode 5 with a 72 px
     * status bar the view gets padding (0, 72, 0, 0).
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (mode) {
            1 -> {
                val defaultIndex = ChooseEpisodeDialog.defaultIndex
                val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            3 -> {
                val defaultState = MainActivity.DEFAULT_STATE
                val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            4 -> {
                val defaultCode = WebActivity.defaultCode
                // System bars take in the status, navigation and caption bars, so this mode can
                // pad both top and bottom.
                val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            5 -> {
                val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            6 -> {
                val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            7 -> {
                val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            8 -> {
                val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            9 -> {
                val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            10 -> {
                val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            11 -> {
                val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            12 -> {
                val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            13 -> {
                val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            14 -> {
                val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
            else -> {
                // Any mode not listed, including 0 and 2, lands here and is treated like modes 5
                // to 14.
                val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(inset.left,inset.top,inset.right,inset.bottom)
                insets
            }
        }
    }

    /**
     * The task's result and failure are not read, so success and failure have the same effect.
     */
    override fun onComplete(task: Task<Any>) {
        val defaultIndex = EvaluateDialog.defaultIndex
    }

    /**
     * Events are accepted and dropped.
     */
    override fun onEvent(event: Event) {
    }

    override fun order(context: Context, view: View) {
        val defaultCode = DEFAULT_CODE
    }

    /**
     * Constructing ObjectInputStream reads the serialization header at once, so this blocks until
     * those bytes arrive and throws StreamCorruptedException or IOException if they are bad or
     * missing.
     */
    override fun provideObjectInputStream(stream: InputStream): ObjectInputStream {
        return ObjectInputStream(stream)
    }
}
