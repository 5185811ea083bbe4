/*
 * Extension helpers that set up ViewPager2 and RecyclerView lists and drive LoadSir state pages. A
 * list screen registers a LoadService on its content view, then passes each ListDataUiState to
 * bindLoadResult. bindLoadResult closes the SmartRefreshLayout's refresh and load-more indicators,
 * then replaces the adapter list, appends to it, or shows the empty or error page. The parseState
 * overloads are a lighter path that hands the success payload or the failed state to callbacks.
 * The error-page helpers send a tracking event each time they show a page.
 */
package com.altavio.bingtian.haokan.app.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.loadCallBack.EmptyCallback
import com.altavio.bingtian.haokan.app.widget.loadCallBack.ErrorCallback
import com.altavio.bingtian.haokan.app.widget.loadCallBack.ErrorCallback2
import com.altavio.bingtian.haokan.app.widget.loadCallBack.LoadingCallback
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.net.response.ListDataUiState
import android.view.LayoutInflater
import android.widget.TextView
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.enity.PlayerUiState

/**
 * 布局扩展Ext
 *
 */
//默认列表为空的code
const val DEFAULT_CODE = 0
//无点击效果的ClickableSpan
private val emptyClickableSpan = EmptyClickableSpan()


/**
 * 将ViewPager2的滑动触发距离放大为3倍
 */
fun ViewPager2.scaleTouchSlop() {
    try {
        // Reflection reaches ViewPager2's private inner RecyclerView; a missing field or failed
        // cast falls into the catch and leaves the slop unchanged.
        val mRecyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        mRecyclerView.isAccessible = true
        val view = mRecyclerView[this] as RecyclerView
        val mTouchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        mTouchSlop.isAccessible = true
        val value = mTouchSlop[view] as Int
        // Tripling means a drag must travel three times farther before the pager starts a page
        // swipe, e.g. a slop of 16 px becomes 48 px.
        mTouchSlop[view] = value * 3
    } catch (e: Exception) {
    }
}


// 基础的ViewPager2初始化方法

