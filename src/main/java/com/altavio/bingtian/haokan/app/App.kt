/*
 * Application class that sets up process-wide state when the app starts and restarts the process
 * when the display language, font scale or density change. onCreate maps the device locale to a
 * language code in ConfigConst.language and records the font scale and density. It then sets up
 * storage, the LoadSir page states, the ad, toast, video and Adjust SDKs and activity tracking.
 * onConfigurationChanged repeats the same mapping and compares the result with those saved values.
 * The companion holds the static instance, context and main-thread Handler. These are lateinit and
 * set only in onCreate, so reading them earlier throws UninitializedPropertyAccessException.
 */
package com.altavio.bingtian.haokan.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.ViewModelStore
import androidx.multidex.MultiDex
import androidx.room.Room
import app.activity.ActivityTracker
import app.task.TaskRunnable
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.anythink.core.api.ATSDK
import com.free.baselib.R
import com.free.baselib.base.BaseApp
import com.free.baselib.util.ActivityPageManager
import com.free.baselib.util.MMKVUtils
import com.free.baselib.util.ProcessUtil
import com.free.baselib.util.toast.Location
import com.free.baselib.util.toast.ToastBox
import com.free.baselib.util.toast.ToastTextStyle
import com.github.liuyueyi.quick.transfer.constants.TransType
import com.js.player.exo.ExoMediaPlayerFactory
import com.js.player.player.player.VideoViewConfig
import com.js.player.player.player.VideoViewManager
import com.altavio.bingtian.haokan.app.ext.ModeDispatcher
import com.altavio.bingtian.haokan.app.widget.loadCallBack.EmptyCallback
import com.altavio.bingtian.haokan.app.widget.loadCallBack.EmptyCallback1
import com.altavio.bingtian.haokan.app.widget.loadCallBack.EmptyCallback2
import com.altavio.bingtian.haokan.app.widget.loadCallBack.ErrorCallback
import com.altavio.bingtian.haokan.app.widget.loadCallBack.ErrorCallback1
import com.altavio.bingtian.haokan.app.widget.loadCallBack.ErrorCallback2
import com.altavio.bingtian.haokan.app.widget.loadCallBack.ErrorCallback3
import com.altavio.bingtian.haokan.app.widget.loadCallBack.LoadingCallback
import com.altavio.bingtian.haokan.app.widget.loadCallBack.SmallLoadingCallback
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.db.MyDatabase
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import java.util.Locale

