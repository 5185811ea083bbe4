/*
 * Routes callbacks from several libraries and screens through one class: the constructor used sets
 * kind and usually target, and each method casts target to the one type its role needs. Roles
 * include Gson object construction, Glide URI and asset loader factories, Play Billing connection
 * callbacks, an OkHttp callback that writes a download into a DownloadTask file, Crashlytics
 * breadcrumbs and cached settings, a cache of Chinese script converters, trie insertion,
 * type-variable resolution and fragment UI callbacks. target is the only shared state, so calling
 * a method on an instance built for another role fails its cast. onBreadcrumbReceived and
 * setProducts replace target after construction.
 */
package app.bridge

import action.ActionRunnable
import analytics.EventReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.billing2.ConnectListener
import app.billing2.PaySkuListener
import app.billing2.PurchaseCallback2
import app.billing2.PurchaseRepository
import breadcrumb.Handler2
import app.billing.callback.Dispatcher
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.bumptech.glide.load.data.DataFetcher
import okhttp3.ResponseBody
import okhttp3.Response
import okhttp3.Callback
import okhttp3.Call
import com.free.baselib.util.toast.ToastBox
import com.github.liuyueyi.quick.transfer.constants.TransType
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableMap
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.showEmptyState
import com.altavio.bingtian.haokan.app.ext.showNetworkErrorState
import com.altavio.bingtian.haokan.app.util.EvaluationDateChecker
import com.altavio.bingtian.haokan.app.widget.dialog.EvaluateDialog
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.manager.payConf
import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailCzBinding
import com.altavio.bingtian.haokan.databinding.FragmentSearchBinding
import com.altavio.bingtian.haokan.databinding.FragmentShopBinding
import com.altavio.bingtian.haokan.ui.fragment.MainFragment
import com.altavio.bingtian.haokan.ui.fragment.home.SearchFragment
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceDetailCZFragment
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceDetailCZRunnable
import com.altavio.bingtian.haokan.ui.fragment.my.pay.ShopFragment
import com.altavio.bingtian.haokan.ui.fragment.my.pay.ShopRunnable
import com.altavio.bingtian.haokan.vm.SearchViewModel
import config.Settings
import config.SettingsTransform
import crashlytics.AnalyticsCore
import crashlytics.IoUtils
import crashlytics.LogWriteTask
import download.DownloadTask
import encoder.JsonWriter
import encoder.WriterConfig
import inject.Listener
import listener.ListenerFactory
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import org.json.JSONException
import org.json.JSONObject
import app.billing2.PaymentCallback
import persistence.SchemaManager
import com.lxj.xpopup.core.PopupInfo
import app.dispatch.MultiHandler
import com.google.gson.internal.reflect.ReflectionHelper
import settings.TimeProvider
import store.SettingsSource
import trie.TrieNode
import typetable.TypeTable
import typetable.TypeVariableEquality
import typetable.TypeVariableKey
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.Arrays
import java.util.Collections
import java.util.EnumSet
import java.util.concurrent.Callable
import com.altavio.bingtian.haokan.app.util.StringUtils
import com.bumptech.glide.AppUtils

/**
 * Each instance serves one of the roles listed by its interfaces. Methods outside that role cast
 * target to a type it does not hold and throw, except onBillingServiceDisconnected and onEvent,
 * which return quietly when target is null.
 */