fun ViewPager2.initPager(fragment: Fragment, fragments: ArrayList<Fragment>) {
    isUserInputEnabled = true
    adapter = object : FragmentStateAdapter(fragment) {
        // Pages come straight from the caller's list by position, so the list's size fixes the
        // page count.
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
}

/**
 * SwipeRecyclerView扩展
 */
fun SwipeRecyclerView.setupSwipeRecycler(bindAdapter: RecyclerView.Adapter<*>) {
    // Fixed size lets the RecyclerView skip measuring itself again when only the adapter contents
    // change.
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = true

}



/**
 * RecyclerView扩展
 */
fun XRecycleView.setupRecycler(bindAdapter: RecyclerView.Adapter<*>) {
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = true
}

/**
 * 注册LoadService
 * @param view 需要显示缺省页的View
 * @param retry: () -> Unit 重试方法
 */
@Suppress("UNCHECKED_CAST")
fun registerLoadService(view: View, retry: () -> Unit): LoadService<Any> {
    // The retry lambda runs when LoadSir reports a reload from a callback page. The cast is
    // unchecked, hence the suppression. Starting in showSuccess keeps the real content visible
    // until a state is chosen.
    return (LoadSir.getDefault().register(view) { retry.invoke() } as LoadService<Any>).apply {
        showSuccess()
    }
}

/**
 * 绑定Loadstate
 * @param data ListDataUiState<T> 返回的结果数据
 * @param baseQuickAdapter BaseQuickAdapter<T, *> 列表adapter
 * @param loadService LoadService<*> 加载缺省页
 * @param recyclerView XRecycleView 列表
 * @param swipeRefreshLayout SmartRefreshLayout 刷新布局
 */
fun <T> bindLoadResult(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: XRecycleView,
    swipeRefreshLayout: SmartRefreshLayout
) {
    // Refresh is closed on every outcome, before the result is inspected.
    swipeRefreshLayout.finishRefresh()//关闭刷新
    // On success the load-more footer finishes normally or is marked as having no more data, based
    // on hasMore. isFirstEmpty then shows the empty page; otherwise isRefresh decides between
    // replacing the rows and appending a page.
    if (data.isSuccess) {
        //根据是否还有更多数据结束加载更多
        if(data.hasMore){
            swipeRefreshLayout.finishLoadMore(true)
        }else{
            swipeRefreshLayout.finishLoadMoreWithNoMoreData()
        }
        //设置是否有数据
        if (data.isFirstEmpty) {
            //空
            loadService.showEmptyState()
        } else {
            //有数据
            val mutableList = data.listData

            // Example: page 1 with 10 items and isRefresh true replaces the list; page 2 with
            // isRefresh false appends, giving 20 rows.
            if (data.isRefresh) {
                    baseQuickAdapter.setList(mutableList)
                loadService.showSuccess()
            } else {
            //加载更多
                baseQuickAdapter.addData(mutableList)
                loadService.showSuccess()
            }
        }
    } else {
        //显示错误
        if (data.isRefresh) {
            // A failed refresh covers the list with the error page, while a failed load-more keeps
            // the current rows and only marks the footer as failed.
            loadService.showErrorState(data.errMessage);
        } else {
            swipeRefreshLayout.finishLoadMore(false)
        }
    }
}

/**
 * 默认空页面
 */
fun LoadService<*>.showEmptyState() {
    this.showCallback(EmptyCallback::class.java)
}

/**
 * 错误页面
 */
fun LoadService<*>.showErrorState(message:String) {


    this.apply {
        // ErrorCallback is reconfigured through ModeDispatcher before it is shown.
        setCallBack(ErrorCallback::class.java, ModeDispatcher(0))
        TrackingUtils.trackEvent("a_NoInternet_Show", "kyin8v")
        showCallback(ErrorCallback::class.java)
    }
}
//默认错误页面
fun LoadService<*>.showErrorState2() {

    this.apply {

        // Same flow as showErrorState, but with the ErrorCallback2 page.
        setCallBack(ErrorCallback2::class.java, ModeDispatcher(0))
        TrackingUtils.trackEvent("a_NoInternet_Show", "kyin8v")
        showCallback(ErrorCallback2::class.java)
    }
}
//默认错误页面
fun LoadService<*>.showNetworkErrorState() {

    this.apply {
        // Same as showErrorState, but with ModeDispatcher(28).
        setCallBack(ErrorCallback::class.java, ModeDispatcher(28))
        TrackingUtils.trackEvent("a_NoInternet_Show", "kyin8v")
        showCallback(ErrorCallback::class.java)
    }
}

/**
 * 加载页面
 */
fun LoadService<*>.showLoadingState() {
    this.showCallback(LoadingCallback::class.java)
}

/**
 * registerLoadService with the view as receiver
 */
@JvmName("registerLoadServiceOn")
fun View.registerLoadService(retry: () -> Unit): LoadService<Any> = registerLoadService(this, retry)

/**
 * 分发列表请求结果：成功时把列表交给 onSuccess，失败时把状态交给 onError
 */
fun <T> parseState(
    resultState: ListDataUiState<T>?,
    onSuccess: (List<T>) -> Unit,
    onError: ((ListDataUiState<T>) -> Unit)? = null
) {
    // A null state is ignored, and neither callback runs.
    if (resultState == null) return
    if (resultState.isSuccess) {
        onSuccess(resultState.listData)
    } else {
        // A failure without an onError handler is dropped silently.
        onError?.invoke(resultState)
    }
}

/**
 * parseState with only the success handler, passed as a trailing lambda
 */
fun <T> parseState(resultState: ListDataUiState<T>?, onSuccess: (List<T>) -> Unit) {
    // Delegates with onError set to null, so failures are ignored.
    parseState(resultState, onSuccess, null)
}

/**
 * 关闭共用的加载弹窗
 */
fun Fragment.dismissLoading() {
    com.bumptech.glide.AppUtils.dismissLoadingDialog()
}

/**
 * 列表底部“没有更多”提示
 */
fun Fragment.buildFooter(): View {
    // Inflated without a parent, so the XML root's layout params are not applied until the adapter
    // attaches the view.
    val footer = LayoutInflater.from(requireContext()).inflate(R.layout.layout_fotter_loadmore1, null, false)
    // Hiding the spinner and setting the tip turns the load-more footer into a static end-of-list
    // message.
    footer.findViewById<View>(R.id.loading_view).visibility = View.GONE
    footer.findViewById<TextView>(R.id.tv_message).setText(R.string.loadmore_tip3)
    return footer
}

/**
 * Whether the footer also shows while the empty view is up.
 */
fun BaseQuickAdapter<*, *>.setFooterWithEmptyEnable(enable: Boolean) {
    footerWithEmptyEnable = enable
}

/**
 * A refresh that came back with nothing more to load.
 */
val ListDataUiState<*>.refreshNoMoreData: Boolean
    get() = isNoMoreData

/**
 * setupRecycler with the list passed first
 */
@JvmName("setupRecyclerOf")
fun setupRecycler(recyclerView: XRecycleView, bindAdapter: RecyclerView.Adapter<*>) {
    recyclerView.setupRecycler(bindAdapter)
}

/**
 * 分发单次请求结果：成功时把 data 交给 onSuccess，失败时把状态交给 onError
 */
fun <T> parseState(
    resultState: PlayerUiState<T>?,
    onSuccess: (T?) -> Unit,
    onError: ((PlayerUiState<T>) -> Unit)? = null
) {
    // onSuccess takes a nullable value, so callers must handle a null payload even when isSuccess
    // is true.
    if (resultState == null) return
    if (resultState.isSuccess) {
        onSuccess(resultState.data)
    } else {
        onError?.invoke(resultState)
    }
}
