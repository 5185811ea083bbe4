/*
 * Reacts to three kinds of events for the collect list screen, with `branch` picking the kind.
 * Branch 0 takes the result of removing entries and leaves edit mode before reloading the first
 * page. Branch 1 takes a loaded page, adjusts the header icons and the end-of-list footer item,
 * and binds the page to the adapter. Any other branch enters edit mode. Every branch reads and
 * changes the same fragment state: the adapter's `data` and `editMode` (0 normal, 1 editing) and
 * the views in `binding`. Items of type 10 act as the single footer entry at the end of the list.
 */
package app.ui.collect

import android.view.View
import app.net.response.ListDataUiState
import app.net.response.ResultUiState
import com.altavio.bingtian.haokan.app.ext.bindLoadResult
import com.altavio.bingtian.haokan.app.ext.showErrorState
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.data.response.RemovedBean
import com.altavio.bingtian.haokan.ui.fragment.collect.CollectFragment
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.bumptech.glide.AppUtils

class CollectPageCallback(
    private val fragment: CollectFragment,
    private val branch: Int
) : (Any) -> Any {
    /**
     * The argument is cast to the type its branch expects, so a mismatched argument throws; the
     * return value is always `Unit`.
     */
    override fun invoke(arg: Any): Any {
        when (branch) {
            // result of removing entries from the list
            0 -> {
                val result = arg as ResultUiState
                // On success the screen returns to normal mode: an event is posted, refresh is
                // re-enabled and the header views reappear.
                if (result.isSuccess) {
                    (result.data as RemovedBean?)?.video_removed?.isEmpty()
                    EventBus.getDefault().post(MessageEvent(-1, 15))
                    fragment.adapter.editMode = 0
                    fragment.binding!!.swipeRefresh.setEnableRefresh(true)
                    fragment.binding!!.titleText.visibility = View.VISIBLE
                    fragment.binding!!.watchHistoryImage.visibility = View.VISIBLE
                    fragment.binding!!.editImage.visibility = View.VISIBLE
                    fragment.binding!!.swipeRefresh.finishRefresh(false)
                    // Passing true requests the first page again, the same call that
                    // pull-to-refresh makes.
                    fragment.viewModel.getFavoriteBrowser("", true)
                }
                else {
                    // On failure only the loading dialog is handled: any error from dismissing it
                    // is ignored, and the reference is cleared in `finally` either way.
                    try {
                        if (AppUtils.loadingDialog?.isShowing == true) {
                            AppUtils.loadingDialog?.dismiss()
                        }
                    } catch (e: Exception) {
                    } finally {
                        AppUtils.loadingDialog = null
                    }
                }
            }

            // result of loading the list
            1 -> {
                val listState = arg as ListDataUiState<EpisodeInfoBean>
                // The refresh indicator and the loading layout are cleared whether or not the load
                // succeeded.
                fragment.binding!!.swipeRefresh.finishRefresh()
                fragment.binding!!.loadingLayout.visibility = View.GONE
                if (listState.isSuccess) {
                    // The cast keeps the same list object, so the type changes and the footer
                    // added below are what `bindLoadResult` receives through `listState`.
                    val list = listState.listData as MutableList<EpisodeInfoBean>
                    for (bean in list) {
                        // Every loaded entry is marked type 9, which keeps it apart from the type
                        // 10 footer.
                        bean.type = 9
                    }
                    if (list.isNotEmpty()) {
                        fragment.binding!!.watchHistoryImage.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.watchHistoryImage.visibility = View.INVISIBLE
                    }
                    // In edit mode both icons are hidden, overriding the visibility chosen just
                    // above.
                    if (fragment.adapter.editMode == 1) {
                        fragment.binding!!.editImage.visibility = View.INVISIBLE
                        fragment.binding!!.watchHistoryImage.visibility = View.INVISIBLE
                    }
                    if (listState.hasMore) {
                        // The show event is tracked only on a first load that has more pages, with
                        // the page size as its value: a page of 20 entries sends "20".
                        if (listState.type == "firstShow") {
                            val size = list.size
                            val params = linkedMapOf<String, String>()
                            params["value"] = size.toString()
                            TrackingUtils.trackEvent(
                                "MyListPage_Show",
                                "7zee6z",
                                params
                            )
                        }
                    } else {
                        // The adapter is redrawn whenever it holds data, even if its last item was
                        // not a footer.
                        if (fragment.adapter.data.isNotEmpty()) {
                            // drop the footer item (type 10) before appending more entries
                            if (fragment.adapter.data[fragment.adapter.data.size - 1].type == 10) {
                                fragment.adapter.data.removeAt(fragment.adapter.data.size - 1)
                            }
                            fragment.adapter.notifyDataSetChanged()
                        }
                    }
                    // A footer is added only when no pages remain, outside edit mode and when the
                    // result is not a first empty load.
                    if (!listState.hasMore && !listState.isFirstEmpty && fragment.adapter.editMode == 0) {
                        // footer item appended at the end of the list
                        val footer = EpisodeInfoBean(
                            1, 1, null, false, 1, "1", 1, 1, "1", "1", "", 1,
                            "", "", "", "", "", "", "", "", "", "", "", "",
                            null, null, "", null, ""
                        )
                        footer.type = 10
                        // The footer goes onto the incoming page, not the adapter's current data,
                        // so it ends up last once the page is bound.
                        list.add(footer)
                    }
                    val adapter = fragment.adapter
                    val loadService = fragment.loadService!!
                    bindLoadResult(listState, adapter, loadService, fragment.binding!!.crv, fragment.binding!!.swipeRefresh)
                } else {
                    // A failed load shows the error state instead of binding any data.
                    fragment.loadService?.showErrorState("")
                }
                // The loading dialog is dismissed after both outcomes, and the same error handling
                // applies as in branch 0.
                try {
                    if (AppUtils.loadingDialog?.isShowing == true) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (e: Exception) {
                } finally {
                    AppUtils.loadingDialog = null
                }
            }

            // click on the edit button
            else -> {
                // A list that holds only the footer has no entries, so the edit tap does nothing.
                if (fragment.adapter.data.size == 1 && fragment.adapter.data[0].type == 10) {
                    return Unit
                }
                TrackingUtils.trackEvent("MyListPage_Edit_Click", "wsy04x")
                TrackingUtils.trackEvent("MyListPage_EditMode_Show", "fow2o0")
                // Entering edit mode hides the header views, sets `editMode` to 1 and resets the
                // selection count to zero.
                fragment.hideViews()
                fragment.adapter.editMode = 1
                fragment.adapter.selectCount = 0
                if (fragment.adapter.data.isNotEmpty()) {
                    // The footer is taken off the end so that edit mode lists entries only.
                    if (fragment.adapter.data[fragment.adapter.data.size - 1].type == 10) {
                        fragment.adapter.data.removeAt(fragment.adapter.data.size - 1)
                    }
                }
                // Every entry's selection is cleared before the full redraw.
                for (bean in fragment.adapter.data) {
                    bean.collectSelected = false
                }
                fragment.adapter.notifyDataSetChanged()
            }
        }
        return Unit
    }
}
