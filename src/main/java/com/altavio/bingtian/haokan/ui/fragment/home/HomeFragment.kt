/*
 * Runs the home screen: a ViewPager of category pages with a tab indicator, a history button, an
 * animated sign-in button and a vertical scrolling text strip. initView sets up the load state,
 * views and tab-switch handling, and initListener then shows loading and asks for user info and
 * home data. Each homeInfo emission calls onMessageEvent directly with type 3, which refills the
 * text strip from cached items. While the fragment is started it is registered on EventBus, so
 * type-2 events posted elsewhere stop the sign-in animation. signAnimation is started in initView
 * and onResume only when today's sign flag is 0, and is stopped by a type-2 event or onDestroy.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.free.baselib.util.MMKVUtils
import com.gyf.immersionbar.ImmersionBar
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.bindIndicator
import com.altavio.bingtian.haokan.app.ext.scaleTouchSlop as configureViewPager
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.showErrorState
import com.altavio.bingtian.haokan.app.ext.initPager as setupViewPager
import com.altavio.bingtian.haokan.app.widget.dialog.SignInDialog
import com.altavio.bingtian.haokan.app.widget.loadCallBack.LoadingCallback
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.DevilEvent
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.manager.userInfo
import com.altavio.bingtian.haokan.data.manager.userSignInfo
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.data.response.VideoInfoItemBean
import com.altavio.bingtian.haokan.databinding.FragmentHomeBinding
import com.altavio.bingtian.haokan.vm.HomeNewUiViewModel
import com.altavio.bingtian.haokan.vm.common.DataViewModel
import com.altavio.bingtian.haokan.vm.common.HomeCommonViewModel
import com.altavio.bingtian.haokan.R
import com.kingja.loadsir.core.LoadService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.altavio.bingtian.haokan.app.util.StringUtils.cleanHtmlEntities
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import app.bridge.ViewUtils.setOnClick as onClick
import app.bridge.ViewUtils as DensityUtil
import com.altavio.bingtian.haokan.app.util.TrackingUtils as EventTracker

/**
 * 首页
 */
class HomeFragment : BaseFragment<HomeNewUiViewModel, FragmentHomeBinding>() {
    companion object {
        const val INITIAL_TAB = 0
    }

    /**分类list*/
    private val fragments = ArrayList<Fragment>()

    //导航tab标题
    private val indicatorTitles = ArrayList<String>()


    /**共有接口*/
    private val homeCommonViewModel by viewModels<HomeCommonViewModel>()


    /**签到按钮动画*/
    private var signAnimation: AnimationDrawable? = null

    /**
     * Wraps the ViewPager to switch between loading, error and content states; it stays null until
     * initView registers it.
     */
    private var loadService: LoadService<Any>? = null