class App : BaseApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so a base context exists, and before onCreate so
        // classes in secondary dex files can be loaded on pre-Lollipop devices; on newer platforms
        // the call does nothing.
        MultiDex.install(this)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The tests are substring checks: "zh-CN" stays "zh-CN", "zh-HK" and "zh-TW" both become
        // "zh-TW", "en-GB" becomes "en", and "fr-FR" falls through to "fr".
        val language: String =
            Locale.getDefault().language + "-" + Locale.getDefault().country
        var language1: String
        if (language.contains("zh")) {
            if (language.contains("CN")) {
                language1 = language
            } else {
                language1 = "zh-TW"
            }
        } else if (language.contains("en")) {
            language1 = "en"
        } else if (language.contains("ja")) {
            language1 = "ja"
        } else if (language.contains("ko")) {
            language1 = "ko"
        } else {
            language1 = Locale.getDefault().language
        }
        // Compares against the values onCreate stored; any single difference, such as the user
        // switching the font size, is enough.
        if ((ConfigConst.language != language1
                    || fontScale != newConfig.fontScale) || screenDensityDpi != newConfig.densityDpi
        ) {
            // With no open activities nothing happens and the stored values are not updated, so
            // the next change is still compared with the launch values.
            if (ActivityPageManager.getInstance().activityStack != null && ActivityPageManager.getInstance().activityStack.size > 0) {
                ActivityPageManager.getInstance().finishActivity()
                ActivityPageManager.getInstance().destory()
                // Killing the process makes the next launch run onCreate again with the new
                // locale, scale and density.
                ProcessUtil.killAppProcess(this)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must use the same mapping as onConfigurationChanged; if the two differ, every
        // configuration change would see a language mismatch and kill the process.
        val language: String =
            Locale.getDefault().language + "-" + Locale.getDefault().country
        if (language.contains("zh")) {
            if (language.contains("CN")) {
                ConfigConst.language = language
            } else {
                ConfigConst.language = "zh-TW"
            }
        } else if (language.contains("en")) {
            ConfigConst.language = "en"
        } else if (language.contains("ja")) {
            ConfigConst.language = "ja"
        } else if (language.contains("ko")) {
            ConfigConst.language = "ko"
        } else {
            ConfigConst.language = Locale.getDefault().language
        }
        fontScale = resources.configuration.fontScale
        screenDensityDpi = resources.configuration.densityDpi
        val startTimeMillis = System.currentTimeMillis()
        Log.e("initializeSdk", "initContext")
        MMKVUtils.initContext(this)

       // MMKV files live under filesDir/mmkv, with MMKV's own logging turned off.
       val rootDir= MMKV.initialize(this, this.filesDir.absolutePath + "/mmkv", MMKVLogLevel.LevelNone)

        instance = this
        // The no-argument Handler binds to the calling thread's looper; onCreate runs on the main
        // thread, so mainHandler posts to the UI thread.
        mainHandler = Handler() // Initialize Handler
        // 简繁转换相关的后台守护线程
        val types = arrayOf(TransType.SIMPLE_TO_TRADITIONAL, TransType.TRADITIONAL_TO_SIMPLE)
        val thread = Thread(TaskRunnable(types, 12))
        // As a daemon, this thread does not keep the process alive once all other threads have
        // finished.
        thread.isDaemon = true
        thread.start()

        // Double-checked locking on slot 1 of the shared array: the outer check skips the lock
        // once the slot is filled, and the inner one stops two threads that both saw null from
        // each creating an instance.
        if (CacheHolder.instances[1] == null) {
            synchronized(CacheHolder::class.java) {
                if (CacheHolder.instances[1] == null) {
                    CacheHolder.instances[1] = CacheHolder(CacheHolder.keys[1], instance)
                }
            }
        }

        // Runs on every launch, so any value stored earlier under this key is overwritten with
        // "zh-hant".
        MMKVUtils.getInstance().encode("bt_language", "zh-hant")

        appContext = applicationContext
        // Global LoadSir setup: any LoadService can switch to one of these callbacks, and
        // SuccessCallback, the default, shows the wrapped content itself.
        LoadSir.beginBuilder()
            .addCallback(SmallLoadingCallback())
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(ErrorCallback1())
            .addCallback(ErrorCallback2())
            .addCallback(ErrorCallback3())
            .addCallback(EmptyCallback())
            .addCallback(EmptyCallback1())
            .addCallback(EmptyCallback2())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // From Android P, two processes may not share one WebView data directory, so each
            // non-main process gets its own suffix.
            if (packageName != processName) WebView.setDataDirectorySuffix(processName)
        }

        val adAppId = "YOUR_TOPON_APP_ID" //广告平台中复制对应的APP id
        val censorAppKey = "YOUR_TOPON_APP_KEY"
        ATSDK.init(this, adAppId, censorAppKey)

        ToastBox.init(
            0,
            100,
            950L,
            ToastTextStyle.Black,
            Location.BOTTOM,
            alpha = 1.0f,
            animStyle = R.style.ToastAnim_ALPHA,
            textAppearance = R.style.NormalStyle_textAppreance_white
        )

        // Global player configuration used by every video view: ExoPlayer-backed, logging off, and
        // adapting to display cutouts.
        val videoViewManager = VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .setScreenScaleType(3)
                .setAdaptCutout(true)
                .build()
        )

        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config =
            AdjustConfig(this, appToken, environment, true)
        config.setLogLevel(LogLevel.SUPPRESS);
        //延迟关联
        config.setOnDeferredDeeplinkResponseListener(
                ModeDispatcher(17)
            )

        // Initialised after the deferred deep link listener is set, so the callback is registered
        // before the SDK starts.
        Adjust.initSdk(config)

        registerActivityLifecycleCallbacks(ActivityTracker(0))
        var buildE = Room.inMemoryDatabaseBuilder(
            applicationContext,
            MyDatabase::class.java
        )
    }

    override fun onTerminate() {
        MMKV.onExit()
        super.onTerminate()
    }
    override val viewModelStore: ViewModelStore
        get() = super.viewModelStore

    /**
     * The application context, for callers that ask the instance for it.
     */
    fun appContext(): Context = applicationContext

    val currentContext: Context
        get() = applicationContext

    companion object {
        /**
         * Context
         */
        @get:JvmName("appContextValue")
        lateinit var appContext: Context
        lateinit var instance: App

        /**
         * The same application context under the names other callers use.
         */
        @get:JvmName("contextValue")
        val context: Context
            get() = appContext

        /**
         * JvmStatic lets Java call App.getContext() directly; the property getters carry other
         * JvmNames so that they do not clash with these methods in the bytecode.
         */
        @JvmStatic
        fun getContext(): Context = appContext

        @JvmStatic
        fun getAppContext(): Context = appContext

        /**
         * Deep link received from Adjust's deferred deep link callback: the same slot as
         * [pendingLanguage], which MainFragmentCallback 1 opens.
         */
        var deepLinkUrl: String?
            get() = pendingLanguage
            set(value) { pendingLanguage = value ?: "" }

        lateinit var mainHandler: Handler // Declare Handler

        /**
         * 是否初始化
         */
        var isInitialized: Boolean = false;
        /**
         * 启动时的字体缩放与屏幕密度，配置变化时用于比较
         */
        var fontScale: Float = 0f
        var screenDensityDpi: Int = 0

        /**
         * Backing slot for deepLinkUrl; because the setter turns null into "", reading deepLinkUrl
         * returns "" rather than null after a null is set.
         */
        var pendingLanguage: String = ""
    }
}
