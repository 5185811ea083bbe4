/*
 * Serves many unrelated callback interfaces through two untyped slots, owner and result; each
 * method casts them to the types its role needs, so an instance only works for the methods that
 * match how it was built, and any other method fails with ClassCastException. Roles include a
 * serializer cache (a map and a compute function), Firebase installation persistence (app info and
 * a cached File), a decoder registry (a bucket map and an ordered bucket list), Glide fetch
 * callbacks (generator and LoadData), Room queries (the database), shop SKU merging (SKU list and
 * ShopFragment) and reward-video events (PlayerAdHelper and an activity).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data

import ads.AdManager
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import app.billing2.PaySkuListener
import app.billing2.PurchaseRepository as SharedCallback
import com.android.billingclient.api.QueryProductDetailsParams
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.installations.local.PersistedInstallation
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.db.MyDatabase_Impl
import com.altavio.bingtian.haokan.ui.fragment.my.pay.ShopFragment
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerAdHelper
import com.altavio.bingtian.haokan.vm.common.CommonShopViewModel
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import firebase.FirebaseAppInfo
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
import imagegen.SourceGenerator
import com.bumptech.glide.util.ExceptionPassthroughInputStream
import installation.InstallationEntry
import com.yanzhenjie.recyclerview.OnItemClickListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.CacheEntry
import kotlinx.serialization.internal.SerializerCache
import com.bumptech.glide.load.model.ModelLoader.LoadData
import org.json.JSONException
import org.json.JSONObject
import registry.DecoderEntry
import runner.IndexedRunnable
import app.bridge.Delegate as ShopCallback
import tasks.TaskTracker
import com.altavio.bingtian.haokan.db.bean.HomeVideoFlowData
import com.altavio.bingtian.haokan.db.bean.WatchHistory
import worker.IndexedCallable

/**
 * Two-slot callback shared by several components; what [owner] and [result] hold depends on
 * the constructor and on the interface that is being served.
 */