    /**初始化沉浸式*/
    fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            init()
        }
    }


    override fun initData() {
        // The emitted value is ignored; onMessageEvent is called directly rather than through
        // EventBus, so the text strip refills even while the fragment is not registered.
        viewModel.homeInfo.observe(viewLifecycleOwner, { onMessageEvent(DevilEvent(3)) })
        // A failed user info request shows the error view; its retry requests user info again.
        homeCommonViewModel.userInfoResult.observe(viewLifecycleOwner, { state -> loadingView(state) { loadService?.showErrorState("") } })
        ViewModelProvider(requireActivity()).get(DataViewModel::class.java).dataEvent.observe(this, { })
    }

    override fun initView() {

        // The retry action shows loading again and re-requests both user info and home data,
        // unlike initListener, which skips user info when it is already cached.
        loadService = registerLoadService(mViewBind.viewPager) {
            loadService?.showCallback(LoadingCallback::class.java)
            homeCommonViewModel.requestUserInfo()
            viewModel.getHomeInfo()
        }

        UserInfoManager.isAPlan()

        //开始 签到动画
        mViewBind.imgGit.setImageResource(R.drawable.sign_android)
        // Animates only when sign info exists and today_sign is 0; the cast expects the drawable
        // set just above to be an AnimationDrawable.
        if (UserInfoManager.userSignInfo != null && UserInfoManager.userSignInfo?.today_sign == 0) {
            signAnimation = mViewBind.imgGit.drawable as AnimationDrawable
            signAnimation?.start()
        }

        //初始化ViewPager 和 Tabs
        mViewBind.viewPager.setupViewPager(this, fragments)
        mViewBind.mgIndicator.bindIndicator(mViewBind.viewPager, indicatorTitles)

        //点击事件
        mViewBind.imgHis.onClick {//观看历史
            EventTracker.track("a_MainPage_History_Click", "owfsgx")
            it.findNavController2().navigateSafely(R.id.action_mainfragment_to_videohistoryfragment)
        }
        mViewBind.imgGit.onClick {//签到
            // The dialog opens only when sign_arr is non-null and non-empty; otherwise the click
            // does nothing and nothing is tracked.
            if (UserInfoManager.userSignInfo?.sign_arr == null) return@onClick
            if (UserInfoManager.userSignInfo?.sign_arr?.size == 0) return@onClick

            EventTracker.track("a_MainPage_Box_Click", "5xmqlc")//卡片点击
            EventTracker.track("a_SignPage_Show", "fj5h6r")//签到弹窗展示
            val bundle = Bundle()
            // SignInDialog reads the current sign info from its arguments under the key "data".
            bundle.putParcelable("data", UserInfoManager.userSignInfo)
            SignInDialog().apply {
                arguments = bundle
                show(this@HomeFragment.parentFragmentManager, "SignInDialog")
            }
        }


        mViewBind.viewPager.configureViewPager()

        // The event value is a pair: first is the tab index to select and second is the delay in
        // milliseconds. For example, (2, 500) waits 500 ms, reapplies the pager setup and selects
        // tab 2, while (0, 500) only reapplies the setup.
        ViewModelProvider(requireActivity()).get(DataViewModel::class.java).switchTabEvent.observe(viewLifecycleOwner, {
            // The no-argument Handler uses the current thread's looper; LiveData observers run on
            // the main thread, so the delayed work runs there too.
            Handler().postDelayed(Runnable {
                mViewBind.viewPager.configureViewPager()

                //跳转界面
                if (it.first != 0)
                    mViewBind.mgIndicator.onPageSelected(it.first)
            }, it.second)
        })

    }

    override fun initListener() {
        // Shows loading before the requests; loadingView later replaces it once user info arrives
        // or fails.
        loadService?.showCallback(LoadingCallback::class.java)
        if (UserInfoManager.userInfo == null) {
            //初始化个人信息
            homeCommonViewModel.requestUserInfo()
        }
        //加载首页数据
        viewModel.getHomeInfo()
    }


    /**
     * The page is shown once user info is stored ("1"); after a failed request ("2") retry runs.
     */
    private fun loadingView(state: String?, retry: () -> Unit) {
        // Any other state, including null, leaves the load view as it is.
        when (state) {
            "1" -> loadService?.showSuccess()
            "2" -> retry()
        }
    }

    override fun onDestroy() {
        signAnimation?.stop()
        ConfigConst.HAS_GOMAIN = false
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: DevilEvent?) {
        if (messageEvent != null) {
            if (2 == messageEvent.type) {//签到成功，需要关闭签到按钮动画
                // Stops only a running animation, then resets the button image.
                if (null != signAnimation && signAnimation!!.isRunning) {
                    signAnimation?.stop()
                    mViewBind.imgGit.setImageResource(R.drawable.sign_android)
                }
            } else if (3 == messageEvent.type) {//弹幕
                //本地数据
                val localPropagandas =
                    MMKVUtils.getInstance().decodeParcelable("masterone", VideoInfoItemBean::class.java)
                // A missing cache or an empty list leaves the text strip showing whatever it had
                // before.
                if (localPropagandas?.list != null && localPropagandas.list!!.isNotEmpty()) {
                    // Picks up to six random items. For example, 10 cached items give 6 in random
                    // order, and 4 items give all 4 shuffled.
                    val randomArray = (localPropagandas.list as MutableList<EpisodeInfoBean>).shuffled().take(6)
                    val textList = ArrayList<String>()
                    for (item in randomArray) {
                        // Items without a name are skipped, so the strip can show fewer than six
                        // lines.
                        item.name ?: continue
                        textList.add(item.name.toString().cleanHtmlEntities())
                    }
                    mViewBind.verticalTextview.setTextList(textList)
                    mViewBind.verticalTextview.setTextStillTime(3000) //设置停留时长间隔
                    mViewBind.verticalTextview.setAnimTime(300) //设置进入和退出的时间间隔
                    // Message 0 is the one sent again on resume, and message 1 is the one sent on
                    // pause.
                    if (mViewBind.verticalTextview.textList != null && mViewBind.verticalTextview.textList!!.size > 0) {
                        mViewBind.verticalTextview.textHandler?.sendEmptyMessage(0)
                    }
                    mViewBind.verticalTextview.setOnItemClickListener {
                    }

                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Sends message 1 to the text strip's handler; onResume sends message 0 again when the
        // list is non-empty.
        mViewBind.verticalTextview.textHandler?.sendEmptyMessage(1)
    }

    override fun onResume() {
        super.onResume()

        //返回第一个界面埋点
        if (ConfigConst.HAS_GOMAIN) EventTracker.track("a_MainPage_Show", "yayxs3")
        // The listener removes itself on its first call, so each resume records the sizes once,
        // just before the next draw.
        val mViewTreeObserver: ViewTreeObserver = mViewBind.viewPager.viewTreeObserver
        mViewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mViewBind.viewPager.viewTreeObserver.removeOnPreDrawListener(this)
                ConfigConst.WIDTH = mViewBind.contentLayout.width
                // The 48 dp is added to the measured content height. For example, a content height
                // of 1800 px at a density of 3 gives 1800 + 144 = 1944 px.
                ConfigConst.HEIGHT = mViewBind.contentLayout.height + DensityUtil.dp2px(context, 48.0)
                return true
            }
        })

        if (UserInfoManager.userSignInfo != null && UserInfoManager.userSignInfo?.today_sign == 0) {//签到按钮动画
            // An animation captured in initView is reused; otherwise the current drawable is cast
            // and stored.
            if (signAnimation == null) {
                signAnimation = mViewBind.imgGit.drawable as AnimationDrawable
            }
            signAnimation?.start()
        }

        //弹幕
        if (mViewBind.verticalTextview.textList != null && mViewBind.verticalTextview.textList!!.size > 0) {
            mViewBind.verticalTextview.textHandler?.sendEmptyMessage(0)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart is paired with unregistration in onStop; EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

}
