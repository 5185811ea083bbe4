/*
 * Hosts the app's main pager and bottom tab bar, and is the host side of the My List edit mode.
 * initView wires events: toast, navigation, app config and page events go to MainFragmentCallback,
 * and events from the activity-scoped DataViewModel show, dismiss or refresh after a NoAdDialog
 * that is created once and reused. initData binds the tab bar to the pager and binds the edit
 * bar's Cancel and Remove buttons, which post EventBus messages 9 and 10 for CollectFragment.
 * While started, onMessageEvent answers messages 8, 11, 12, 13 and 15 by showing or hiding the
 * edit bar, locking the tab bar and enabling or disabling Remove.
 */
package com.altavio.bingtian.haokan.ui.fragment

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import com.free.baselib.util.MMKVUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.initMain
import com.altavio.bingtian.haokan.app.widget.dialog.NoAdDialog
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.data.response.VIDBean
import com.altavio.bingtian.haokan.databinding.FragmentMainBinding
import com.altavio.bingtian.haokan.vm.MainFragmentViewModel
import com.altavio.bingtian.haokan.vm.MainViewModel
import com.altavio.bingtian.haokan.vm.common.DataViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.altavio.bingtian.haokan.app.util.ContextHolder
import app.bridge.ViewUtils.setOnClick as setOnSingleClick
import app.ui.mainfragment.MainFragmentCallback
import com.altavio.bingtian.haokan.app.widget.dialog.FunctionObserver

class MainFragment : BaseFragment<MainFragmentViewModel, FragmentMainBinding>() {
    /**
     * Created on the first no-ad event and reused for later ones, so every later event shows the
     * same dialog instance.
     */
    var noAdDialog: NoAdDialog? = null
    /**
     * Read from the MMKV key hasInVideo in initData; false until initData has run.
     */
    var isInVideo = false

    override fun initView() {
        viewModel.toastEvent.observe(viewLifecycleOwner) { msg ->
            MainFragmentCallback(this, 0)(msg)
        }
        // Taken from the host activity, so these events are shared with other fragments of the
        // same activity rather than owned by this fragment.
        var subViewModel = ViewModelProvider(hostActivity)[DataViewModel::class.java]
        subViewModel.inVideoEvent.observeInFragment(this, FunctionObserver(1, MainFragmentCallback(this, 1)))
        subViewModel.stateLiveData.observeInFragment(this, FunctionObserver(1, MainFragmentCallback(this, 1)))
        subViewModel.noAdDialogEvent.observe(this) { vid ->
            if (noAdDialog == null) {
                // A successful result reloads page 1 with refresh set, the same call the no-ad
                // refresh event makes.
                noAdDialog = NoAdDialog(hostActivity, { isSuccess ->
                    if (isSuccess) {
                        viewModel.loadData(1, refresh = true)
                    }
                })
            }

            // The check is false when the dialog is not added, so a second event while it is open
            // does not add it twice; allowing state loss lets the event be handled late in the
            // lifecycle.
            if (noAdDialog?.isAdded() == false) {
                noAdDialog?.showAllowStateLoss(childFragmentManager)
            }
        }
        subViewModel.noAdRefreshEvent.observe(this) {
            viewModel.loadData(1, refresh = true)
        }
        subViewModel.noAdDismissEvent.observe(this) {
            noAdDialog?.dismissAllowingStateLoss()
        }
        viewModel.navigateEvent.observe(viewLifecycleOwner) {
            MainFragmentCallback(this, 4)(it)
        }
        ViewModelProvider(hostActivity)[MainViewModel::class.java].appConfigLiveData.observe(viewLifecycleOwner) { MainFragmentCallback(this, 3)(it) }
        // Set when a player on top of this screen stops, before this screen's view is built again.
        subViewModel.pageEvent.observeInFragment(this) { MainFragmentCallback(this, 2)(it) }
    }

    /**
     * Last tab picked on the bottom bar; only the tab listener writes it, so onResume's bar update
     * does not change it.
     */
    var currentTab = 0

