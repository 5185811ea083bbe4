/*
 * CrossProcessLock is a two-slot holder: first and second are untyped, and each constructor or
 * factory fills them for one role that a matching method later casts back. The roles are an
 * exclusive file lock (acquire, then unlockAndClose), a shared-preferences singleton (getInstance
 * with getString and putString) and a per-key write-lock registry with a recycling pool (kind 8
 * and releaseByKey). There is also a per-class serializer cache, stack-trace trimming, Glide
 * bitmap encoding, a provider that builds a BackendRegistry, a billing callback that rebuilds a
 * PayConfBean list for a fragment, and a settings continuation that sends crash reports. A method
 * called on an instance filled for another role fails with ClassCastException.
 */
package com.altavio.bingtian.haokan.app.util

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.collection.ArrayMap
import app.billing2.PurchaseRepository as BillingManager
import app.billing2.OfferPriceHelper
import app.billing2.PaySkuListener as ProductDetailsCallback
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.util.Preconditions
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.ui.fragment.my.MyFragment
import kotlinx.serialization.KSerializer
import com.altavio.bingtian.haokan.app.util.PriceUtils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayDeque
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.reflect.KType

import config.Settings
import crashlytics.AnalyticsCore
import engine.WriteLock
import engine.WriteLockPool
import inject.ValueProvider
import providers.SourceProvider
import registry.BackendRegistry
import java.util.concurrent.ConcurrentHashMap
class CrossProcessLock() : ProductDetailsCallback, StackTraceTrimmingStrategy,
    ResourceEncoder<BitmapDrawable>, ValueProvider,
    SuccessContinuation<Settings?, Void?> {

    /**
     * The meaning of this slot depends on how the instance was built. For example, it holds the
     * FileChannel after acquire, the SharedPreferences after getInstance and the key-to-lock map
     * after kind 8.
     */
    @JvmField
    var first:Any? = null
    @JvmField
    var second:Any? = null

    /**
     * This overload stores its arguments in reverse order: value1 goes to second and value2 goes
     * to first.
     */
    constructor(value1:Any?,value2:Any?):this(){
        first = value2
        second = value1
    }

    /**
     * This overload keeps the order, so acquire gets the channel in first and the lock in second,
     * which is what unlockAndClose casts. The flag only selects the overload and is not stored.
     */
    constructor(value1Arg:Any?,value2Arg:Any?,isInputLock:Boolean):this(){
        second = value2Arg
        first = value1Arg
    }

    // 按 kind 为两个字段准备不同用途的初始对象
    constructor(kind: Int) : this() {
        // kind 8 prepares the map and pool that releaseByKey uses, and 13 prepares two counters.
        // Any other value, including 0, yields an AtomicReference and an ArrayMap.
        when (kind) {
            8 -> {
                first = HashMap<String, Any?>()
                second = WriteLockPool()
            }
            13 -> {
                first = AtomicInteger()
                second = AtomicInteger()
            }
            else -> {
                first = AtomicReference<Any?>()
                second = ArrayMap<Any?, Any?>()
            }
        }
    }

    /**
     * first is the compute function, and second maps each Java class to its own cache keyed by
     * type list.
     */
    constructor(compute: (KClass<Any>, List<KType>) -> KSerializer<Any?>?) : this() {
        first = compute
        second = ConcurrentHashMap<Class<*>, ConcurrentHashMap<Any, Any>>()
    }


    /**
     * Traces of up to 1024 frames pass through unchanged. For a 1500-frame trace, only the first
     * strategy in the array is applied. If its result is still over 1024 frames, the fallback in
     * second trims it.
     */
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // 超过 1024 帧时先依次尝试各个裁剪策略,仍超出再交给最后的策略处理
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = first as Array<StackTraceTrimmingStrategy>
        var trimmed = elements
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.getTrimmedStackTrace(elements)
        }
        return if (trimmed.size > 1024) (second as StackTraceTrimmingStrategy).getTrimmedStackTrace(trimmed) else trimmed
    }

    /**
     * Whatever compute yields, a serializer, null or a thrown exception, is wrapped in a Result
     * and cached, so a failing compute is not retried for the same class and types. If another
     * thread stores a Result first, putIfAbsent keeps that one and it is returned.
     */
    fun a(key: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<Any?>?> {
        val serializers = (second as ConcurrentHashMap<Class<*>, ConcurrentHashMap<Any, Any>>)
                .getOrPut(key.java) { ConcurrentHashMap() }
        var cached: Any? = serializers.get(types)
        if (cached == null) {
            cached = runCatching {
                (first as (KClass<Any>, List<KType>) -> KSerializer<Any?>?).invoke(key, types)
            }
            val previous = serializers.putIfAbsent(types, cached)
            if (previous != null) {
                cached = previous
            }
        }
        return cached as Result<KSerializer<Any?>?>
    }

    fun releaseByKey(key: String) {
        val writeLock: WriteLock
        synchronized(this) {
            // Throws when the key has no entry, so every release must pair with an earlier
            // registration under the same key.
            val lockInfo = Preconditions.checkNotNull((first as HashMap<String, Any?>).get(key),"Argument must not be null")
            writeLock = lockInfo as WriteLock
            val interestedThreads = writeLock.interestedThreads
            if (interestedThreads < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: $key, interestedThreads: ${writeLock.interestedThreads}")
            }
            writeLock.interestedThreads = interestedThreads - 1
            // When the last interested thread leaves, the entry is removed and recycled into the
            // pool, unless the pool already holds 10 locks.
            if (writeLock.interestedThreads == 0) {
                val removed = (first as HashMap<String, Any?>).remove(key) as WriteLock
                if (removed != writeLock) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: $writeLock, but actually removed: $removed, safeKey: $key")
                }
                val pool = second as WriteLockPool
                synchronized(pool.pool as ArrayDeque<*>) {
                    // 回收池最多保留 10 个锁对象
                    if ((pool.pool as ArrayDeque<*>).size < 10) {
                        (pool.pool as ArrayDeque<Any?>).offer(removed)
                    }
                }
            }
        }
        // The lock is unlocked after the bookkeeping and outside this object's monitor.
        writeLock.lock.unlock()
    }


    /**
     * The file lock is released before its channel is closed. An IOException from either step is
     * logged and swallowed.
     */
    fun unlockAndClose() {
        try {
            (second!! as FileLock).release()
            (first!! as FileChannel).close()
        } catch (exception: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", exception)
        }
    }

    override fun onFailure() {}

    /**
     * first must hold a BitmapPool and second a BitmapEncoder. The drawable's bitmap is wrapped
     * and written by that encoder.
     */
    override fun encode(data: Resource<BitmapDrawable>, file: File, options: Options): Boolean {
        val bitmapResource = BitmapResource(data.get().bitmap, first as BitmapPool)
        return (second as BitmapEncoder).encode(bitmapResource, file, options)
    }

    /**
     * Each call builds a new BackendRegistry from a context and a factory taken from the two
     * providers.
     */
    override fun get(): Any {
        val context = (first as SourceProvider).get() as Context
        val factory = (second as SourceProvider).get()
        return BackendRegistry(context, factory)
    }

    override fun onCancel() {}

    /**
     * first is an ObjectRef holding the current PayConfBean list, and second is the fragment. Each
     * bean is matched by id against productId, and the list is replaced with only the matched
     * beans that have subscription offers. An empty details list changes nothing.
     */
    override fun onProductDetails(list: ArrayList<ProductDetails>) {
        if (list.size > 0) {
            val payConfList = first as Ref.ObjectRef<Any?>
            // Double-checked creation of the billing singleton; its value is not used afterwards.
            if (BillingManager.instance == null) {
                synchronized(BillingManager::class) {
                    if (BillingManager.instance == null) {
                        BillingManager.instance = BillingManager(0)
                    }
                }
            }
            BillingManager.instance!!
            val oldList = (first as Ref.ObjectRef<Any?>).element!! as ArrayList<PayConfBean>
            val newList = ArrayList<PayConfBean>()
            for (bean in oldList) {
                for (productDetails in list) {
                    Log.e("productDetails", "==>>$productDetails")
                    if (bean.id.toString() == productDetails.productId) {
                        val offers = productDetails.subscriptionOfferDetails
                        if (offers != null) {
                            val mainPrice = OfferPriceHelper.getMainPrice(offers)
                            val priceCurrencyCode = mainPrice.priceCurrencyCode
                            // The price converts from micros; for example, 4990000 becomes 4.99. A
                            // missing amount becomes 0.0.
                            val price = if (mainPrice.priceAmountMicros != null) {
                                mainPrice.priceAmountMicros!! / 1E06
                            } else {
                                0.0
                            }
                            val formattedPrice = if (mainPrice.formattedPrice != null) {
                                PriceUtils.format(mainPrice.formattedPrice!!)!!
                            } else {
                                ""
                            }
                            val offerPrice = OfferPriceHelper.getOfferPrice(offers)
                            val id = bean.id.toString()
                            val currencyCode = priceCurrencyCode!!
                            newList.add(
                                PayConfBean(
                                    id, bean.money, formattedPrice, 0, "", mainPrice, offerPrice, null,
                                    price, currencyCode, bean.gold, bean.giveMoney, bean.coin,
                                    productDetails.name, null, bean.high, "", "0", bean.subs_iden,
                                    productDetails, false
                                )
                            )
                        }
                        // The inner loop stops at the first product with the bean's id even when
                        // it has no offers, in which case the bean is dropped.
                        break
                    }
                }
            }
            payConfList.element = newList
            // A fragment update is posted only when at least one bean matched. The update goes
            // through the main looper, so it runs on the UI thread whatever thread delivered the
            // details.
            if (((first as Ref.ObjectRef<Any?>).element!! as ArrayList<*>).size > 0) {
                val handler = Handler(Looper.getMainLooper())
                val fragment = second as MyFragment
                val ref = first as Ref.ObjectRef<Any?>
                handler.post {
                    fragment.updatePayConfList(ref.element as ArrayList<PayConfBean>)
                }
            }
        }
    }

    /**
     * Tells Glide to write the transformed resource, not the source data, through encode.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.TRANSFORMED
    }

    /**
     * first must be an ExecutorService and second an AnalyticsCore. Either way the result is an
     * already-completed task. With null settings, only a warning is logged. Otherwise exception
     * events are logged, reports are sent on the executor and the unsent-reports task is
     * completed.
     */
    override fun then(settings: Settings?): Task<Void?> {
        val task: Task<Void?>
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = Tasks.forResult(null)
        } else {
            val owner = second as AnalyticsCore
            (
                owner.core.controller
            ).logAnalyticsAppExceptionEvents()
            val holder = owner.core
            holder.controller.reportingCoordinator.sendReports(first as ExecutorService, null)
            holder.controller.unsentReportsHandled.trySetResult(null)
            task = Tasks.forResult(null)
        }
        return task
    }


    /**
     * Reads a string from the shared tikshorst_config preferences (first); "" when absent.
     */
    fun getString(key: String): String? = (first as SharedPreferences).getString(key, "")

    /**
     * Writes a string through the shared editor (second).
     */
    fun putString(key: String, value: String?) {
        (second as SharedPreferences.Editor).putString(key, value).apply()
    }

    companion object{

        @JvmField
        var sInstance: CrossProcessLock? = null

        /**
         * The singleton is created under a class lock with a double check. It holds the
         * tikshorst_config preferences in first and one editor in second, and every putString
         * shares that editor.
         */
        @JvmStatic
        fun getInstance(): CrossProcessLock {
            if (sInstance == null) {
                synchronized(CrossProcessLock::class.java) {
                    if (sInstance == null) {
                        val cross = CrossProcessLock()
                        val save = App.instance.getSharedPreferences("tikshorst_config", 0x0004)
                        cross.first = save
                        cross.second = save.edit()
                        sInstance = cross
                    }
                }
            }
            return sInstance!!
        }


        /**
         * Opens generatefid.lock in the app files directory and blocks until an exclusive lock is
         * granted. On success it returns a holder; after a caught failure it returns null. A null
         * context throws NullPointerException, which none of these catches handle.
         */
        @JvmStatic
        fun acquire(context: Context?): CrossProcessLock? {
            var channel = null as? FileChannel
            var lock = null as? FileLock
            try {

                val lockFile = File(context!!.filesDir, "generatefid.lock")

                channel = RandomAccessFile(lockFile, "rw").channel

                lock = (channel as FileChannel).lock()

                return CrossProcessLock(channel,lock,false)
            } catch (exception: IOException) {
                Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    exception
                )
            } catch (exception: Error) {
                Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    exception
                )
            } catch (exception: OverlappingFileLockException) {
                Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    exception
                )
            }
            // After a caught failure, whatever was already opened is released or closed, and
            // errors from that cleanup are ignored.
            if (lock != null) {
                try {
                    (lock as FileLock).release()
                } catch (ignored: IOException){

                }
            }
            if (channel != null) {
                try {
                    (channel as FileChannel).close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }
    }



}