class CallbackHolder(@JvmField var owner: Any?, @JvmField var result: Any?) : PaySkuListener,
    ATRewardVideoListener, OnCompleteListener<Void>, SerializerCache<Any?>, DataFetcher.DataCallback<Any?>,
    DecodeCallbacks, SuccessContinuation<Boolean, Void>, OnItemClickListener {

    /**
     * Both slots stay null, so only methods that read neither slot can be used, such as onReward
     * or the empty callbacks.
     */
    constructor() : this(null, null)

    /**
     * Sets up the serializer-cache role: owner becomes an empty concurrent map keyed by Java
     * class, and result holds the compute function that get calls on a miss.
     */
    constructor(compute: (KClass<*>) -> KSerializer<Any?>?) : this(
        ConcurrentHashMap<Any?, Any?>(),
        compute as Any
    )

    /**
     * The argument order is swapped: the first argument goes to result and the second to owner,
     * and the Boolean is ignored.
     */
    constructor(result: Any?, owner: Any?, z: Boolean) : this(owner, result)

    override fun onDecodeComplete(callback: BitmapPool, bitmap: Bitmap?) {
        // If the wrapped stream recorded an IOException, the decoded bitmap is put back into the
        // pool before the exception is rethrown, so it is not handed on.
        val ioException: IOException? = (owner as ExceptionPassthroughInputStream).exception
        if (ioException != null) {
            if (bitmap != null) {
                callback.put(bitmap)
            }
            throw ioException
        }
    }

    fun buildProduct(): QueryProductDetailsParams.Product {
        // owner is the product type and result is the product id. For example, owner "inapp" and
        // result "sku_a" build a product with id sku_a and type inapp. The type "first_party" is
        // rejected before either null check runs.
        if ("first_party" == owner as String?) {
            throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
        }
        require(result as String? != null) { "Product id must be provided." }
        require(owner as String? != null) { "Product type must be provided." }
        return QueryProductDetailsParams.Product.newBuilder().setProductId(result as String)
            .setProductType(owner as String).build()
    }

    override fun get(key: KClass<Any>): KSerializer<Any?>? {
        val map: ConcurrentHashMap<Any?, Any?> = owner as ConcurrentHashMap<Any?, Any?>
        // Keyed by the Java class, so distinct KClass objects for the same class share one entry.
        val javaClass = key.java
        var obj = map[javaClass]
        if (obj == null) {
            // A null serializer is still wrapped and stored, so a failed lookup isn't recomputed
            // next time.
            obj = CacheEntry((result as (KClass<*>) -> KSerializer<Any?>?).invoke(key))
            // Two threads can both compute on a miss. putIfAbsent keeps the first stored entry,
            // and both threads return that entry's serializer.
            val previous = map.putIfAbsent(javaClass, obj)
            if (previous != null) {
                obj = previous
            }
        }
        return (obj as CacheEntry<Any?>).serializer
    }

    fun getInstallationFile(): File {
        if (result as File? == null) {
            // The path is built once under the instance lock and then reused. Its name includes
            // the app's persistence key, so each app instance gets its own file.
            synchronized(this) {
                if (result as File? == null) {
                    val app: FirebaseAppInfo = owner as FirebaseAppInfo
                    app.checkNotDeleted()
                    val filesDir: File = app.applicationContext.getFilesDir()
                    val fileName =
                        "PersistedInstallation." + (owner as FirebaseAppInfo).getPersistenceKey() + ".json"
                    result = File(filesDir, fileName)
                }
            }
        }
        return result as File
    }

    @Synchronized
    fun getOrAddEntries(s: String): MutableList<Any?> {
        // Records bucket s once in the ordered list in result, which sets the iteration order of
        // findAssignable. It then returns the list stored in the owner map, creating an empty one
        // if none exists, so adding to the returned list changes the registry. The method shares
        // the instance lock with findAssignable.
        if (!(result as ArrayList<Any?>).contains(s)) {
            (result as ArrayList<Any?>).add(s)
        }
        var entries: MutableList<Any?>? =
            (owner as HashMap<String, MutableList<Any?>>)[s]
        if (entries == null) {
            entries = ArrayList()
            (owner as HashMap<String, MutableList<Any?>>)[s] = entries
        }
        return entries
    }

    override fun onComplete(task: Task<Void>) {
        val tracker: TaskTracker = result as TaskTracker
        val taskCompletionSource: TaskCompletionSource<*> = owner as TaskCompletionSource<*>
        // Once the task completes, removes this completion source from the tracker's pending set
        // under the tracker's own lock.
        synchronized(tracker.lock) { tracker.pendingSources.remove(taskCompletionSource) }
    }

    override fun onObtainBounds() {
        val stream: com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream =
            result as com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
        stream.fixMarkLimit()
    }

    override fun onLoadFailed(e: Exception) {
        val generator = owner as SourceGenerator
        val loadData = result as LoadData<*>
        val current = generator.loadData
        // The identity check drops failures from a stale load: only the LoadData the generator is
        // still working on reports to its callback.
        if (current != null && current === loadData) {
            val originalKey = generator.originalKey
            val fetcher = loadData.fetcher
            val source = fetcher.dataSource
            generator.callback.onDataFetcherFailed(originalKey, e, fetcher, source)
        }
    }

    override fun showContent() {
        val loadService: LoadService<*>? = (result as ShopFragment).loadService
        // A fragment without a load service skips the success switch but still posts the runnable
        // to the main thread.
        if (loadService != null) {
            loadService.showSuccess()
        }
        Handler(Looper.getMainLooper()).post(IndexedRunnable(5))
    }

    @Synchronized
    fun findAssignable(cls: Class<*>?, cls2: Class<*>): ArrayList<Any> {
        val arrayList = ArrayList<Any>()
        for (str in result as ArrayList<String?>) {
            val list: List<DecoderEntry>? = (owner as HashMap<String, List<DecoderEntry>>)[str]
            if (list != null) {
                for (entry: DecoderEntry in list) {
                    if (entry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.resourceClass)) {
                        if (!arrayList.contains(entry.resourceClass)) {
                            arrayList.add(entry.resourceClass)
                        }
                    }
                }
            }
        }
        return arrayList
    }

    override fun then(value: Boolean?): Task<Void> {
        // Runs the follow-up work for the boolean on the controller's background worker, with
        // owner passed along to the callable.
        return (owner as com.google.firebase.crashlytics.internal.common.CrashlyticsController).backgroundWorker.submitTask(
            IndexedCallable(
                1,
                owner,
                value
            )
        )
    }

    fun writeInstallation(entry: InstallationEntry) {
        // Writes the entry as JSON to a temporary file in the files directory and then renames
        // that file onto the installation file, so the target is only replaced once the whole JSON
        // is on disk. A JSONException or IOException, including a failed rename, ends the call
        // without any exception reaching the caller.
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            // The status is stored as an enum ordinal; readInstallation indexes values() with it,
            // so reordering the enum changes how files already on disk are read.
            json.put("Status", entry.registrationStatus.ordinal)
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app: FirebaseAppInfo = owner as FirebaseAppInfo
            app.checkNotDeleted()
            val createTempFile: File =
                File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.getFilesDir())
            val fileOutputStream = FileOutputStream(createTempFile)
            try {
                fileOutputStream.use { it.write(json.toString().toByteArray(charset("UTF-8"))) }
            } catch (e: IOException) {
                // The partly written temporary file is deleted before the error propagates to the
                // catch below.
                createTempFile.delete()
                throw e
            }
            if (createTempFile.renameTo(getInstallationFile())) {
                return
            }
            throw IOException("unable to rename the tmpfile to PersistedInstallation")
        } catch (e2: JSONException) {
        } catch (e3: IOException) {
        }
    }

    override fun onSkuLoaded(list: ArrayList<Any>) {
        // When list is non-empty, the repository singleton is created if needed and the new VIP
        // config is merged with the loaded list. Only merged products whose id isn't already in
        // the fragment's payConfList are appended; if either side is empty, everything merged is
        // appended. Then itemCount is set to the list size plus one, SKU details are queried for
        // the ids in owner as "inapp", and a runnable is posted to the main thread.
        Log.e("requestData", "===>>>getSkuKB===>>22")
        if (list.size > 0) {
            // Double-checked creation under the class lock, so concurrent callers share one
            // instance.
            if (SharedCallback.instance == null) {
                synchronized(SharedCallback::class) {
                    if (SharedCallback.instance == null) {
                        SharedCallback.instance = SharedCallback(0)
                    }
                }
            }
            val sharedCallback: SharedCallback = SharedCallback.instance!!
            // Throws NullPointerException if no new VIP config is available.
            val newVipConf: ArrayList<PayConfBean> = UserInfoManager.getNewVipConf()!!
            val vipProducts: ArrayList<PayConfBean> = SharedCallback.mergeVipConf(sharedCallback, newVipConf, list)
            val arrayList = ArrayList<PayConfBean>()
            arrayList.clear()
            // For example, with payConfList ids [a, b] and merged ids [b, c]: for b, the scan
            // stops at index 1, the count 1 is below 2 and b is skipped; c matches nothing,
            // reaches 2 and is added, giving [a, b, c]. Ids are compared only against payConfList,
            // so a new id that appears twice among the merged products is added twice.
            if (!vipProducts.isEmpty() && !(result as ShopFragment).payConfList.isEmpty()) {
                val size = vipProducts.size
                for (i in 0 until size) {
                    val size2 = (result as ShopFragment).payConfList.size
                    // Counts the entries before the first one with the same id.
                    var mismatchCount = 0
                    var index = 0
                    while (index < size2 &&
                        (vipProducts[i] as PayConfBean).id != ((result as ShopFragment).payConfList[index] as PayConfBean).id
                    ) {
                        mismatchCount++
                        index++
                    }
                    // mismatchCount equals the stopping index, so it reaches the list size only
                    // when no entry had the same id.
                    if (mismatchCount >= (result as ShopFragment).payConfList.size) {
                        arrayList.add(vipProducts[i])
                    }
                }
            } else {
                (result as ShopFragment).payConfList.addAll(vipProducts)
            }
            (result as ShopFragment).payConfList.addAll(arrayList)
            vipProducts.isEmpty()
        }
        val fragment: ShopFragment = result as ShopFragment
        fragment.itemCount = fragment.payConfList.size + 1
        val shopFragment: ShopFragment = result as ShopFragment
        // owner must be the list of SKU ids to query.
        val skuList = owner as ArrayList<*>
        (shopFragment.viewModelLazy.value as CommonShopViewModel).querySkuDetails(
            skuList,
            "inapp",
            ShopCallback(shopFragment, 10)
        )
        Handler(Looper.getMainLooper()).post(IndexedRunnable(6))
    }

    override fun onDataReady(x: Any?) {
        val generator = owner as SourceGenerator
        val loadData = result as LoadData<*>
        val current = generator.loadData
        // This has the same stale-load guard as onLoadFailed.
        if (current != null && current === loadData) {
            val diskCacheStrategy = generator.helper.diskCacheStrategy
            // Non-null data from a source the disk cache strategy allows is stored and the job
            // rescheduled, so it is written to the cache first. Null data, or data the strategy
            // won't cache, goes straight to onDataFetcherReady.
            if (x != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.dataSource)) {
                generator.dataToCache = x
                generator.callback.reschedule()
            } else {
                val key = loadData.sourceKey
                val fetcher = loadData.fetcher
                val source = fetcher.dataSource
                val originalKey = generator.originalKey
                generator.callback.onDataFetcherReady(key, x, fetcher, source, originalKey)
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // Converts the adapter position to a data position. With 2 headers, position 5 reaches the
        // listener as 3, while position 1 gives -1 and is not forwarded, so header clicks are
        // dropped.
        val i = position - (result as SwipeRecyclerView).headerCount
        if (i >= 0) {
            (owner as OnItemClickListener).onItemClick(view, i)
        }
    }

    fun readInstallation(): InstallationEntry {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        // The file is read whole in 16 KB chunks. A missing or unreadable file, or invalid JSON,
        // yields an empty object, so every field takes its default: null strings, status ordinal 0
        // and times 0.
        val json: JSONObject = try {
            FileInputStream(getInstallationFile()).use { fileInputStream ->
                while (true) {
                    val read = fileInputStream.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(buffer, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val optString = json.optString("Fid", null as String?)
        val optInt = json.optInt("Status", 0)
        val optString2 = json.optString("AuthToken", null as String?)
        val optString3 = json.optString("RefreshToken", null as String?)
        val optLong = json.optLong("TokenCreationEpochInSecs", 0)
        val optLong2 = json.optLong("ExpiresInSecs", 0)
        val optString4 = json.optString("FisError", null as String?)
        val status: PersistedInstallation.RegistrationStatus? =
            PersistedInstallation.RegistrationStatus.values()[optInt]
        if (status == null) {
            throw NullPointerException("Null registrationStatus")
        }
        return InstallationEntry(
            optString,
            status,
            optString2,
            optString3,
            optLong2,
            optLong,
            optString4
        )
    }

    /**
     * The watch record of one drama, or null.
     */
    fun getByVid(vid: String?): WatchHistory? {
        val acquire = RoomSQLiteQuery.acquire("SELECT * FROM WatchHistory WHERE vid = ?", 1)
        // A null vid is bound as SQL NULL, and "vid = NULL" matches no row, so a null vid always
        // returns null. Only the first matching row is read.
        if (vid == null) acquire.bindNull(1) else acquire.bindString(1, vid)
        val database: MyDatabase_Impl = result as MyDatabase_Impl
        database.assertNotSuspendingTransaction()
        val query: Cursor = androidx.room.util.query(database, acquire, false, null)
        // The finally block closes the cursor and releases the pooled query on every exit,
        // including the early null return.
        try {
            if (!query.moveToFirst()) return null
            val history = WatchHistory()
            history.vid = query.getString(getColumnIndexOrThrow(query, "vid"))
            history.name = query.getStringOrNull(getColumnIndexOrThrow(query, "name"))
            history.counts = query.getInt(getColumnIndexOrThrow(query, "counts"))
            history.thumb = query.getStringOrNull(getColumnIndexOrThrow(query, "thumb"))
            history.addCollectType = query.getStringOrNull(getColumnIndexOrThrow(query, "addCollectType"))
            history.handCancelCollect = query.getStringOrNull(getColumnIndexOrThrow(query, "handCancelCollect"))
            history.canAutoAddCollect = query.getStringOrNull(getColumnIndexOrThrow(query, "canAutoAddCollect"))
            history.language = query.getStringOrNull(getColumnIndexOrThrow(query, "language"))
            history.createTime = query.getStringOrNull(getColumnIndexOrThrow(query, "createTime"))
            return history
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * Turns SQL NULL into Kotlin null for the nullable columns.
     */
    private fun Cursor.getStringOrNull(index: Int): String? = if (isNull(index)) null else getString(index)

    fun getHomeVideoFlowData(): HomeVideoFlowData? {
        val acquire = RoomSQLiteQuery.acquire("SELECT * FROM homevideoflowdata", 0)
        val database: MyDatabase_Impl = result as MyDatabase_Impl
        database.assertNotSuspendingTransaction()
        var data: HomeVideoFlowData? = null
        val query: Cursor = androidx.room.util.query(database, acquire, false, null)

        try {
            // Column indexes are looked up before moveToFirst, so a missing column throws even
            // when the table is empty. An empty table returns null, and only the first row is
            // used.
            val columnIndexOrThrow = getColumnIndexOrThrow(query, "id")
            val columnIndexOrThrow2 = getColumnIndexOrThrow(query, "home_video_flow")
            val columnIndexOrThrow3 = getColumnIndexOrThrow(query, "currentTimes")

            if (query.moveToFirst()) {
                data = HomeVideoFlowData(
                    query.getInt(columnIndexOrThrow), if (query.isNull(columnIndexOrThrow2)) {
                        null
                    } else {
                        query.getString(columnIndexOrThrow2)
                    }, if (query.isNull(columnIndexOrThrow3)) {
                        null
                    } else {
                        query.getString(columnIndexOrThrow3)
                    }
                )
            }

            return data

        } finally {
            query.close()
            acquire.release()
        }
    }

    override fun onReward(adInfo: ATAdInfo) {
        // Sets the shared flag that onRewardedVideoAdClosed checks, so closing the ad before the
        // reward is granted doesn't count as a completed view.
        AdManager.rewardGranted = true
        Log.e("rewardListener", "onReward")
    }

    override fun onRewardedVideoAdFailed(adError: AdError) {
        (owner as PlayerAdHelper).onAdFailed()
    }

    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {
        Log.e("rewardListener", "onRewardedVideoAdClosed")
        if (AdManager.rewardGranted) {
            (owner as PlayerAdHelper).onRewardClosed()
        }
    }

    override fun onRewardedVideoAdLoaded() {
        TrackingUtils.trackEvent("RewardAD_Loading_Success", "crays4")
        TrackingUtils.trackEvent("RewardVideo_Loading_Success", "rv96hv")
        // As soon as loading succeeds, the ad is shown on the activity held in result; if
        // AdManager no longer holds an ad, nothing is shown.
        val rewardVideoAd: ATRewardVideoAd = AdManager.rewardVideoAd ?: return
        rewardVideoAd.show(result as AppCompatActivity)
    }

    override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {
        // Clicks go to PlayerAdHelper's companion, not to the helper in owner.
        PlayerAdHelper.onAdClicked()
    }

    override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {
    }

    override fun onRewardedVideoAdPlayFailed(adError: AdError, adInfo: ATAdInfo) {
        (owner as PlayerAdHelper).onAdFailed()
    }

    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
        (owner as PlayerAdHelper).onAdPlayStart(adInfo)
    }

    override fun onFinished() {
    }

}
