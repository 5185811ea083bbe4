/*
 * Runs the app's main screen around a navigation host and does the startup work for each launch.
 * initView picks one of three startup paths, loads config, user info, recommendations and history,
 * resets the daily counters kept in MMKV, stores first-install records, uploads the advertising id
 * and checks pending purchases. hasInVideo and needsDataRefresh are shared under dataMutex, so
 * inVideoEvent gets one value whether the delayed runnable or a type-6 EventBus message arrives
 * first. The user-info observer set in onCreate recomputes the VIP and recommendation flags in
 * ConfigConst, and the recommendVideoEvent observer in initData reads those flags to decide on the
 * subscribe dialog. The back key is routed per destination, and a second press within two seconds
 * on the main fragment exits.
 */
package com.altavio.bingtian.haokan.ui.activity

import android.app.ActivityManager
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.altavio.bingtian.haokan.app.event.EventViewModel
import com.free.baselib.util.MMKVUtils
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.base.DelegataPayActivity
import com.altavio.bingtian.haokan.app.ext.ModeDispatcher
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.ext.navigating
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.FunctionObserver
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.databinding.ActivityMainBinding
import com.altavio.bingtian.haokan.databinding.FragmentSearchBinding
import com.altavio.bingtian.haokan.ui.fragment.home.SearchFocusRunnable
import com.altavio.bingtian.haokan.ui.fragment.home.SearchFragment
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment
import com.altavio.bingtian.haokan.vm.MainViewModel
import com.altavio.bingtian.haokan.vm.common.DataViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.free.baselib.network.manager.NetState
import com.free.baselib.network.manager.NetStateHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.altavio.bingtian.haokan.app.util.ActivityUtils
import com.altavio.bingtian.haokan.data.enity.UserInfoBean
import androidx.navigation.NavDestination
import androidx.core.os.bundleOf
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.widget.dialog.SplashSubscribeDialog
import com.altavio.bingtian.haokan.data.enity.NewVipConfigItemBean
import com.altavio.bingtian.haokan.data.enity.PayConfIndexListBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import app.billing2.PurchaseRepository
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lxj.xpopup.core.PopupInfo
import kotlinx.coroutines.Dispatchers
import java.text.DecimalFormat

