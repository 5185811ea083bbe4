/*
 * Bundles many unrelated callbacks and factories into one class, where the integer kind picks a
 * behaviour and the untyped target holds the object that behaviour works on. Each method casts
 * target to the type it needs, so a method only works on an instance built with a matching target,
 * and it fails with an exception otherwise. The secondary constructors fill target: the kind-only
 * one picks an empty container, cache or pool by kind, the indicator one picks a drawer, and the
 * thread-factory one builds a thread pool. Later calls read or change that shared target, and
 * schemaKey and the static instance are the only other state.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.app.UiModeManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.api.RefreshKernel
import app.billing2.PaymentCallback as BillingCallback
import com.android.billingclient.api.BillingResult
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import java.io.EOFException
import com.free.baselib.util.toast.ToastBox
import com.google.common.collect.ImmutableList
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.iab.omid.library.vungle.adsession.DeviceCategory
import com.iab.omid.library.vungle.adsession.OutputDeviceStatus
import com.altavio.bingtian.haokan.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailVipBinding
import com.altavio.bingtian.haokan.databinding.FragmentNewuserDiscountBinding
import com.altavio.bingtian.haokan.ui.fragment.collect.CollectFragment
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceDetailVIPRunnable as BalanceDetailTask
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceDetailVIPFragment
import com.altavio.bingtian.haokan.ui.fragment.play.NewUserDiscountUiUpdater as DiscountTask
import com.altavio.bingtian.haokan.ui.fragment.play.NewUserDiscountFragment
import okhttp3.internal.concurrent.TaskRunner
import drawer.BaseDrawer
import drawer.CircleDrawer
import drawer.Drawer
import drawer.RectDrawer
import header.HeaderReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import listener.EpisodeActionListener
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import okhttp3.internal.connection.RealConnectionPool
import omid.OmidDevice
import omid.OmidJson
import options.IndicatorOptions
import org.json.JSONException
import org.json.JSONObject
import payment.PurchaseParams
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import provider.EncoderEntry
import com.bumptech.glide.request.RequestOptions
import runnables.MultiRunnable
import threading.WorkerThreadFactory
import com.altavio.bingtian.haokan.app.util.ContextHolder

/**
 * Shared implementation of several callbacks and factories: [kind] selects the behaviour
 * and [target] holds the object that behaviour works on.
 */
