/*
 * Packs many unrelated UI and background jobs into one Runnable: the kind number picks the job,
 * and target holds the object that job works on, cast to whatever type that kind expects.
 * Repeating jobs either repost this same instance (kinds 0 and 18) or loop on the calling thread
 * until told to stop (kinds 7, 17 and 19). Kind 3 carries an ImmersionBar whose attach, detach and
 * pause steps are the public onAttach, onDetach and onPause methods. onDetach sets target to null,
 * and after that those steps do nothing. Library internals are reached through the reflection
 * helpers at the end of the file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task

import app.bus.CallDispatcher

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.bumptech.glide.RequestManager
import androidx.media3.common.Player
import com.github.liuyueyi.quick.transfer.constants.TransType
import com.google.android.material.transition.MaterialFade
import com.gyf.immersionbar.OSUtils
import com.gyf.immersionbar.ImmersionBar
import com.js.player.cache.InterruptedProxyCacheException
import com.altavio.bingtian.haokan.app.player.VerticalViewPager
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.altavio.bingtian.haokan.app.widget.tvswitcher.TextViewSwitcher
import com.altavio.bingtian.haokan.R
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.stx.xhb.androidx.XBanner
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView

import com.js.player.cache.ProxyCache
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskRunner
import app.dialog.PopupDialog
import app.holder.HostHolder
import app.popup.PopupCallback
import app.scheduler.SerialQueue
import app.tasks.HostTask
import app.tasks.QueuedTask
import app.video.ProgressHelper
import app.web.WebViewHost

import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import app.bridge.Delegate
import com.bumptech.glide.AppUtils

/**
 * target is a var because the Activity constructor fills it in and onDetach clears it. kind stays
 * fixed for the life of the object, so one instance always runs the same branch of run.
 */
class TaskRunnable(var target: Any?, val kind: Int) : Runnable {

    /**
     * The guard reduces to "activity is non-null and target is still null". Because the primary
     * call passes null, target becomes ImmersionBar.with(activity) whenever an activity is given,
     * and it stays null otherwise.
     */
    constructor(activity: Activity?) : this(null, 3){
        if (!(null == activity || null != target)) {
            target = ImmersionBar.with(activity)
        }
    }