    override fun initData() {
        // Sets the pager adapter with swiping disabled
        binding.mainViewpager.initMain(this)
        binding.bottomNavigationBar.setOnTabSelectedListener { position ->
            currentTab = position
            // Passing false switches pages without the scroll animation.
            binding.mainViewpager.setCurrentItem(position, false)
        }

        var mmkvUtils = MMKVUtils.getInstance()
        isInVideo = mmkvUtils.decodeBoolean("hasInVideo", false)
        // Cancel leaves edit mode: frees the tab bar, hides the edit bar and posts 9, which
        // CollectFragment handles by restoring its header and resetting the selection.
        binding.tvCancel.setOnSingleClick {
            binding.bottomNavigationBar.setIntercept(false)
            binding.llCollect.visibility = View.GONE
            EventBus.getDefault().post(MessageEvent(-1, 9))
        }
        // Remove posts 10; CollectFragment gathers the selected items and sends them to
        // removeFavorite.
        binding.tvRemove.setOnSingleClick {
            EventBus.getDefault().post(MessageEvent(-1, 10))
        }
    }

    override fun initListener() {
    }

    companion object {
        /**
         * Null only when the config or its country_default_vid_list is missing; when the list
         * exists, DEFAULT is read with !!, so a null DEFAULT throws instead of returning null.
         */
        val defaultVid: VIDBean?
            get() = if (ConfigConst.configBean?.country_default_vid_list != null) {
                ConfigConst.configBean?.country_default_vid_list?.DEFAULT!!
            } else {
                null
            }
    }

    /**
     * The default drama from the loaded config (see [defaultVid]), or null.
     */
    fun getDefaultVid(): VIDBean? = defaultVid

    override fun showMessage(message: String) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // 8 comes from CollectFragment.hideViews when edit mode starts; the tab bar is locked and
        // Remove starts disabled until a selection arrives as 13.
        if (event != null && event.type == 8) {
            binding.bottomNavigationBar.setIntercept(true)
            binding.llCollect.visibility = View.VISIBLE
            binding.tvRemove.setTextColor(ContextHolder.get().getColor(R.color.gray))
            binding.tvRemove.isEnabled = false
            binding.llCollect.clearAnimation()
            // Slides the edit bar from one full own height below its place up to its place in 200
            // ms; fillAfter is off because the end point is the view's own layout position.
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF,
                1f, Animation.RELATIVE_TO_SELF,
                0f
            )
            animation.duration = 200
            animation.fillAfter = false
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    binding.llCollect.clearAnimation()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            binding.llCollect.startAnimation(animation)
        } else if (event != null && event.type == 15) {
            // 15 closes the edit bar and frees the tab bar without posting 9.
            binding.bottomNavigationBar.setIntercept(false)
            binding.llCollect.visibility = View.GONE
        } else if (event != null && event.type == 12) {
            // 12 and 13 come from the adapter's selection callback in CollectFragment: 12 when the
            // selected count is 0, 13 when it is above 0.
            binding.tvRemove.setTextColor(ContextHolder.get().getColor(R.color.gray))
            binding.tvRemove.isEnabled = false
        } else if (event != null && event.type == 13) {
            binding.tvRemove.setTextColor(ContextHolder.get().getColor(R.color._FFE53361))
            binding.tvRemove.isEnabled = true
        } else if (event != null && event.type == 11) {
            // 11 moves to Home by clicking the bar's rl_home view rather than setting the pager
            // directly.
            binding.bottomNavigationBar.findViewById<RelativeLayout>(R.id.rl_home).performClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // A view rebuilt on return (from the history page, say) starts its bar on Home while the
        // pager restores its page, so the bar is set from the pager.
        binding.bottomNavigationBar.setPosition(binding.mainViewpager.currentItem)
        // Stores the pager's width in ConfigConst.WIDTH once it has been laid out; doOnLayout runs
        // at once if layout is already done.
        binding.mainViewpager.doOnLayout {
            ConfigConst.WIDTH = it.width
        }
    }

    override fun onStart() {
        super.onStart()
        // Messages arrive only between onStart and onStop; EventBus rejects registering the same
        // subscriber twice, so each register here is paired with the unregister in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