class MainActivity : DelegataPayActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Time of the last back press that showed the exit toast. A second press less than 2000 ms
     * later finishes the activity.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Read from the MMKV key "hasInVideo" in initView. This is the value that is pushed to
     * inVideoEvent.
     */
    private var hasInVideo = false
    /**
     * The mutex and the flag make the check-and-clear atomic across coroutines. Whichever of
     * launchInVideoRefresh and onMessageEvent gets there first pushes the value, and every later
     * caller finds the flag already false.
     */
    private val dataMutex = Mutex()
    private var needsDataRefresh = true

    /**
     * On a first install this is posted 4000 ms after the splash tip appears. It hides the tip and
     * any loading dialog, then does the guarded push. onDestroy removes it.
     */
    private val runnable = Runnable {
        hideLoadingDialog()
        launchInVideoRefresh()
    }

    /**
     * Pushes hasInVideo to inVideoEvent at most once, in the view model's scope.
     */
    fun launchInVideoRefresh() {
        // The push happens inside the view model's scope, so it is tied to that scope and not to
        // this call.
        viewModel.viewModelScope.launch {
            dataMutex.withLock {
                if (needsDataRefresh) {
                    needsDataRefresh = false
                    ViewModelProvider(this@MainActivity).get(DataViewModel::class.java).inVideoEvent.setValue(hasInVideo)
                }
            }
        }
    }
    /**
     * Posted 2000 ms after start on the first-install path and removed in onDestroy.
     */
    private val showAdRunnable = MainActivityRunnable(this, 1)
    /**
     * Registered for CLOSE_SYSTEM_DIALOGS in initView and unregistered in onDestroy.
     */
    private val closeDialogReceiver = HomeKeyReceiver(this)

    companion object {
        /** Read by the dispatch helpers (MainActivityRunnable, MainActionHandler) before each action. */
        const val DEFAULT_STATE = 0

        // Looks for a fragment of the given type among the nav host's children
        @JvmStatic
        fun findFragmentOfType(activity: MainActivity, fragmentClass: Class<*>): Fragment? {
            // Takes the first fragment in the activity's manager to be the NavHostFragment.
            // first() throws if the manager holds no fragments, and the cast fails if that
            // fragment is of another type.
            val navHostFragment = activity.supportFragmentManager.fragments.first() as NavHostFragment
            for (childFragment in navHostFragment.childFragmentManager.fragments) {
                // Uses isAssignableFrom so that subclasses also match. The first match, in the
                // child manager's order, is returned.
                if (fragmentClass.isAssignableFrom(childFragment.javaClass)) {
                    return childFragment
                }
            }
            return null
        }
    }

    /**
     * Each time the network becomes available, pending purchases are checked again.
     */
    override fun onNetStateChanged(netState: NetState) {
        if (netState.isAvailable) {
            verifyPendingPurchases()
        }
    }

    fun hideLoadingDialog() {
        // 8 is View.GONE. The tip is hidden before the dialog is touched, so it goes away even if
        // the dismiss fails.
        binding.splashTipBinding.tipView.setVisibility(8)
        // The shared dialog is dismissed only when it is showing, and any exception is swallowed.
        // The finally block clears the static reference, so later calls find null and do nothing.
        try {
            val dialog: Dialog? = com.bumptech.glide.AppUtils.loadingDialog
            if (dialog != null && dialog.isShowing) {
                com.bumptech.glide.AppUtils.loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
        } finally {
            com.bumptech.glide.AppUtils.loadingDialog = null
        }
    }

    override fun initData() {
        // A true value from the history load only hides the loading dialog. Any other value is
        // ignored.
        viewModel.historyRecordEvent.observeInActivity(this, FunctionObserver(1) {
            if (it == true) {
                hideLoadingDialog()
            }
        })
        // get_info's VIP offer (payConfIndexNew) shows once the introduce-VIP rule (showRecommend)
        // holds, its plans priced by the store as on the VIP page; Subscribe opens the VIP page.
        viewModel.recommendVideoEvent.observeInActivity(this, FunctionObserver(1) {
            if (ConfigConst.showRecommend) {
                val offer = (it as PayConfIndexListBean).list!!
                // Keeps the stored VIP configs whose subs_iden also appears in the offer, in
                // stored order. For example, stored A, B, C with offer B, C gives B, C.
                val vipConf = ArrayList(UserInfoManager.getNewVipConf().orEmpty().filter { c -> offer.any { o -> o.subs_iden == c.subs_iden } })
                // The ids of the kept configs are queried as subscription products. The callback
                // receives a map, and only its values are used.
                ViewModelProvider(this).get(CommonViewModel::class.java)
                    .submitData(ArrayList(vipConf.mapNotNull { c -> c.id }), BillingClient.ProductType.SUBS) { products ->
                    SplashSubscribeDialog(this).apply {
                        // Each built option is paired with the first offer entry that has the same
                        // subs_iden.
                        newVipConfigList = ArrayList(PurchaseRepository(0).buildVipOptions(vipConf, ArrayList(products.values)).map { c ->
                            NewVipConfigItemBean(c.id, c.money, c.time, c.tag ?: "", c.subs_iden, c.formatMoney, c.countryPrice,
                                c.countryUnit, c.lowItemBean, c.highItemBean, offer.first { o -> o.subs_iden == c.subs_iden }, c.products)
                        })
                        df = DecimalFormat("0.00")
                        onSubListener = object : SplashSubscribeDialog.SubListener {
                            // Subscribe opens the balance fragment with page 0.
                            override fun onSubscribe() = Navigation.findNavController(this@MainActivity, R.id.nav_host_fragment)
                                .navigateSafely(R.id.action_to_balanceFragment, bundleOf("page" to 0))
                            // Restore runs the same pending-purchase check that network recovery
                            // uses.
                            override fun onRestore() = verifyPendingPurchases()
                            override fun onPolicy() = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.vip_url_service_agreement1))))
                            override fun close() {}
                        }
                        popupInfo = PopupInfo()
                    }.show()
                }
            }
        })
    }

    override fun initView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.container,
            ModeDispatcher(3)
        )

        // The WebView user agent is read only while the cached string is empty, so at most one
        // throwaway WebView is created per process.
        if (ConfigConst.userAgentString.length == 0) {
            val webSettings = WebView(this).getSettings()
            ConfigConst.userAgentString = webSettings.getUserAgentString()
        }

        binding.splashTipBinding.tipView.setVisibility(8)
        // The first-install flag defaults to true when the key has never been written.
        ConfigConst.isFirstInstall = MMKVUtils.getInstance().decodeBoolean(MMKVUtils.is_first_install, true)
        hasInVideo = MMKVUtils.getInstance().decodeBoolean("hasInVideo", false)
        // While the tip is visible it consumes every touch, so the screen beneath it can't be
        // tapped.
        binding.splashTipBinding.tipView.setOnTouchListener { _, _ -> true }
        // There are three startup paths. If App.isInitialized is set (for example by deep-link
        // data in onCreate), the dialog is hidden and a runnable is posted after 800 ms. On a
        // first install, the tip is shown and two delayed runnables are posted. Otherwise the
        // dialog is hidden and false is pushed, but only when hasInVideo is false.
        if (App.isInitialized) {
            hideLoadingDialog()
            App.mainHandler?.postDelayed(MainActivityRunnable(this, 2), 800)
        } else {
            if (ConfigConst.isFirstInstall) {

                // The stored flag is cleared now so the next launch takes another path.
                // ConfigConst.isFirstInstall stays true for this session, and onMessageEvent
                // depends on that.
                MMKVUtils.getInstance().encode(MMKVUtils.is_first_install, false)
                binding.splashTipBinding.tipView.setVisibility(0)
                App.mainHandler?.postDelayed(runnable, 4000)
                App.mainHandler?.postDelayed(showAdRunnable, 2000)
            } else {
                hideLoadingDialog()
                if (!hasInVideo) {
                    ViewModelProvider(this).get(DataViewModel::class.java).inVideoEvent.setValue(false)
                }
            }
        }

        TrackingUtils.trackEvent("a_app_open","y365kc")

        val mainviewModel = getViewModel() as MainViewModel
        mainviewModel.loadAppConfig()
        mainviewModel.loadUserInfo()

        mainviewModel.loadRecommendVideo()
        mainviewModel.loadHistoryRecord()

        // The daily open count is read from the show_new_user_sku_times key. onCreate's user-info
        // observer compares it with introduceVipOpenTimes.
        ConfigConst.todayOpenTimes = MMKVUtils.getInstance().decodeInt(MMKVUtils.show_new_user_sku_times, 0)

        val last_open_time: Long = MMKVUtils.getInstance().decodeLong(MMKVUtils.open_time, 0L)!!

        val currentTime = System.currentTimeMillis()
        val lastDate = Date(last_open_time)
        val currentDate = Date(currentTime)
        // No locale or zone is passed, so the default ones apply. Days are compared as yyyy-MM-dd
        // strings: 23:59 and 00:01 on the next day give different strings and trigger the reset.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val lastDateStr = sdf.format(lastDate)
        val currentDateStr = sdf.format(currentDate)
        // 检查日期是否不同
        if (lastDateStr != currentDateStr && currentTime > last_open_time) {
            MMKVUtils.getInstance().encode(MMKVUtils.watched_today_counts, 0)
            MMKVUtils.getInstance().encode(MMKVUtils.show_new_user_sku_times, 0)
            MMKVUtils.getInstance().encode(MMKVUtils.open_time, System.currentTimeMillis())
            MMKVUtils.getInstance().encode("video_recommend_today_can_show", true)
            MMKVUtils.getInstance().encode("video_recommend_show_times", 0)
            MMKVUtils.getInstance().encode(MMKVUtils.show_recommend_time, 0)
            MMKVUtils.getInstance().encode(MMKVUtils.ad_count_today, 0)
            ConfigConst.todayOpenTimes = 0
        }

        // The install time is written once, as a local "yyyy-MM-dd HH:mm:ss" string. The
        // a_first_open event is tracked only on that first write.
        val first_install_time = MMKVUtils.getInstance().decodeString(MMKVUtils.first_install_time,"")
        if(first_install_time.isNullOrEmpty()){
            val currentTimeMillis = System.currentTimeMillis()

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val formattedDate = sdf.format(currentTimeMillis)

            MMKVUtils.getInstance().encode(MMKVUtils.first_install_time, formattedDate)
            MMKVUtils.getInstance().encode(MMKVUtils.open_time, System.currentTimeMillis())
            TrackingUtils.trackEvent( "a_first_open", "hp72rp")
        }

        // The install day is written only once and is later sent along with the advertising id.
        val installDayFormat = MMKVUtils.getInstance().decodeString(MMKVUtils.install_day_format, "")
        if (installDayFormat.isNullOrEmpty()) {
            val sdfDay = SimpleDateFormat("yyyy-MM-dd")
            val installDay = sdfDay.format(Date())
            MMKVUtils.getInstance().encode(MMKVUtils.install_day_format, installDay)
        }
        // The advertising id (read off the main thread) goes into the adjustgaid header and, with
        // the install day, to save_user_some_info.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            ConfigConst.gaid = try {
                AdvertisingIdClient.getAdvertisingIdInfo(this@MainActivity).id ?: ""
            } catch (e: Exception) {
                ConfigConst.gaid
            }
            viewModel.saveGaid(ConfigConst.gaid, MMKVUtils.getInstance().decodeString(MMKVUtils.install_day_format, ""))
        }

        // The open counter stops at 5. For example, stored 4 becomes 5 and the event fires; after
        // that, 5+1 is over the cap, so nothing more is written or tracked.
        val appOpenTimes = MMKVUtils.getInstance().decodeInt(MMKVUtils.app_open_times, 0)
        if (appOpenTimes+1<=5){
            MMKVUtils.getInstance().encode(MMKVUtils.app_open_times, appOpenTimes+1)

            if (appOpenTimes+1==5){
                TrackingUtils.trackEvent("a_OpenApp_5Times", "ks0f5i")
            }
        }
        val intentFilter = IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS")
        // On API 33 and above, registration goes through ContextCompat with an export flag; the receiver is unregistered in
        // onDestroy.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(this, closeDialogReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
        } else {
            registerReceiver(closeDialogReceiver, intentFilter)
        }

        verifyPendingPurchases()

        val activityManager = ContextCompat.getSystemService(this,ActivityManager::class.java)!!
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // totalMem is in bytes, so dividing by 1024*1024 gives MiB. A device with 3891 MiB counts
        // as low memory; one with 6144 MiB does not.
        ConfigConst.islowMemory = (memoryInfo.totalMem / (1024 * 1024) ) <= 4096L

    }

    override fun onCreate(savedInstanceState: Bundle?) {


        // Deep-link data is copied into App and the intent's data is cleared before super.onCreate
        // runs. Copying it sets App.isInitialized, which sends initView down its first path.
        intent?.data?.let { uri ->
            App.isInitialized = true
            App.pendingLanguage = uri.toString()
        }
        intent?.setData(null)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Touch the network state holder so it gets created
        NetStateHolder

        // Each user-info update recomputes the VIP, no-ad and recommendation flags in ConfigConst
        // and sets the matching tracking properties.
        EventViewModel.getInstance().userInfoEvent.observeInActivity(this, FunctionObserver(1) { monthlyPass ->
            ConfigConst.todayUserInfo = monthlyPass as UserInfoBean?
            // This version's user info tells VIP by isVip "1" (one flag stands for the plan kinds).
            ConfigConst.isWxpayMonthVip = monthlyPass?.isVip == "1"
            // Only the WeChat monthly flag is set here. The other three keep whatever values they
            // already hold.
            if (ConfigConst.isWxpayMonthVip || ConfigConst.isAlipayMonthVip || ConfigConst.isWxpayYearVip || ConfigConst.isAlipayYearVip) {
                ConfigConst.isVip = true
                TrackingUtils.trackEvent("a_vip_yes", "ncjnrb")
            } else {
                ConfigConst.isVip = false
                TrackingUtils.trackEvent("a_vip_no", "j143km")
            }
            TrackingUtils.setUserProperty("b_00001_is_vip", ConfigConst.isVip.toString())
            // The recommendation needs a loaded config, today's opens at or above
            // introduceVipOpenTimes (5 when that field is null), and a non-VIP user. For example,
            // a threshold of 3 with 2 opens gives false.
            ConfigConst.showRecommend =
                ConfigConst.configBean != null && ConfigConst.todayOpenTimes >= (ConfigConst.configBean?.introduceVipOpenTimes
                    ?: 5) && !ConfigConst.isVip
            if (!ConfigConst.isVip) {
                ConfigConst.noAdCount =
                    MMKVUtils.getInstance().decodeInt(MMKVUtils.no_ad_Count, 0)
            } else {
                ConfigConst.noAdCount = 0
            }
            TrackingUtils.setUserProperty("b_00002_no_ad_count", ConfigConst.noAdCount.toString())
            if (ConfigConst.isVip) {
                ConfigConst.videoRecommendTodayCanShow = true
            } else {
                // An absent key and the decode default both give true, so only a stored false
                // turns the recommendation off for the day.
                ConfigConst.videoRecommendTodayCanShow = if (MMKVUtils.getInstance()
                        .containsKey("video_recommend_today_can_show")
                ) {
                    MMKVUtils.getInstance()
                        .decodeBoolean("video_recommend_today_can_show", true)
                } else {
                    true
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // onMessageEvent receives posts only while the activity is between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // The transparent navigation bar and the light status and navigation bar icons (light
        // appearance off) are reapplied on every resume.
        window.navigationBarColor = android.graphics.Color.TRANSPARENT

        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared navigation guard is reset, so a new instance doesn't inherit a stuck value.
        navigating = false
        unregisterReceiver(closeDialogReceiver)
        // Removes the two delayed runnables so that neither runs after the activity is destroyed.
        App.mainHandler?.removeCallbacks(runnable)
        App.mainHandler?.removeCallbacks(showAdRunnable)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key's down event (keyCode 4, action 0) is routed here. event!! assumes a
        // non-null event.
        if (keyCode == 4 && event!!.getAction() == 0) {
            val navController: NavController =
                Navigation.findNavController(this, R.id.nav_host_fragment)
            val currentDestinationId: Int = navController.getCurrentDestination()!!.getId()
            // On the search screen the keyboard is hidden first. If nest is hidden and rlt is
            // visible, focus runnable 1 is posted. If nest is visible, the screen navigates up. If
            // rlt1 is visible, runnable 2 is posted. In every other case it navigates up. If the
            // search fragment isn't found, the key is consumed.
            if (currentDestinationId == R.id.searchFragment) {
                val searchFragment =
                    findFragmentOfType(this,SearchFragment::class.java) as SearchFragment?
                if (searchFragment != null) {
                    ActivityUtils.hideSoftInput(searchFragment.getHostActivity())
                    if ( (searchFragment.binding as FragmentSearchBinding).nest.getVisibility() != 0
                        &&  (searchFragment.binding as FragmentSearchBinding).rlt.getVisibility() == 0
                    ) {
                         ( searchFragment.binding as FragmentSearchBinding).nest.post(SearchFocusRunnable(searchFragment,1))
                    } else if ( (searchFragment.binding as FragmentSearchBinding).nest.getVisibility() == 0) {
                       searchFragment.findFragmentNavController().navigateUp()
                       return true
                    } else if ( (searchFragment.binding as FragmentSearchBinding).rlt1.getVisibility() == 0) {
                        ( searchFragment.binding as FragmentSearchBinding).nest.post(

                            SearchFocusRunnable(searchFragment,2))
                    } else {
                       searchFragment.findFragmentNavController().navigateUp()
                       return true
                    }
                    // This is reached after a focus runnable is posted; it returns false without
                    // calling super.
                    return false
                }
                return true
            }
            // On the new-user discount screen, back returns false without calling super.
            if (navController.getCurrentDestination()!!.getId() == R.id.newUserDiscountFragment) {
                return false
            }
            // On the player screen, the key counts as consumed when the fragment is missing or its
            // own handler returns true.
            if (navController.getCurrentDestination()!!.getId() == R.id.playerFragment) {
                val videoPlayerFragment =  findFragmentOfType(this,PlayerFragment::class.java) as PlayerFragment?
                return (videoPlayerFragment == null || videoPlayerFragment.handleBackPress())
            }
            // Any destination other than the main fragment navigates up and returns false.
            if (navController.getCurrentDestination() != null
                && navController.getCurrentDestination()!!.getId() != R.id.mainfragment
            ) {
                navController.navigateUp()
                return false
            }
            // The first press, or one more than 2000 ms after the last, shows the toast and
            // consumes the key. A press within 2000 ms finishes the activity and falls through to
            // super.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastBox.showToast(R.string.back_again_to_exit_app)
                lastBackPressTime = System.currentTimeMillis()
                return true
            }else{
                finish()
            }
        }
        // All other keys, and key-up events, go to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Applies the same deep-link handling as onCreate for an activity that is already running.
        intent?.data?.let { uri ->
            App.isInitialized = true
            App.pendingLanguage = uri.toString()
        }
        intent?.setData(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent?) {
        // Acts only on type 6 during a first-install session. It does the same guarded push as the
        // runnable, so whichever of the two comes first pushes hasInVideo.
        if (messageEvent != null && messageEvent.getType() == 6 && ConfigConst.isFirstInstall
        ) {
            hideLoadingDialog()
            viewModel.viewModelScope.launch {
                dataMutex.withLock {
                    if (needsDataRefresh) {
                        needsDataRefresh = false
                        ViewModelProvider(this@MainActivity).get(DataViewModel::class.java).inVideoEvent.setValue(hasInVideo)

                    }
                }

            }
        }
    }

}

/** NavController and NavDestination members in the getter form the back-key code calls them by. */
private fun NavController.getCurrentDestination(): NavDestination? = currentDestination

private fun NavDestination.getId(): Int = id

/** The player's own back handling: true when the key is consumed. */
private fun PlayerFragment.handleBackPress(): Boolean = handleBackPressed()