    /**
     * Each branch casts target to its own type. A target that does not match its kind makes the
     * cast throw ClassCastException. Any kind not listed, such as 21 or a negative value, falls to
     * the final else branch.
     */
    override fun run() {
        when (kind){
            0 -> {
                // Invalidates only the band where the sticking view is drawn, then reposts itself
                // every 16 ms whether or not a view is sticking. The loop therefore keeps running
                // until its callbacks are removed from the scroll view.
                val scrollView = target as StickyNestedScrollView
                if (scrollView.stickingView() != null) {
                    val left = scrollView.edgeOf("getLeftForViewRelativeOnlyChild", scrollView.stickingView()!!)
                    var stickyView: View = scrollView.stickingView()!!
                    // Worked example: the sticking view has bottom 40 inside a wrapper whose
                    // bottom is 300, and that wrapper's parent is the first child. The loop adds
                    // one step, so bottom becomes 340. The band then runs from 340 to the view
                    // height plus the top offset plus scrollY.
                    var bottom = stickyView.bottom
                    // 累加到第一个子View为止的各级父View的bottom
                    while (stickyView.parent != null && stickyView.parent !== scrollView.getChildAt(0)) {
                        stickyView = stickyView.parent as View
                        bottom += stickyView.bottom
                    }
                    val right = scrollView.edgeOf("getRightForViewRelativeOnlyChild", scrollView.stickingView()!!)
                    val scrollY = scrollView.scrollY.toFloat()
                    // left, bottom and right come from the hierarchy walk, while the last edge is
                    // measured from the current scroll position. Invalidating only this rectangle
                    // redraws the sticky region without redrawing the whole view.
                    scrollView.invalidate(left, bottom, right, (scrollView.stickingView()!!.height + scrollView.stickyTopOffset() + scrollY).toInt())
                }
                scrollView.postDelayed(this, 16L)
            }
            1 -> {
                // The billing service did not connect in time: the state listener hears SERVICE_TIMEOUT.
                val exception = BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT).build()
                (target as BillingClientStateListener).onBillingSetupFinished(exception)
            }
            // Adds the request manager as a listener on its own private Glide lifecycle, so it
            // receives that lifecycle's start, stop and destroy callbacks.
            2 -> {
                (target as RequestManager)
                    .glideLifecycle()
                    .addListener(target as RequestManager)
            }
            3 -> {
                // Runs only while the bar still reports an activity. After onDetach clears target,
                // the safe call yields null and nothing happens.
                val activity = (target as ImmersionBar?)?.hidden("getActivity") as Activity?
                if (activity != null) {
                    barConfigOf(activity)
                    onAttach()
                }
            }
            4-> {
            }
            5-> {
                // The scroll state is reset before populate, so page layout is rebuilt from an
                // idle state rather than from a scroll that was in progress.
                VerticalViewPager.resetScrollState(target as VerticalViewPager)
                (target as VerticalViewPager).populate()
            }
            6 -> {
                // The layout's kernel runs the refresh listener, or finishes the refresh itself
                // when no listener is set.
                (target as RefreshKernel).setState(RefreshState.Refreshing)
            }
            // Runs until its thread is interrupted, holding that thread until then.
            7-> {
                while (true){
                    try {
                        val remove = (target as CallDispatcher).removeQueue.remove()
                        (target as CallDispatcher).cleanupReference(remove)
                    } catch (e: InterruptedException) {
                        // Setting the interrupt flag again lets code further up the thread still
                        // see the interruption after this loop returns.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            8 -> {
                (target as AttachPopupView).doAttach()
            }
            9 -> {
                // A missing popupInfo fails fast with an exception. Its message warns against
                // setting isDestroyOnDismiss(true) on a popup object that is reused.
                if ((target as BottomPopupView).popupInfo == null) {
                    throw IllegalArgumentException("如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)")
                }
                // When the popup's context is a FragmentActivity, the popup is added as an
                // observer of that activity's lifecycle.
                if ((target as BottomPopupView).context is FragmentActivity) {
                    ((target as BottomPopupView).context as FragmentActivity).lifecycle.addObserver(target as BottomPopupView)
                }
                if ((target as BottomPopupView).popupInfo.isViewMode) {
                    // In view mode the popup is attached straight to the activity's decor view. It
                    // is first detached from any current parent, because Android refuses to add a
                    // view that already has a parent.
                    val decorView = ((target as BottomPopupView).context as Activity).window.decorView as ViewGroup
                    if ((target as BottomPopupView).parent != null) {
                        ((target as BottomPopupView).parent as ViewGroup).removeView((target as BottomPopupView))
                    }
                    decorView.addView(target as BottomPopupView, (target as BottomPopupView).layoutParams)
                } else {
                    // The dialog is built once and kept on the popup, so later runs reuse it.
                    // Detaching the view first again keeps setting it as content from failing on
                    // an existing parent.
                    if ((target as BottomPopupView).dialog == null) {
                        val dialog = PopupDialog(
                            (target as BottomPopupView).context,
                            R.style._XPopup_TransparentDialog
                        )
                        if ((target as BottomPopupView).parent != null) {
                            ((target as BottomPopupView).parent as ViewGroup).removeView((target as BottomPopupView))
                        }
                        dialog.contentView = (target as BottomPopupView)
                        (target as BottomPopupView).dialog = dialog
                    }
                    // The dialog is shown only for an Activity context that is not finishing and
                    // when the dialog is not already visible. This avoids showing the same dialog
                    // twice or showing one on a dying activity.
                    val activity = (target as BottomPopupView).context as? Activity
                    if (activity != null && !activity.isFinishing &&
                        !(target as BottomPopupView).dialog.isShowing
                    ) {
                        (target as BottomPopupView).dialog.show()
                    }
                }

                val hostWindow: Window = (target as BottomPopupView).hostWindow
                val keyboardListener = PopupCallback(target as BottomPopupView, 12)
                // The 0x200 bit of the window flags is cleared only when it is set; 512 is the
                // same bit written in decimal.
                if ((hostWindow.attributes.flags and 0x200) != 0) {
                    hostWindow.clearFlags(512)
                }
                val content: View = hostWindow.findViewById<FrameLayout>(android.R.id.content)
                // heights is a one-element array seeded with the decor view's current invisible
                // height, and it is handed to the layout listener.
                val heights = intArrayOf(PopupCallback.decorViewInvisibleHeight(hostWindow))
                val layoutListener = PopupCallback.layoutListener(hostWindow, heights, keyboardListener)
                // Removing the listener before adding it means that running this kind again with
                // the same listener object does not register it a second time. The listener is
                // then stored under the popup's view id.
                content.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                PopupCallback.listeners.append((target as BottomPopupView).id, layoutListener)
            }
            10 -> {
                ((target as PopupCallback).target as BottomPopupView)
                    .popupContentView
                    .animate()
                    .translationY(0f)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(100L)
                    .start()
            }
            11 -> {
                (target as BubbleAttachPopupView).doAttach()
            }
            12 -> {
                // For each TransType in the array, fetches its converter from the Delegate
                // singleton and calls convert once, discarding the result. An empty array does
                // nothing.
                for (transType in target as Array<TransType>) {
                   Delegate
                        .getInstance()
                        .getConverter(transType)
                        .convert("")

                }
            }
            13 -> {
            }
            14 -> {
                (target as WebView).destroy()
            }
            15 -> {
                val host = (target as HostHolder).host
                // Wraps the host in a HostTask, links it to the host's serial queue and appends it
                // to the pending deque. scheduleNext is called only when no task is active, so at
                // most one is started from here. Example: if the queue is idle, the new task is
                // scheduled at once; if another task is running, the new one waits in pending.
                val task: QueuedTask = HostTask(host)
                val queue = host.queue as SerialQueue
                task.queue = queue
                (queue.pending as ArrayDeque<QueuedTask>).add(task)
                if (queue.active == null) {
                    queue.scheduleNext()
                }
            }
            16 -> {
                // The banner is held only through a weak reference, so this runnable does not keep
                // it alive. If it has been collected, nothing happens. Otherwise the page advances
                // by one, for example from 2 to 3, and autoplay restarts.
                val banner = (target as WeakReference<XBanner?>).get()
                if (banner != null) {
                    if (banner.viewPager != null) {
                        banner.viewPager.currentItem = banner.viewPager.currentItem + 1
                    }
                    banner.startAutoPlay()
                }
            }
            17 -> {
                // Takes tasks from the runner under its lock until awaitTaskToRun returns null,
                // which ends the thread's work. Each task runs outside the lock, so other threads
                // can take tasks meanwhile.
                while (true) {
                    var runContainer: Task?
                    synchronized(target as TaskRunner) { runContainer = (target as TaskRunner).awaitTaskToRun() }
                    if (runContainer == null) {
                        return
                    }
                    val runner = runContainer!!.queue!!
                    // Logging level is checked once per task. startNs is -1 when timing is off,
                    // and it is read only inside the loggable blocks.
                    val loggable = TaskRunner.logger.isLoggable(Level.FINE)
                    val startNs: Long
                    if (loggable) {
                        startNs = System.nanoTime()
                        AppUtils.logRecord(runContainer!!, runner, "starting")
                    } else {
                        startNs = -1L
                    }
                    try {
                        (target as TaskRunner).runTaskOf(runContainer!!)
                    } catch (e: Throwable) {
                        // If a task throws, this same runnable is first handed back to the backend
                        // so another thread keeps draining tasks. The error is then rethrown, and
                        // the finally block still logs the failure time.
                        try {
                            (target as TaskRunner).backend.execute(this)
                            throw e
                        } finally {
                            if (loggable) {
                                AppUtils.logRecord(
                                    runContainer!!,
                                    runner,
                                    "failed a run in " + AppUtils.formatDuration(System.nanoTime() - startNs)
                                )
                            }
                        }
                    }
                    if (loggable) {
                        AppUtils.logRecord(
                            runContainer!!,
                            runner,
                            "finished run in " + AppUtils.formatDuration(System.nanoTime() - startNs)
                        )
                    }
                }
            }

            18 -> {
                // Polls playback: when the position stays equal to the last position, stall time grows by
                // the check interval per poll, and 701 is sent once stall time reaches 400 before
                // adding. With a 200 ms interval that is the third unchanged poll, since stall
                // goes 0, 200, 400.
                if (ProgressHelper.getPlayer(target as Player) == null) return
                // Worked example with a 200 ms check interval. Polls 1 to 3 see an unchanged
                // position, so stall goes 0, 200, 400. On poll 3, 701 is sent and buffering
                // becomes true; stall then becomes 600. If poll 4 sees movement, buffering time
                // grows by 600, 702 is sent, onBufferingEnd runs, and stall resets to 0.
                val endTime: Long = (target as Player).currentPosition
                // Long.MIN_VALUE means no position has been recorded yet, so stall tracking waits
                // until the duration has been positive once.
                if (endTime > 0 && (target as Player).isPlaying && ProgressHelper.getLastPosition(target as Player) != Long.MIN_VALUE) {
                    try {
                        if (ProgressHelper.getLastPosition(target as Player) == endTime) {
                            if (!ProgressHelper.isBuffering(target as Player) && ProgressHelper.getStallTime(target as Player) >= 400) {
                                ProgressHelper.notifyInfo(
                                    target as Player,
                                    701,
                                    800
                                )
                                ProgressHelper.setBuffering(target as Player, true)
                            }
                            ProgressHelper.setStallTime(
                                target as Player,
                                ProgressHelper.getStallTime(target as Player) + ProgressHelper.getCheckInterval(
                                    target as Player
                                )
                            )
                        } else {
                            if (ProgressHelper.isBuffering(target as Player)) {
                                ProgressHelper.setBufferingTime(
                                    target as Player,
                                    ProgressHelper.getBufferingTime(target as Player) + ProgressHelper.getStallTime(
                                        target as Player
                                    )
                                )
                                ProgressHelper.notifyInfo(
                                    target as Player,
                                    702,
                                    800
                                )
                                ProgressHelper.getBufferingTime(target as Player)
                                ProgressHelper.onBufferingEnd(target as Player)
                            }
                            ProgressHelper.setStallTime(target as Player, 0)
                            ProgressHelper.setBuffering(target as Player, false)
                        }
                    } catch (e: Throwable) {
                        // Any error from the stall bookkeeping is caught and ignored. Progress
                        // reporting below still runs, and the next poll is still scheduled.
                        e.message
                    }
                }
                if ((target as Player).duration > 0) {
                    // Progress is sent only when the position actually changed and duration is
                    // positive. The new position is then stored as last position, and that is what
                    // later enables stall tracking.
                    if (ProgressHelper.getLastPosition(target as Player) != endTime) {
                        ProgressHelper.notifyProgress(target as Player, endTime, (target as Player).duration)
                    }
                    ProgressHelper.setLastPosition(target as Player, endTime)
                }
                // Once playback has ended, final progress is reported and nothing is reposted, which
                // ends the polling; without a handler it also stops.
                if ((target as Player).playbackState == Player.STATE_ENDED) {
                    ProgressHelper.notifyProgress(target as Player, (target as Player).duration, (target as Player).duration)
                } else {
                    if (ProgressHelper.getHandler(target as Player) != null) {
                        ProgressHelper.getHandler(target as Player)!!
                            .postDelayed(
                                this,
                                ProgressHelper.getCheckInterval(target as Player)
                            )
                    }
                }
            }
            19 -> {
                // cacheAvailable starts as the byte count already cached, and the source is opened
                // at that offset so only the rest is downloaded. Example: 1000 cached bytes plus
                // one 8192-byte read gives 9192. dlSize stays -1 if length() is never reached.
                var cacheAvailable = 0L
                var dlSize = -1L
                try {
                    cacheAvailable = (target as ProxyCache).cache.available()
                    (target as ProxyCache).source.open(cacheAvailable)
                    dlSize = (target as ProxyCache).source.length()
                    val buffer = ByteArray(8192)
                    var readBytes: Int
                    while ((target as ProxyCache).source.read(buffer).also { readBytes = it } != -1) {
                        // Each chunk is appended under stopLock after checking for interruption
                        // and stop. A stop request therefore cannot land in the middle of an
                        // append. Returning here still runs the finally block, which closes the
                        // source.
                        synchronized((target as ProxyCache).stopLock) {
                            if (Thread.currentThread().isInterrupted || (target as ProxyCache).stopped) {
                                return
                            }
                            (target as ProxyCache).cache.append(buffer, readBytes)
                        }
                        cacheAvailable += readBytes.toLong()
                        (target as ProxyCache).notifyNewCacheDataAvailable(cacheAvailable, dlSize)
                    }
                    synchronized((target as ProxyCache).stopLock) {
                        // The cache is marked complete only if nothing stopped it and the cached
                        // size equals the source length. A short read leaves the cache open.
                        if (!Thread.currentThread().isInterrupted && !(target as ProxyCache).stopped && (target as ProxyCache).cache.available() == (target as ProxyCache).source.length()) {
                            (target as ProxyCache).cache.complete()
                        }
                    }
                    (target as ProxyCache).percentsAvailable = 100
                    (target as ProxyCache).onCachePercentsAvailableChanged((target as ProxyCache).percentsAvailable)
                } catch (e: Throwable) {
                    (target as ProxyCache).readSourceErrorsCount.incrementAndGet()
                    // Every failure increments the error count. Interruptions of this proxy-cache
                    // type are logged at debug level, and all other failures at error level. In
                    // every outcome the finally block closes the source and reports the last known
                    // sizes.
                    val interruption = e is InterruptedProxyCacheException
                    if (interruption) {
                        Log.d("TaskRunnable", "Reading source interrupted", e)
                    } else {
                        Log.e("TaskRunnable", "Reading source failed", e)
                    }
                } finally {
                    (target as ProxyCache).closeSource()
                    (target as ProxyCache).notifyNewCacheDataAvailable(cacheAvailable, dlSize)
                }

            }
            20 -> {
                // Shows the next text and schedules the switcher's own nextRunnable only while
                // running is true. Clearing running ends the cycle on its next tick.
                if ((target as TextViewSwitcher).running) {
                    (target as TextViewSwitcher).showNext()
                    (target as TextViewSwitcher).postDelayed(
                        (target as TextViewSwitcher).nextRunnable,
                        (target as TextViewSwitcher).interval
                    )
                }

            }
            else -> {
                (target as CallDispatcher).isRegister.set(true)
            }
        }

    }

    /**
     * On anything other than EMUI 3.x, fitsWindows() is always used.
     */
    fun onAttach() {
        // On EMUI 3.x, init runs instead of fitsWindows only when the bar is initialized, is not a
        // fragment bar, and has navigationBarWithKitkatEnable set. Otherwise fitsWindows runs.
        if (target != null) {
            (target as ImmersionBar?)!!.hidden("updateBarConfig")
            if (!OSUtils.isEMUI3_x()) {
                (target as ImmersionBar?)!!.hidden("fitsWindows")
            } else {
                if ((target as ImmersionBar?)!!.hiddenFlag("mInitialized") && !(target as ImmersionBar?)!!.hiddenFlag("mIsFragment") && (target as ImmersionBar?)!!.barParams.navigationBarWithKitkatEnable) {
                    (target as ImmersionBar?)!!.init()
                } else {
                    (target as ImmersionBar?)!!.hidden("fitsWindows")
                }
            }
            checkState()
        }
    }

    fun checkState() {
        if (null !== (target as ImmersionBar?) && (target as ImmersionBar?)!!.hiddenFlag("mInitialized")) {
        }
    }

    /**
     * The navigation-bar listener is removed only while the bar still has an activity.
     * mInitialized is then cleared, and target is dropped, so later onAttach and onPause calls do
     * nothing.
     */
    fun onDetach() {
        if (null !== (target as ImmersionBar?)) {
            if ((target as ImmersionBar?)!!.hidden("getActivity") != null) {
                removeNavigationBarListener((target as ImmersionBar?)!!)
            }
            (target as ImmersionBar?)!!.setHiddenFlag("mInitialized", false)
            target = null
        }
    }

    /**
     * init() is used here only on EMUI 3.x.
     */
    fun onPause() {
        // Fragment bars are skipped. For an activity bar, init needs mInitialized to be true and
        // barParams to be present before the EMUI 3 check is made.
        if (null !== (target as ImmersionBar?)) {
            (target as ImmersionBar?)!!.hidden("updateBarConfig")
            if (!(target as ImmersionBar?)!!.hiddenFlag("mIsFragment")) {
                if ((target as ImmersionBar?)!!.hiddenFlag("mInitialized") && null !== (target as ImmersionBar?)!!.barParams) {
                    if (OSUtils.isEMUI3_x() && (target as ImmersionBar?)!!.barParams.navigationBarWithEMUI3Enable) {
                        (target as ImmersionBar?)!!.init()
                    }
                }
            }
        }
    }

    private fun doNothing() {
    }

    /**
     * The WebView is taken from the host when this object is built, and kind 14 destroys that
     * WebView when run.
     */
    constructor(host: WebViewHost) : this(host.webView, 14)
    /**
     * The banner is wrapped in a WeakReference here so that kind 16 can tell whether the banner
     * has been collected.
     */
    constructor(banner: XBanner) : this(WeakReference<XBanner?>(banner), 16)
}

// The roles above that the libraries keep private: the scroll view's sticking view, its top
// offset and edge helpers (kind 0), the request manager's lifecycle (kind 2), ImmersionBar's state
// and steps (kind 3, onAttach/onDetach/onPause) and the task runner's run step (kind 17), reached
// through reflection.
private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Reads the private currentlyStickingView field and returns null when no view is sticking. Like
 * every field lookup here, getDeclaredField searches only the named class, not its superclasses.
 */
private fun StickyNestedScrollView.stickingView(): View? =
    privateField(StickyNestedScrollView::class.java, "currentlyStickingView") as View?

private fun StickyNestedScrollView.stickyTopOffset(): Float =
    privateField(StickyNestedScrollView::class.java, "stickyViewTopOffset") as Float

/**
 * Calls the private method named by helper with the given view and returns its Int result. A wrong
 * name throws NoSuchMethodException.
 */
private fun StickyNestedScrollView.edgeOf(helper: String, view: View): Int =
    StickyNestedScrollView::class.java.getDeclaredMethod(helper, View::class.java)
        .apply { isAccessible = true }.invoke(this, view) as Int

/**
 * Returns the request manager's private lifecycle field, typed as Glide's Lifecycle interface.
 */
private fun RequestManager.glideLifecycle(): com.bumptech.glide.manager.Lifecycle =
    privateField(RequestManager::class.java, "lifecycle") as com.bumptech.glide.manager.Lifecycle

/**
 * Invokes the private runTask method. Any exception it throws reaches the caller wrapped in
 * InvocationTargetException, as reflection always does.
 */
private fun TaskRunner.runTaskOf(task: Task) {
    TaskRunner::class.java.getDeclaredMethod("runTask", Task::class.java)
        .apply { isAccessible = true }.invoke(this, task)
}


/**
 * Calls a no-argument ImmersionBar method by name and returns its result, which is null for void
 * methods.
 */
private fun ImmersionBar.hidden(name: String): Any? =
    ImmersionBar::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)