class MultiHandler(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : Drawer, com.bumptech.glide.Glide.RequestOptionsFactory, ObjectConstructor<Any>, EpisodeActionListener, OnCompleteListener<Any?>,
    BillingCallback, ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream>, Encoder<Any>,
    LocalUriFetcherFactory<InputStream>, HeaderReader {

    /**
     * `params.data` must be an `ImmutableList`, otherwise this throws `ClassCastException`.
     */
    constructor(params: PurchaseParams) : this(params.data as ImmutableList<*>, 3)

    /**
     * Begins with a null target and kind 2, then setIndicatorOptions replaces the null with a
     * drawer before the constructor returns, so onDraw has something to delegate to.
     */
    constructor(indicatorOptions: IndicatorOptions) : this(null, 2) {
        setIndicatorOptions(indicatorOptions)
    }

    /**
     * Maps kind to the empty container that later methods cast target to: 11 feeds put and
     * buildJsonObject, 1 feeds getEncoder, and 15 feeds the descriptor cache. Any kind not listed,
     * such as 3 or 99, gets a HashSet.
     */
    constructor(kind: Int) : this(
        when (kind) {
            11 -> LinkedHashMap<Any?, Any?>()
            1 -> ArrayList<Any>()
            15 -> ConcurrentHashMap<Any, Any>(1)
            // A Glide ModelCache bounded to 500 entries.
            22 -> ModelCache<Any, Any>(500L)
            // Keeps at most 5 idle connections, each for up to 5 minutes, with cleanup scheduled
            // by the shared TaskRunner.
            19 -> RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES)
            17 -> ArrayDeque<Any>()
            else -> {
                HashSet<Any>()
            }
        },
        kind
    )
    /**
     * Core size 0, an unbounded maximum and a SynchronousQueue mean each task goes straight to an
     * idle thread or a new one. Idle threads end after 60 seconds, so an unused pool shrinks to
     * zero threads.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(
        ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory), 26
    )

    companion object {
        // Volatile, so a value one thread writes is seen by reads on other threads without
        // locking.
        @JvmField
        @Volatile
        var instance: MultiHandler? = null
    }

    /** The key the serial-descriptor cache stores its values under. */
    private val schemaKey = Any()

    /**
     * Kind 24 returns a UriLoader that calls back into build(uri), which needs target to be a
     * ContentResolver. Kind 21 returns an AssetUriLoader that calls back into buildFetcher. Any
     * other kind expects target to be a Context.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> {
        return when(kind) {
            24 -> UriLoader(this)
            21 -> AssetUriLoader(target as AssetManager, this@MultiHandler)
            else -> MediaStoreImageThumbLoader(target as Context)
        }
    }

    override fun teardown() {}

    /**
     * EnumMap
     */
    override fun construct(): Any {
        // Target must be a Type such as the ParameterizedType for EnumMap<Color, V>. Its first
        // type argument, Color, must be a plain Class so it can become the key type. A raw EnumMap
        // type, or an argument that is a wildcard or type variable, throws JsonIOException.
        return when(val enumType = target as Type) {
            is ParameterizedType -> {
                val elementType: Type = enumType.actualTypeArguments[0]
                if (elementType is Class<*>) {
                    @Suppress("UNCHECKED_CAST")
                    EnumMap<Nothing, Any>(elementType as Class<Nothing>)
                } else {
                    throw JsonIOException("Invalid EnumMap type: $enumType")
                }
            }
            else -> {
                throw JsonIOException("Invalid EnumMap type: $enumType")
            }
        }
    }

    /**
     * Delegates to the drawer chosen by setIndicatorOptions. A null target throws
     * UninitializedPropertyAccessException rather than silently drawing nothing.
     */
    override fun onDraw(canvas: Canvas) {
        (target as BaseDrawer?)?.onDraw(canvas)
            ?: throw UninitializedPropertyAccessException("lateinit property mIDrawer has not been initialized")
    }

    /**
     * google<--pay
     */
    override fun onPurchased(result: String?, name: String?, productId: String,  purchaseToken:String) {
       // Kind 8 expects target to be a BalanceDetailVIPFragment, and any other kind a
       // NewUserDiscountFragment. Both forward the same four values, with productId moved ahead of
       // name in the call.
       when(kind) {
          8 ->(target as BalanceDetailVIPFragment).getPayViewModel().reportPurchase(result, productId, name, purchaseToken)
          else -> (target as NewUserDiscountFragment).getPayViewModel().reportPurchase(result, productId, name, purchaseToken)
       }
    }

    /**
     * Returns the RequestOptions held in target, or fresh default options when target is null.
     */
    override fun build(): RequestOptions = (target as RequestOptions?) ?: RequestOptions()

    /**
     * Reads two bytes in big-endian order: the first becomes the high byte, so bytes 0x01 then
     * 0x02 give 0x0102 = 258. Kotlin evaluates the left operand first, which fixes the order of
     * the two reads. End of stream surfaces as EOFException from getUInt8.
     */
    override fun getUInt16(): Int {
        return (getUInt8().toInt() shl 8) or getUInt8().toInt()
    }

    /**
     * Reached through the UriLoader that build returns for kind 24. Target must be the
     * ContentResolver that opens the uri.
     */
    override fun build(uri: Uri): DataFetcher<InputStream> {
        return StreamLocalUriFetcher(target as ContentResolver, uri)
    }

    /**
     * `InputStream.read()` returns 0..255, or -1 at end of stream. The -1 becomes
     * `EOFException`, so callers never see it as a byte.
     */
    override fun getUInt8(): Short = (target as InputStream).read()
            .takeIf { it != -1 }?.toShort() ?: throw EOFException()

    /**
     * Copies the stream into file through a 64 KiB buffer borrowed from the ArrayPool held in
     * target. Returns true only if both the copy and the close succeed, and false on any
     * IOException.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        var fos: OutputStream? = null
        val inputStream = data as InputStream
        val byteArrayPool = target as ArrayPool
        var buffer = byteArrayPool.get(65536, ByteArray::class.java)
        return try {
            fos = FileOutputStream(file)
            var n: Int
            // A read can fill less than the whole buffer, so each pass writes only the n bytes
            // just read.
            while (inputStream.read(buffer).also { n = it } != -1) {
                fos.write(buffer, 0, n)
            }
            // Closing inside the try lets a failed close count as a failed encode. The finally
            // block then closes a second time, which has no further effect on a closed
            // FileOutputStream.
            fos.close()
            true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            false
        } finally {
            fos?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            byteArrayPool.put(buffer)
        }
    }

    /**
     * Returns the JSON built by OmidJson.createJson with a noOutputDevice flag added. The UI mode
     * picks the device category, and only television mode replaces the UNKNOWN status with the
     * reported one.
     */
    fun getDeviceJson(view: View): JSONObject {
        val deviceInfo = OmidJson.createJson(0, 0, 0, 0)
        var omidDeviceCategory = DeviceCategory.OTHER
        var omidDeviceCategoryStatus = OutputDeviceStatus.UNKNOWN
        val uiModeManager: UiModeManager? = OmidDevice.uiModeManager

        if (uiModeManager != null) {
            when (uiModeManager.currentModeType) {
                UI_MODE_TYPE_NORMAL -> omidDeviceCategory = DeviceCategory.MOBILE
                UI_MODE_TYPE_TELEVISION -> {
                    omidDeviceCategory = DeviceCategory.CTV
                    omidDeviceCategoryStatus = OmidDevice.outputDeviceStatus
                }
            }
        }
        // Only television mode reads the device's output status. With no `UiModeManager`, or in
        // any other mode, the status stays `UNKNOWN`, so `noOutputDevice` is false.
        val noOutputDevice = omidDeviceCategoryStatus == OutputDeviceStatus.NONE
        try {
            deviceInfo.put("noOutputDevice", noOutputDevice)
        } catch (error: JSONException) {
            // A JSONException from put is logged and not rethrown, so the object is still
            // returned, just without the flag.
            OmidDevice.logError("Error with setting output device status", error)
        }
        return deviceInfo;
    }

    /**
     * Puts the CollectFragment's list into selection mode. It hides views, sets editMode to 1,
     * resets the selection count, drops a trailing item of type 10 and unchecks every remaining
     * item, then does one full refresh.
     */
    override fun onEpisodeAction(view: View, item: EpisodeInfoBean) {
        (target as CollectFragment).let {
            it.hideViews()
            it.adapter.editMode = 1
            it.adapter.selectCount = 0
            val mlistItem = it.adapter.data
            // The emptiness check keeps size - 1 from being -1. Only the last item is tested, so a
            // type-10 item anywhere else stays in the list.
            if (mlistItem.isNotEmpty()) {
                if (mlistItem[mlistItem.size - 1].type == 10) {
                    mlistItem.removeAt(mlistItem.size - 1)
                }
            }
            for (data in mlistItem) {
                data.collectSelected = false
            }
            // A full refresh is used because a removal and per-item changes both happened without
            // finer-grained notifications.
            it.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Forwards to the RefreshKernel in target. The returned animator may be null.
     */
    fun animSpinner(endSpinner: Int): ValueAnimator? {
        return (target as RefreshKernel).animSpinner(endSpinner)
    }

    /**
     * Posts a task to the fragment's container view instead of running it inline, so it runs later
     * from that view's UI queue. The binding!! throws if the fragment's binding is null.
     */
    override fun onBillingConnected() {
       when(kind) {
           8 -> {
               val binding = (target as BalanceDetailVIPFragment).binding!! as FragmentBalanceDetailVipBinding
               binding.container.post(BalanceDetailTask(target as BalanceDetailVIPFragment, 1))
           }
           else -> {
               val binding = (target as NewUserDiscountFragment).binding!! as FragmentNewuserDiscountBinding
               binding.container.post(DiscountTask(target as NewUserDiscountFragment, 1))
           }
       }
    }

    /**
     * Reached through the AssetUriLoader that build returns for kind 21, with model as the asset
     * path to open.
     */
    override fun buildFetcher(data: AssetManager, model: String ): DataFetcher<InputStream> {
       return com.bumptech.glide.load.data.StreamAssetPathFetcher(data, model)
    }

    /**
     * JsonObject
     */
    @Suppress("UNCHECKED_CAST")
    fun buildJsonObject(): JsonObject = JsonObject(target as LinkedHashMap<String, JsonElement>)

    /**
     * google<--connectfail
     */
    override fun onBillingConnectFailed(result: BillingResult?) {
        // Both branches log the response code, which is null when result is null, and show a
        // toast. Kind 8 takes the text from the fragment and other kinds from the application
        // context. Each branch then queues a MultiRunnable on the main thread's looper.
        when(kind) {
            8 -> {
                Log.e("payFail", "google连接失败_payFail==>>${result?.responseCode}")
                ToastBox.showToast(
                    (target as BalanceDetailVIPFragment).getString(R.string.network_connection_error))
                Handler(Looper.getMainLooper()).post(MultiRunnable(3))
            }
            else -> {
                Log.e("payFail", "google连接失败_payFail==>>${result?.responseCode}")
                ToastBox.showToast(ContextHolder.getAppContext().getString(R.string.pay_fail))
                Handler(Looper.getMainLooper()).post(MultiRunnable(8))
            }
        }
    }

    /**
     * Two-level lookup: the descriptor selects an inner map, and schemaKey selects the value
     * inside it. A descriptor that is missing yields null and creates nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCached(descriptor: SerialDescriptor): Any? = (target as ConcurrentHashMap<Any, Any>)[descriptor]?.let{ it1 -> (it1 as MutableMap<*, *>)[schemaKey] }

    /**
     * Calls on the same handler run one at a time. Returns the encoder of the first entry whose
     * resource class equals resourceClass or is a supertype of it, so list order decides ties. For
     * example, an Object entry listed before a Bitmap entry wins for Bitmap.
     */
    @Synchronized
    fun getEncoder(resourceClass: Class<*>?): ResourceEncoder<*>? {
        val entries = target as ArrayList<*>
        val size = entries.size
        for (index in 0 until size) {
            val entry = entries[index] as EncoderEntry
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                return entry.encoder
            }
        }
        return null
    }

    /**
     * Returns the cached value if there is one. Otherwise it computes the value, creates the
     * descriptor's inner map on first use and stores the value under schemaKey. DefaultValue runs
     * only when the lookup found nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrPutCached(descriptor: SerialDescriptor, defaultValue: () -> Any): Any {
        val tag = schemaKey
        val value1 = getCached(descriptor)
        if (value1 != null) return value1
        val value = defaultValue.invoke()
        val cache = target as ConcurrentHashMap<Any, Any>
        var map = cache[descriptor]
        if (map == null) {
            // Capacity 1, because each inner map only ever receives the single entry under
            // schemaKey.
            map = ConcurrentHashMap<Any, Any>(1)
            cache[descriptor] = map
        }
        (map as MutableMap<Any, Any>).put(tag, value)
        return value
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        task.exception?.let {
            (target as CancellableContinuation<Any?>).resumeWithException(it)
        } ?: run {
            if (task.isCanceled) {
                (target as CancellableContinuation<Any?>).cancel(null)
            } else {
               (target as CancellableContinuation<Any?>).resume(task.result)
            }
        }
    }

    /**
     * drawer
     */
    fun setIndicatorOptions(indicatorOptions: IndicatorOptions) {
        // Style 2 gives a RectDrawer with second argument 0 and style 4 gives one with argument 1.
        // Any other style, such as 0, gives a CircleDrawer. Later onDraw calls use whichever
        // drawer was set last.
        target = when (indicatorOptions.indicatorStyle) {
            2 -> RectDrawer(indicatorOptions, 0)
            4 -> RectDrawer(indicatorOptions, 1)
            else -> CircleDrawer(indicatorOptions)
        }
    }

    /**
     * Like animSpinner, setBackgroundColorFor and setState, this needs target to be a
     * RefreshKernel.
     */
    fun moveSpinner(spinner: Int, isDragging: Boolean) {
        (target as RefreshKernel).moveSpinner(spinner, isDragging)
    }

    /**
     * Returns the value previously stored under key, or null if there was none. A LinkedHashMap
     * keeps insertion order, so putting an existing key again keeps its original position, and
     * buildJsonObject reflects that order.
     */
    @Suppress("UNCHECKED_CAST")
    fun put(value: JsonElement?, key: String): JsonElement? = (target as LinkedHashMap<String, JsonElement?>).put(key, value)

    fun setBackgroundColorFor(component: SimpleComponent, backgroundColor: Int) {
        (target as RefreshKernel).requestDrawBackgroundFor(component, backgroundColor)
    }

    /**
     * A negative request skips nothing and returns 0. InputStream.skip may return 0 before the end
     * of the stream, so one byte is read to tell a stall from the end: a byte read counts as one
     * skipped, and -1 stops the loop. For example, asking for 10 with 4 bytes left skips 4, then
     * the read returns -1, and 10 - 6 = 4 is returned.
     */
    override fun skip(bytesSkipped: Long): Long {
        if (bytesSkipped < 0) {
            return 0
        }
        var bytesToSkip = bytesSkipped
        while (bytesToSkip > 0) {
            val inputStream = target as InputStream
            val skipped = inputStream.skip(bytesToSkip)
            if (skipped <= 0L) {
                if (inputStream.read() == -1) {
                    break // EOF
                } else {
                    bytesToSkip--
                }
            } else {
                bytesToSkip -= skipped
            }
        }
        return bytesSkipped - bytesToSkip
    }

    fun setState(state: RefreshState) {
        (target as RefreshKernel).setState(state)
    }
}