class Delegate :
    Listener,
    ObjectConstructor<Any>,
    PaymentCallback,
    PaySkuListener,
    ConnectListener,
    BillingClientStateListener,
    ModelLoaderFactory<Uri, Any>,
    AssetFetcherFactory<Any>,
    UriLoader.LocalUriFetcherFactory<Any>,
    Callback,
    Handler2,
    EventReceiver,
    Continuation<Any?, Any?> {

    /**
     * Read by build(MultiModelLoaderFactory), construct() and get(). There 22 picks the asset
     * loader, 5 allocation without a constructor, 6 an EnumSet and 2 a new SchemaManager. Any
     * other value takes the default branch of each.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the role object that the methods cast. It stays null only for the (kind, flag)
     * constructor, or when a null is passed in.
     */
    @JvmField
    var target: Any? = null

    /**
     * flag is ignored and target stays null until onBreadcrumbReceived or setProducts assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * kind 0, which getInstance uses, gets the HashMap that getConverter casts target to. With
     * capacity 8 and load factor 1.0 the map resizes only when a ninth entry arrives, so the six
     * converter directions never trigger a rehash.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            1 -> ArrayList<Any?>()
            17 -> ImmutableMap.of<Any, Any>()
            else -> HashMap<Any?, Any?>(8, 1.0f)
        }
    }

    /**
     * Copies the map before wrapping it, so later changes to the caller's map are not seen and
     * callers cannot change this one.
     */
    constructor(experiments: Map<Class<*>, Any>) {
        kind = 4
        target = Collections.unmodifiableMap(HashMap(experiments))
    }

    /**
     * The Dispatcher is created here and is returned unchanged by get(), because kind 19 is not 2.
     */
    constructor(context: Context) {
        kind = 19
        target = Dispatcher(context, 11)
    }

    /**
     * readCachedSettings reads this file. The constructor only builds the path and does not check
     * that the file exists.
     */
    constructor(settingsSource: SettingsSource) {
        kind = 12
        target = File(settingsSource.filesDir as File, "com.crashlytics.settings.json")
    }

    companion object {
        @Volatile
        @JvmField
        var sInstance: Delegate? = null

        /**
         * 单例(线程同步)
         */
        @JvmStatic
        fun getInstance(): Delegate {
            // The first check avoids locking once the instance exists. The second check, inside
            // the lock, stops two racing threads from each creating one.
            if (sInstance == null) {
                synchronized(Delegate::class.java) {
                    if (sInstance == null) {
                        sInstance = Delegate(0)
                    }
                }
            }
            // Never null here, because the block above assigns the instance whenever it was
            // missing.
            return sInstance!!
        }

        /**
         * Builds {"name": event, "parameters": {...}} from every key in the bundle. For example, a
         * Bundle with value=3 and event "buy" gives {"name":"buy","parameters":{"value":3}}.
         * onEvent prefixes this string to form a breadcrumb.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(params: Bundle, event: String?): String {
            val payload = JSONObject()
            val paramsObj = JSONObject()
            for (key in params.keySet()) {
                paramsObj.put(key, params[key])
            }
            payload.put("name", event)
            payload.put("parameters", paramsObj)
            return payload.toString()
        }
    }

    /**
     * Uses the same failure markers as onResponse, succeeded false and totalLength -1, so a
     * network failure and a bad response look the same to the DownloadTask.
     */
    override fun onFailure(call: Call, e: IOException) {
        val task = target as DownloadTask
        task.succeeded = false
        task.totalLength = -1L
    }

    /**
     * Passes this instance as the fetcher factory. AssetUriLoader then calls buildFetcher and
     * UriLoader calls build(Uri), so target must be an AssetManager for kind 22 and a
     * ContentResolver otherwise.
     */
    override fun build(request: MultiModelLoaderFactory): ModelLoader<Uri, Any> {
        return when (kind) {
            22 -> {
                AssetUriLoader(target as AssetManager?, this)
            }
            else -> {
                UriLoader(this)
            }
        }
    }

    override fun teardown() {}

    /**
     * The branches are picked by kind: 5 allocates from a Class, 6 builds an EnumSet from a Type,
     * and any other value calls a no-arg Constructor.
     */
    override fun construct(): Any {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val rawType = target as Class<Any>
                try {
                    // Creates the object without running any constructor, so field initializers do
                    // not run and fields keep their JVM defaults.
                    return UnsafeAllocator.INSTANCE.newInstance(rawType)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + rawType + "." +
                                " Registering an InstanceCreator or a TypeAdapter for" +
                                " this type, or adding a no-args constructor may fix this problem.", e
                    )
                }
            }
            6 -> {
                val type = target as Type
                // The element class comes from the first type argument. A raw EnumSet, or an
                // argument such as a wildcard or a type variable, gives no Class and throws
                // JsonIOException.
                if (type !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumSet type: $type")
                }
                val elementType = type.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw JsonIOException("Invalid EnumSet type: $type")
                }
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<Nothing>)
            }
            else -> {
                val constructor = target as Constructor<*>
                try {
                    // Each reflective failure is rethrown as RuntimeException.
                    // InvocationTargetException is unwrapped to its cause so the exception the
                    // constructor itself threw is reported.
                    return constructor.newInstance()
                } catch (e1: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '"
                                + ReflectionHelper.constructorToString(constructor)
                                + "' with no args", e1
                    )
                } catch (e1: InvocationTargetException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '"
                                + ReflectionHelper.constructorToString(constructor)
                                + "' with no args",
                        e1.cause
                    )
                } catch (e1: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e1
                    )
                }
            }
        }
    }

    /**
     * Stores the receiver that onEvent later forwards breadcrumbs to. The log line is written only
     * when the debug level is enabled for the tag.
     */
    override fun onBreadcrumbReceived(handler: AnalyticsCore) {
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    /**
     * Forwards to the fragment's view model in the order str, productId, subStr, purchaseToken.
     * That differs from the order of this method's parameters.
     */
    override fun onPurchaseSuccess(
        str: String?,
        subStr: String?,
        productId: String,
        purchaseToken: String
    ) {
        (target as BalanceDetailCZFragment).payCoinViewModel.reportPurchase(
            str,
            productId,
            subStr,
            purchaseToken
        )
    }

    /**
     * target is a MultiHandler whose own target is the PurchaseCallback2. Response code 0 is the
     * Play Billing OK code; every other code goes to onConnectFailed with the full result.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val wrapper = target as MultiHandler
        val responseCode = billingResult.responseCode
        val callback = wrapper.target as PurchaseCallback2
        if (responseCode == 0) {
            callback.onConnected()
        } else {
            callback.onConnectFailed(billingResult)
        }
    }

    /**
     * Opens the URI as a file descriptor through the ContentResolver held in target. UriLoader
     * calls this as its local fetcher factory.
     */
    override fun build(uri: Uri): DataFetcher<Any> {
        return com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(target as ContentResolver?, uri) as DataFetcher<Any>
    }

    /**
     * Tolerates a missing wrapper or callback, because a disconnect can be reported when neither
     * is set.
     */
    override fun onBillingServiceDisconnected() {
        val wrapper = target as MultiHandler?
        if (wrapper != null) {
            val callback = wrapper.target as PurchaseCallback2?
            callback?.onDisconnected()
        }
    }

    override fun onDetach() {}

    /**
     * Walks from the root in target, one node per character, reusing children that already exist
     * and creating the rest with depth one more than the parent. For example, adding "ab" and then
     * "ac" to an empty root shares the 'a' node at depth 1 and adds 'b' and 'c' at depth 2. A null
     * or empty string changes nothing, and adding a word again overwrites its value.
     */
    fun addWord(str: String?, effect: String?) {
        if (str == null) {
            return
        }
        val chars = str.toCharArray()
        if (chars.size >= 1) {
            var node = target as TrieNode
            for (i in chars.indices) {
                val ch = chars[i]
                val child = node.children[ch] as TrieNode?
                if (child == null) {
                    val tmp = TrieNode(chars[i])
                    tmp.depth = node.depth + 1
                    node.children[ch] = tmp
                    node = tmp
                } else {
                    node = child
                }
            }
            node.isWord = true
            node.value = effect
        }
    }

    /**
     * For kind 2, target is another Delegate that wraps a Context, and each call creates a new
     * SchemaManager. Every other kind returns target itself.
     */
    override fun get(): Any? {
        return when (kind) {
            2 -> {
                val context = (target as Delegate).target as Context
                SchemaManager(context, "com.google.android.datatransport.events", SchemaManager.SCHEMA_VERSION)
            }
            else -> {
                target
            }
        }
    }

    /**
     * Shows the network error state if the fragment has one, then posts ActionRunnable(7) to the
     * main thread whether or not the state was present.
     */
    override fun onPaymentFailed() {
        (target as ShopFragment).netState?.let { it.showNetworkErrorState() }
        Handler(Looper.getMainLooper()).post(ActionRunnable(7))
    }

    /**
     * Posting through the binding's view runs BalanceDetailCZRunnable on the UI thread. The
     * binding must exist, because mBinding is dereferenced with !!.
     */
    override fun postBalanceUpdate() {
        val fragment = target as BalanceDetailCZFragment
        val binding = fragment.mBinding!! as FragmentBalanceDetailCzBinding
        binding.constraintLayout.post(
            BalanceDetailCZRunnable(
                fragment,
                1
            )
        )
    }

    /**
     * AssetUriLoader calls this to open the asset path as a file descriptor.
     */
    override fun buildFetcher(assetManager: AssetManager, str3: String): DataFetcher<Any> {
        return com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assetManager, str3) as DataFetcher<Any>
    }

    /**
     * With a non-empty list, merges the SKUs with payConf and appends only beans whose id is not
     * yet in payConfList. For example, existing ids [1,2] and merged ids [2,3] give 2 a position
     * of 1, so it is skipped, while 3 runs to position 2 and is appended, giving [1,2,3]. If
     * either list is empty, the method returns before any of the UI steps below.
     */
    override fun onSkuListLoaded(skuList: ArrayList<Any?>) {
        if (skuList.size > 0) {
            // Creates the repository lazily with double-checked locking, so only one instance is
            // built under concurrent calls.
            if (PurchaseRepository.instance == null) {
                synchronized(PurchaseRepository::class) {
                    if (PurchaseRepository.instance == null) {
                        PurchaseRepository.instance = PurchaseRepository(0)
                    }
                }
            }
            val purchaseRepository = PurchaseRepository.instance!!
            // Throws if no pay configuration has been loaded yet.
            val payConfBean = UserInfoManager.payConf!!
            val mList = PurchaseRepository.mergePayConf(purchaseRepository, payConfBean, skuList)
            val deleteList = ArrayList<PayConfBean>()
            deleteList.clear()
            val shopFragment = target as ShopFragment
            if (mList.isEmpty() || shopFragment.payConfList.isEmpty()) {
                return
            }
            val size = mList.size
            for (i in 0 until size) {
                var position = 0
                val size1 = shopFragment.payConfList.size
                for (j in 0 until size1) {
                    if ((mList[i] as PayConfBean).id == shopFragment.payConfList[j].id) {
                        break
                    } else {
                        position++
                    }
                }
                // only beans that are not yet in the list get appended
                if (position >= shopFragment.payConfList.size) {
                    deleteList.add(mList[i] as PayConfBean)
                }
            }
            shopFragment.payConfList.addAll(deleteList)
        }

        // Clears every selection flag before the list is shown again, then posts the list setup to
        // the recycler view.
        val shopFragment = target as ShopFragment
        if (!shopFragment.payConfList.isEmpty()) {
            for (i in 0 until shopFragment.payConfList.size) {
                shopFragment.payConfList.get(i).isSelect = false
            }
            Log.e("requestData", "===>>>getSkuKB===>> initRecyclerView")
            (shopFragment.mBinding!! as FragmentShopBinding).swipeRecyclerView.post(
                ShopRunnable(
                    shopFragment,
                    1
                )
            )
        }
        // Posts ShopRunnable 3 after 180 ms whether or not the list is empty.
        Handler(Looper.getMainLooper()).postDelayed(
            ShopRunnable(
                shopFragment,
                3
            ),
            180L
        )
        Log.e("requestData", "===>>>getSkuKB===>>11")
        // Shows the empty state if no beans are left after the merge.
        if (shopFragment.payConfList == null || shopFragment.payConfList.isEmpty()) {
            shopFragment.netState?.let { it.showEmptyState() }
        }
    }

    /**
     * Shows a connection error toast with text from the fragment's resources, then posts
     * ActionRunnable(2) to the main thread.
     */
    override fun onBillingError(billingResult: BillingResult?) {
        Log.e("payFail", "google连接失败_payFail==>>" + billingResult?.responseCode)
        ToastBox.showToast((target as BalanceDetailCZFragment).getString(R.string.network_connection_error))
        Handler(Looper.getMainLooper()).post(ActionRunnable(2))
    }

    /**
     * Encodes with the encoders and null policy from the WriterConfig held in target. An
     * IOException is swallowed, so the result is whatever text was written before the failure,
     * possibly an empty string.
     */
    fun toJson(`object`: Any?): String {
        val writer = StringWriter()
        try {
            val config = target as WriterConfig
            val jsonWriter = JsonWriter(
                writer,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            jsonWriter.add(`object`)
            jsonWriter.close()
            jsonWriter.output.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    /**
     * The first lookup runs without the lock. The second lookup, inside synchronized(this), makes
     * sure a converter is created once. The nested getConverter calls take the same monitor again,
     * which the JVM allows, so building a chained converter does not deadlock. For example, a
     * first request for ordinal 1 caches the base simplified-to-traditional converter and then the
     * chained one, leaving two entries.
     */
    fun getConverter(direction: TransType): Converter {
        val c: Converter? = (target as HashMap<*, *>).get(direction.type) as Converter?
        if (c != null) {
            return c
        }
        synchronized(this) {
            val existing: Converter? = (target as HashMap<*, *>).get(direction.type) as Converter?
            if (existing == null) {
                // chained converters build on the plain simplified/traditional one
                val created: Converter = when (direction.ordinal) {
                    // The cases follow ordinal order: 0 and 3 load single tables, while 1, 2, 4
                    // and 5 chain a regional table onto 0 or 3. Only the chains built on ordinal 3
                    // pass true as the last argument.
                    0 -> ConverterFactory.load("tc/s2t.txt", false)
                    1 -> ConverterFactory.loadChained(
                        getConverter(TransType.SIMPLE_TO_TRADITIONAL),
                        "tc/t2hk.txt", false
                    )
                    2 -> ConverterFactory.loadChained(
                        getConverter(TransType.SIMPLE_TO_TRADITIONAL),
                        "tc/t2tw.txt", false
                    )
                    3 -> ConverterFactory.load("tc/t2s.txt", false)
                    4 -> ConverterFactory.loadChained(
                        getConverter(TransType.TRADITIONAL_TO_SIMPLE),
                        "tc/t2hk.txt", true
                    )
                    5 -> ConverterFactory.loadChained(
                        getConverter(TransType.TRADITIONAL_TO_SIMPLE),
                        "tc/t2tw.txt", true
                    )
                    else -> throw IllegalArgumentException("暂不支持转化方式" + direction)
                }
                // Converters are cached under direction.type, so each table is loaded at most once
                // per instance.
                @Suppress("UNCHECKED_CAST")
                (target as HashMap<Any?, Any?>)[direction.type] = created
                return created
            }
            return existing
        }
    }

    /**
     * The breadcrumb is "$A$:" followed by the event JSON, stamped with the milliseconds since
     * core.startTime. It is written on the controller's background worker, so the caller does not
     * wait for disk. An event that cannot be serialized is logged and dropped.
     */
    override fun onEvent(str: String?, str3: Bundle) {
        val breadcrumbReceiver = target as AnalyticsCore?
        if (breadcrumbReceiver != null) {
            try {
                val message = "\$A\$:" + toEventJson(str3, str)
                val core = breadcrumbReceiver.core
                val elapsed = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val task = LogWriteTask(controller, elapsed, message)
                controller.backgroundWorker.submit(task)
            } catch (e: JSONException) {
                Log.w(
                    "FirebaseCrashlytics",
                    "Unable to serialize Firebase Analytics event to breadcrumb.",
                    null
                )
            }
        }
    }

    /**
     * Works on the trimmed query. When it is empty, the search and cancel bars are hidden, the
     * scroll view is shown and the result list is cleared. Otherwise the adapter gets the keyword
     * for its own use, the scroll view is hidden and a search request is sent.
     */
    fun onSearchTextChanged() {
        Log.e("mViewModel", "onTextAfter")
        val fragment = target as SearchFragment
        val inputString = StringUtils.trim(
            (fragment.mBinding!! as FragmentSearchBinding).toolbarInclude.searchInput.text.toString()
        ).toString()
        if (TextUtils.isEmpty(inputString)) {
            (fragment.mBinding!! as FragmentSearchBinding).searchBar.visibility = View.INVISIBLE
            (fragment.mBinding!! as FragmentSearchBinding).cancelBar.visibility = View.INVISIBLE
            (fragment.mBinding!! as FragmentSearchBinding).scrollView.visibility = View.VISIBLE
            Log.e("mViewModel", "text 空")
            fragment.searchItemAdapter.items.clear()
            val adapter: RecyclerView.Adapter<*>? = fragment.searchItemAdapter
            adapter?.notifyDataSetChanged()
            return
        }
        fragment.searchItemAdapter.keyword = inputString
        (fragment.mBinding!! as FragmentSearchBinding).scrollView.visibility = View.INVISIBLE
        // When the language setting matches "zh", the query is converted to simplified characters
        // before searching, while the adapter keeps the text as typed.
        val searchStr = if (StringUtils.matches("zh", ConfigConst.language)) {
            AppUtils.toSimplified(inputString)
        } else {
            inputString
        }
        (fragment.mViewModel as SearchViewModel).requestSearch(searchStr, true)
    }

    /**
     * Only settings_version 3 uses the TimeProvider(9) transform. Every other version logs an
     * error and falls back to ListenerFactory(9). A missing version key throws JSONException.
     * target must be a TimeProvider.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings? {
        val valuesVersion = json.getInt("settings_version")
        val transform: SettingsTransform
        if (valuesVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $valuesVersion. Using default settings values.",
                null
            )
            transform = ListenerFactory(9)
        } else {
            transform = TimeProvider(9)
        }
        return transform.buildFromJson(target as TimeProvider, json)
    }

    /**
     * Returns null when the file is missing or when reading or parsing fails; failures are logged
     * and not rethrown. The stream is passed for closing in finally on every path.
     */
    fun readCachedSettings(): JSONObject? {
        var fis: FileInputStream? = null
        var settingsJson: JSONObject? = null
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        try {
            val settingsFile = target as File
            if (settingsFile.exists()) {
                fis = FileInputStream(settingsFile)
                val contents: String = IoUtils.streamToString(fis)
                settingsJson = JSONObject(contents)
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            //AutoCloseable类型
            IoUtils.closeOrLog(fis, "Error while closing settings cache file.")
        }
        return settingsJson
    }

    /**
     * A mapped variable is resolved again through context, so a mapping to another variable or a
     * generic type is followed. An unmapped variable with no bounds is returned as is. Otherwise
     * its bounds are resolved, and the variable is kept only when nativeOnly holds and the bounds
     * are unchanged; in every other case an artificial variable with the new bounds is returned.
     */
    fun resolveTypeVariable(variable: TypeVariable<*>, context: TypeTable): Type {
        @Suppress("UNCHECKED_CAST")
        val map = target as ImmutableMap<Any, Any>
        val unguarded: Type? = map.get(TypeVariableKey(variable)) as Type?
        if (unguarded == null) {
            val bounds = variable.bounds
            if (bounds.isEmpty()) {
                return variable
            }
            val newBounds: Array<Type> = context.resolveTypes(bounds)
            if (TypeVariableEquality.nativeOnly && Arrays.equals(bounds, newBounds)) {
                return variable
            }
            return TypeVariableEquality.newArtificialTypeVariable(
                variable.genericDeclaration,
                variable.name, newBounds
            )
        }
        return context.resolveType(unguarded)
    }

    /**
     * Ignores the finished task and returns the Callable's result. An exception from call()
     * propagates out of then.
     */
    override fun then(task: Task<Any?>): Any? {
        return (target as Callable<*>).call()
    }

    /**
     * Rejects null or empty lists, then replaces target with an immutable copy, so later changes
     * to the caller's list are not seen.
     */
    fun setProducts(products: List<QueryProductDetailsParams.Product>?) {
        if (products == null || products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }

        // The billing builder rejects mixed product types; "play_pass_subs" products are left out
        // of that check, so they may be mixed with one other product type.
        QueryProductDetailsParams.newBuilder().setProductList(products)

        this.target = ImmutableList.copyOf(products)
    }

    /**
     * Shows the dialog only when the fragment is attached and isShownToday returns a non-null
     * value. The popup cannot be dragged or dismissed by back press or an outside touch.
     */
    fun showEvaluateDialog() {
        val launcher: MainFragment = target as MainFragment
        if (launcher.isAdded) {
            val extras = Bundle()
            if (EvaluationDateChecker.getInstance().isShownToday() != null) {
                val activity: AppCompatActivity = launcher.getHostActivity()
                val builder = EvaluateDialog(activity)
                builder.setBundle(extras)
                val popupInfo = PopupInfo()
                popupInfo.offsetX = 0
                popupInfo.enableDrag = false
                popupInfo.animationDuration = -1
                popupInfo.isDismissOnBackPressed = false
                popupInfo.isDismissOnTouchOutside = false
                popupInfo.isDarkTheme = false
                builder.popupInfo = popupInfo
                builder.show()
            }
        }
    }

    /** Shows the evaluate dialog (target: MainFragment). */
    fun handle() = showEvaluateDialog()

    /**
     * Copies the body into task.file starting at startOffset, through an 8192-byte buffer. After
     * each flush, bufferOffset equals downloaded modulo 8192, so a read never overruns the buffer.
     * For example, with startOffset 1000 and a 20000-byte body, totalLength is 21000. Flushes
     * happen at 8192 and 16384 bytes, written at file offsets 1000 and 9192. The last 3616 bytes
     * reach 20000 downloaded, match totalLength minus startOffset, and are written at offset
     * 17384.
     */
    override fun onResponse(call: Call, response: Response) {
        if (response == null) {
            val task = target as DownloadTask
            task.succeeded = false
            task.totalLength = -1L
            return
        }

        val task = target as DownloadTask
        var inputStream: InputStream? = null
        var body: ResponseBody? = null
        try {
            // A non-2xx response marks the task failed and returns. finally still closes the
            // response.
            task.succeeded = response.isSuccessful
            if (!task.succeeded) {
                task.succeeded = false
                task.totalLength = -1L
                return
            }

            body = response.body
            if (task.succeeded && body != null) {
                task.totalLength = body.contentLength() + task.startOffset
                inputStream = body.byteStream()
            }

            if (inputStream == null) {
                return
            }

            val chunk = ByteArray(8192)
            var outputSeek = task.startOffset
            var bufferOffset = 0
            var downloaded = 0L
            while (true) {
                val read = inputStream.read(chunk, bufferOffset, 8192 - bufferOffset)
                if (read == -1) {
                    break
                }
                bufferOffset += read
                downloaded += read

                // write out at every full 8 KB chunk and at the end of the body
                val shouldFlush = (downloaded % 8192 == 0L) ||
                        (downloaded == task.totalLength - task.startOffset)

                task.listener.IGP()
                task.listener.pr()

                if (shouldFlush) {
                    // Writes to the shared RandomAccessFile under task.lock, so the seek and the
                    // write cannot interleave with other code that holds the same lock.
                    synchronized(task.lock) {
                        val raf = task.randomAccessFile
                        task.listener.IGP()
                        raf.seek(outputSeek)
                        raf.write(chunk, 0, bufferOffset)
                        outputSeek += bufferOffset.toLong()
                        bufferOffset = 0
                    }
                }
            }
            task.listener.pr()
        } catch (e: Throwable) {
            // Any error while reading or writing marks the task failed, so the completion check in
            // finally does not pass.
            task.succeeded = false
            task.totalLength = -1L
        } finally {
            try {
                inputStream?.close()
                body?.close()
                response.close()
                // Finishes the task only when it succeeded and the file length equals the expected
                // total. Errors from closing or finishing are swallowed.
                if (task.succeeded && task.file.length() == task.totalLength) {
                    DownloadTask.finish(task)
                }
            } catch (e: Throwable) {
            }
        }
    }

}