/**
 * Reads a private field and casts it to Boolean. A field of another type fails the cast.
 */
private fun ImmersionBar.hiddenFlag(name: String): Boolean =
    privateField(ImmersionBar::class.java, name) as Boolean

/**
 * Writes a private boolean field through setBoolean, which requires the field to be a primitive
 * boolean.
 */
private fun ImmersionBar.setHiddenFlag(name: String, value: Boolean) {
    ImmersionBar::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(this, value)
}

/**
 * Loads BarConfig by name and calls its private constructor that takes an Activity.
 */
private fun barConfigOf(activity: Activity): Any =
    Class.forName("com.gyf.immersionbar.BarConfig").getDeclaredConstructor(Activity::class.java)
        .apply { isAccessible = true }.newInstance(activity)

/**
 * Gets the observer singleton from a static getInstance method, invoked with a null receiver, and
 * removes the bar from it. The bar is passed as the ImmersionCallback parameter type.
 */
private fun removeNavigationBarListener(bar: ImmersionBar) {
    val observer = Class.forName("com.gyf.immersionbar.EMUI3NavigationBarObserver")
    val instance = observer.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
    observer.getDeclaredMethod("removeOnNavigationBarListener", Class.forName("com.gyf.immersionbar.ImmersionCallback"))
        .apply { isAccessible = true }.invoke(instance, bar)
}
