/*
 * Receives SKU query results through PaySkuListener for one player position and turns them into
 * the fragment's pay and VIP option lists. Mode 0 handles one-time products: it rebuilds payList
 * from UserInfoManager.payDConf and posts a PlayerToastRunnable. Any other mode handles
 * subscriptions: it rebuilds vipList from newDVipConf, then starts a query for up to two in-app
 * product ids, or opens the plan dialog when there are none. The flag and index set by the
 * constructor let later UI tasks drop results that no longer belong to the current page.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import com.altavio.bingtian.haokan.data.manager.payDConf
import com.altavio.bingtian.haokan.data.manager.newDVipConf
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.billing2.PaySkuListener
import app.billing2.PurchaseRepository
import com.altavio.bingtian.haokan.data.enity.BaseGooglePaySKUListener
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager

class SkuQueryDelegate : PaySkuListener {

    val mode: Int

    var owner: Any? = null

    var flagSet: Boolean = false

    var index: Int = 0

    /**
     * Leaves owner null and flagSet false; notifyUi and onSkuQueried cast owner to PlayerFragment,
     * so they need the other constructor.
     */
    constructor() {
        mode = 2
    }

    /** mode 0：内购商品查询；其他：订阅商品查询 */
    constructor(fragment: PlayerFragment, position: Int, mode: Int) {
        this.mode = mode
        owner = fragment
        flagSet = true
        index = position
    }

    /**
     * Both modes just clear flagSet, which makes any pending UI task for this delegate skip its
     * position-dependent work.
     */
    override fun resetFlag() {
        when (mode) {
            0 -> {
                flagSet = false
            }
            else -> {
                flagSet = false
            }
        }
    }

    /**
     * Only while the fragment is attached, posts a mode 0 task on the UI thread; in the
     * subscription case that task drops the loading dialog and, if the page is still current,
     * shows a network error.
     */
    override fun notifyUi() {
        when (mode) {
            0 -> {
                val fragment = owner as PlayerFragment
                if (fragment.isAdded) {
                    fragment.requireActivity().runOnUiThread(PlayerToastRunnable(this, fragment, 0))
                }
            }
            else -> {
                val fragment = owner as PlayerFragment
                if (fragment.isAdded) {
                    fragment.hostActivity().runOnUiThread(PlayerUiTask(this, fragment, 0))
                }
            }
        }
    }

    override fun onSkuQueried(payConfs: ArrayList<*>) {
        when (mode) {
            0 -> {                                          // 内购商品
                val fragment = owner as PlayerFragment
                fragment.payList.clear()
                Log.e("KBPQuerySKUListenerDelegate", payConfs.size.toString())
                // An empty result posts PlayerToastRunnable with mode 1 and leaves payList empty.
                if (payConfs.size == 0) {
                    Handler(Looper.getMainLooper())
                        .post(PlayerToastRunnable(this, fragment, 1))
                } else {
                    val cfgList = UserInfoManager.payDConf
                    var built: ArrayList<PayConfBean>? = null
                    if (cfgList != null) {
                        // The shared PurchaseRepository is created on first use, with a second
                        // check under a lock on its class.
                        val instance = PurchaseRepository.instance ?: synchronized(PurchaseRepository::class) {
                            PurchaseRepository.instance ?: PurchaseRepository(0).also { PurchaseRepository.instance = it }
                        }
                        built = instance.buildPayOptions(cfgList, payConfs)
                    }
                    // When payDConf is null nothing is added, yet the mode 2 runnable is still
                    // posted with payList empty.
                    built?.let { fragment.payList.addAll(it) }
                    if (fragment.isAdded) {
                        fragment.hostActivity()
                            .runOnUiThread(PlayerToastRunnable(this, fragment, 2))
                    }
                }
            }
            else -> {                                          // 订阅商品，之后再查询内购商品
                Log.e("SUBGPQuerySKUListenerDelegate", payConfs.size.toString())
                val fragment = owner as PlayerFragment
                if (payConfs.size == 0) {
                    Handler(Looper.getMainLooper())
                        .post(PlayerUiTask(this, fragment, 1))
                } else {
                    fragment.vipList.clear()
                    val vipCfg = UserInfoManager.newDVipConf
                    var instance: PurchaseRepository? = null
                    if (vipCfg != null) {
                        instance = PurchaseRepository.instance ?: synchronized(PurchaseRepository::class) {
                            PurchaseRepository.instance ?: PurchaseRepository(0).also { PurchaseRepository.instance = it }
                        }
                        instance.buildVipOptions(vipCfg, payConfs)?.let { fragment.vipList.addAll(it) }
                    }
                    // Collects the ids of at most the first two payDConf entries, skipping null
                    // entries and null ids; for example, three configs with ids a, null and c give
                    // [a].
                    val subsIds = ArrayList<String>()
                    if (UserInfoManager.payDConf != null) {
                        val cfg = UserInfoManager.payDConf!!
                        for (i in 0 until Math.min(cfg.size, 2)) {
                            val cfgItem = UserInfoManager.payDConf?.get(i)
                            cfgItem?.id?.let { subsIds.add(it) }
                        }
                    }
                    // The in-app query reuses the SKU listener registered for the current
                    // position, which may be null, and the plan dialog is not opened on this path.
                    if (subsIds.isNotEmpty()) {
                        fragment.commonPlayModel.submitPlayData(
                            subsIds,
                            "inapp",
                            (fragment.skuListeners[PlayerFragment.currentPosition] as BaseGooglePaySKUListener?)?.kbListener
                        )
                    } else if (fragment.isAdded) {
                        fragment.hostActivity().runOnUiThread(PlayerUiTask(this, fragment, 2))
                    }
                }
            }
        }
    }
}
