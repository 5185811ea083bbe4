/*
 * Turns the home-screen response into the flat row list the home adapter shows, or, in its other
 * mode, opens the sign-in dialog from a click. In mode 0 it stops pull-to-refresh and fills the
 * fragment's notice ticker and noticeList. It then expands each server block into a title row plus
 * content rows, tracking their adapter positions, appends an end row, puts the rows into the
 * adapter, and caches them as JSON in the Room table reached through DatabaseManager. A failed
 * request shows the error state only when the fragment holds no cached JSON. Any other mode
 * expects a View and shows SignInDialog when the user's sign array is non-empty.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.room.RoomDatabase
import com.altavio.bingtian.haokan.db.bean.HomeVideoFlowData as HomeCacheData
import com.altavio.bingtian.haokan.app.ext.showEmptyState
import com.altavio.bingtian.haokan.app.ext.showErrorState
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.SignInDialog
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.Cube
import com.altavio.bingtian.haokan.data.response.HomeInfoBean
import com.altavio.bingtian.haokan.databinding.FragmentHomeNewUiBinding
import app.net.response.ResultUiState
import app.pay.DatabaseManager
import java.util.Collections

/**
 * Implementing Function1 lets one instance serve as a plain callback. The mode is fixed at
 * construction and picks the branch in invoke, and each branch casts p1 without checking, so a
 * handler built for results must not be given Views.
 */
class HomeDataHandler(
    val fragment: HomeNewUiFragment,
    val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.mode) {
            0 -> {
                val result = p1 as ResultUiState
                (fragment.binding!! as FragmentHomeNewUiBinding).refreshLayout.finishRefresh()
                (fragment.binding!! as FragmentHomeNewUiBinding).refreshLayout.setEnableLoadMore(false)
                // Refresh is finished and load more is switched off before the outcome is checked,
                // so success and failure both leave the layout idle, and the home feed never
                // pages.
                if (result.isSuccess) {
                    // noticeList is rebuilt from scratch on each success: the shortened banner
                    // first, then every rank block in server order. HomeRefreshListener hands it
                    // to search as rank_data.
                    fragment.noticeList.clear()
                    val homeInfo = result.data as HomeInfoBean?
                    val banner = homeInfo?.banner
                    val cubeList = homeInfo?.cube
                    // The response counts as empty only when both banner and cube list are null. A
                    // banner with an empty list and no cubes still takes this branch and ends with
                    // just the end row.
                    if (banner != null || cubeList != null) {
                        // Notice texts come from the first non-empty vertical list
                        val name2 = ArrayList<String>()
                        if (cubeList != null) {
                            for (cube in cubeList) {
                                if (cube.ui_type == "vertical_list") {
                                    val list = cube.list
                                    // A vertical list whose list is null or empty is skipped. The
                                    // break after the first usable one means later vertical lists
                                    // never feed the ticker.
                                    if (!list.isNullOrEmpty()) {
                                        for (episode in list) {
                                            // A null episode name becomes an empty string, so
                                            // every episode still adds one ticker entry.
                                            val episodeName = episode.name ?: ""
                                            name2.add(episodeName)
                                        }
                                        break
                                    }
                                }
                            }
                        }
                        // With no usable vertical list the ticker still gets one blank entry, so
                        // setNoticeTexts never receives an empty list.
                        if (name2.isEmpty()) {
                            name2.add("")
                        }
                        fragment.setNoticeTexts(name2)
                        val cubes = ArrayList<Cube>()
                        // lastIndex holds the adapter position of the last row added so far. It
                        // starts at 0 when the banner takes position 0 and at -1 otherwise, so the
                        // next title row always lands at lastIndex + 1.
                        var lastIndex: Int
                        // These per-type counters give each block its 1-based ordinal among blocks
                        // of the same ui_type. The ordinal is stored as modelNum or passed to the
                        // row constructor.
                        var verticalHeadIndex = 0
                        var hotHeadIndex = 0
                        var defaultHeadIndex = 0
                        var horizontalHeadIndex = 0
                        var rankHeadIndex = 0
                        var playHeadIndex = 0
                        // Whether the next block of each type is the first one of that type
                        var horizontalIndex = true
                        var rankIndex = true
                        var hotIndex = true
                        var verticalIndex = true
                        var playIndex = true
                        var defaultIndex = true
                        val bannerList = banner?.list
                        // The banner row in the feed carries the full list, while the copy put
                        // into noticeList is cut to at most maxCount entries. For example, 8
                        // banners give 8 in the feed and the first 5 for search.
                        if (banner != null && !bannerList.isNullOrEmpty()) {
                            cubes.add(
                                com.altavio.bingtian.haokan.data.response.Cube(
                                    banner.title,
                                    "topbanner",
                                    0,
                                    0,
                                    0,
                                    bannerList
                                )
                            )
                            val maxCount = 5
                            // subList is only a view of bannerList. Copying it into an ArrayList
                            // detaches the notice copy from bannerList.
                            val limitedList = if (bannerList.size > maxCount) ArrayList(
                                bannerList.subList(
                                    0,
                                    maxCount
                                )
                            ) else bannerList
                            val topbanner = com.altavio.bingtian.haokan.data.response.Cube(
                                banner.title,
                                "topbanner",
                                0,
                                0,
                                0,
                                limitedList
                            )
                            fragment.noticeList.add(topbanner)
                            lastIndex = 0
                        } else {
                            lastIndex = -1
                        }
                        if (cubeList != null) {
                            for (cube in cubeList) {
                                val list = cube.list
                                // A block with a null or empty list, or with a ui_type not matched
                                // below, adds no rows and leaves lastIndex unchanged.
                                if (!list.isNullOrEmpty()) {
                                    // Horizontal, rank and play blocks each take two rows: a title
                                    // row, then the original cube as one row holding its whole
                                    // list. That is why lastIndex grows by exactly 2.
                                    if (cube.ui_type == "horizontal_list") {
                                        cubes.add(
                                            com.altavio.bingtian.haokan.data.response.Cube(
                                                cube.title,
                                                "horizontal_list_title",
                                                0,
                                                0,
                                                0,
                                                null
                                            )
                                        )
                                        lastIndex += 2
                                        horizontalHeadIndex++
                                        for (episode in list) {
                                            // sameFirst is true for the episodes and cube of the
                                            // first block of this type and false for every later
                                            // one. modelNum is the block's ordinal.
                                            episode.sameFirst = horizontalIndex
                                            episode.modelNum = horizontalHeadIndex
                                        }
                                        cube.sameFirst = horizontalIndex
                                        cube.modelNum = horizontalHeadIndex
                                        cubes.add(cube)
                                        horizontalIndex = false
                                    } else if (cube.ui_type == "rank") {
                                        cubes.add(
                                            com.altavio.bingtian.haokan.data.response.Cube(
                                                cube.title,
                                                "rank_title",
                                                0,
                                                0,
                                                0,
                                                null
                                            )
                                        )
                                        lastIndex += 2
                                        rankHeadIndex++
                                        for (episode in list) {
                                            episode.sameFirst = rankIndex
                                            episode.modelNum = rankHeadIndex
                                        }
                                        cube.sameFirst = rankIndex
                                        cube.modelNum = rankHeadIndex
                                        cubes.add(cube)
                                        // Rank blocks are also kept in noticeList so that search
                                        // can show them.
                                        fragment.noticeList.add(cube)
                                        rankIndex = false
                                    } else if (cube.ui_type == "hot") {
                                        val titleCube = com.altavio.bingtian.haokan.data.response.Cube(
                                            cube.title,
                                            "hot_title",
                                            0,
                                            0,
                                            0,
                                            null
                                        )
                                        // Hot blocks get one row per episode. itemIndex starts at
                                        // the title's position, and after lastIndex += 2,
                                        // lastIndex is the first episode row. Example: from
                                        // lastIndex 0, three episodes put the title at 1 and the
                                        // rows at 2, 3 and 4. Each row is given 2 and 5 as the
                                        // range, and lastIndex ends at 4.
                                        var itemIndex = lastIndex + 1
                                        hotHeadIndex++
                                        cubes.add(titleCube)
                                        lastIndex += 2
                                        val listSize = list.size
                                        for (m in 0 until listSize) {
                                            val isLastItem = m == (list.size - 1)
                                            list[m].sameFirst = hotIndex
                                            itemIndex++
                                            val complexCube =
                                                com.altavio.bingtian.haokan.data.response.Cube(
                                                    cube.title,
                                                    "hot",
                                                    0,
                                                    0,
                                                    0,
                                                    null,
                                                    list[m],
                                                    m,
                                                    isLastItem,
                                                    hotIndex,
                                                    hotHeadIndex,
                                                    lastIndex,
                                                    lastIndex + listSize,
                                                    itemIndex
                                                )
                                            cubes.add(complexCube)
                                        }
                                        // lastIndex now points at the block's last episode row, so
                                        // the next title row follows it directly.
                                        lastIndex = itemIndex
                                        hotIndex = false
                                    } else if (cube.ui_type == "vertical_list") {
                                        val titleCube = com.altavio.bingtian.haokan.data.response.Cube(
                                            cube.title,
                                            "vertical_list_title",
                                            0,
                                            0,
                                            0,
                                            null
                                        )
                                        // Vertical lists expand the same way as hot blocks, with
                                        // one row per episode and the same position arithmetic,
                                        // but their rows are typed vertical_list.
                                        var itemIndex = lastIndex + 1
                                        verticalHeadIndex++
                                        cubes.add(titleCube)
                                        lastIndex += 2
                                        val listSize = list.size
                                        for (p in 0 until listSize) {
                                            val isLastItem = p == (list.size - 1)
                                            list[p].sameFirst = verticalIndex
                                            itemIndex++
                                            val complexCube =
                                                com.altavio.bingtian.haokan.data.response.Cube(
                                                    cube.title,
                                                    "vertical_list",
                                                    0,
                                                    0,
                                                    0,
                                                    null,
                                                    list[p],
                                                    p,
                                                    isLastItem,
                                                    verticalIndex,
                                                    verticalHeadIndex,
                                                    lastIndex,
                                                    lastIndex + listSize,
                                                    itemIndex
                                                )
                                            cubes.add(complexCube)
                                        }
                                        lastIndex = itemIndex
                                        verticalIndex = false
                                    } else if (cube.ui_type == "play") {
                                        cubes.add(
                                            com.altavio.bingtian.haokan.data.response.Cube(
                                                cube.title,
                                                "play_title",
                                                0,
                                                0,
                                                0,
                                                null
                                            )
                                        )
                                        playHeadIndex++
                                        lastIndex += 2
                                        for (episode in list) {
                                            episode.sameFirst = playIndex
                                            episode.modelNum = playHeadIndex
                                        }
                                        cube.sameFirst = playIndex
                                        cube.modelNum = playHeadIndex
                                        cubes.add(cube)
                                        playIndex = false
                                    } else if (cube.ui_type == "default") {
                                        val titleCube = com.altavio.bingtian.haokan.data.response.Cube(
                                            cube.title,
                                            "default_title",
                                            0,
                                            0,
                                            0,
                                            null
                                        )
                                        var itemIndex = lastIndex + 1
                                        defaultHeadIndex++
                                        cubes.add(titleCube)
                                        lastIndex += 2
                                        // The list is shuffled in place on each refresh, so both
                                        // the row order and the cube's own list change between
                                        // loads.
                                        Collections.shuffle(list)
                                        for (episode in list) {
                                            episode.sameFirst = defaultIndex
                                            episode.modelNum = defaultHeadIndex
                                        }
                                        // numGroups is the row count, the ceiling of size / 3. For
                                        // example, 7 episodes give 3 rows holding 3, 3 and 1.
                                        val numGroups = (list.size + 2) / 3
                                        // Split the episodes into rows of up to three
                                        val progression = 0 until list.size step 3
                                        var start = progression.first
                                        val last = progression.last
                                        val step = progression.step
                                        // This guard and the start == last break walk the starts
                                        // 0, 3, 6 and so on. A step of 3 with a non-empty list
                                        // always passes the first test.
                                        if ((step > 0 && start <= last) || (step < 0 && last <= start)) {
                                            while (true) {
                                                // The last row takes whatever is left. For 7
                                                // episodes, start 6 gives lastUpper 7 and a one-item
                                                // row, and lastUpper equal to the size marks it as
                                                // the last row.
                                                val lastUpper = Math.min(start + 3, list.size)
                                                val subList = ArrayList(list.subList(start, lastUpper))
                                                itemIndex++
                                                val isLastItem = (lastUpper == list.size)
                                                // Unlike hot and vertical rows, default rows pass
                                                // the list slice, no single episode, -1 where those
                                                // pass the item's index, and numGroups, a count,
                                                // where those pass an end position.
                                                val groupCube =
                                                    com.altavio.bingtian.haokan.data.response.Cube(
                                                        cube.title,
                                                        "default",
                                                        0,
                                                        0,
                                                        0,
                                                        subList,
                                                        null,
                                                        -1,
                                                        isLastItem,
                                                        defaultIndex,
                                                        defaultHeadIndex,
                                                        lastIndex,
                                                        numGroups,
                                                        itemIndex
                                                    )
                                                cubes.add(groupCube)
                                                if (start == last) {
                                                    break
                                                }
                                                start += step
                                            }
                                        }
                                        lastIndex = itemIndex
                                        defaultIndex = false
                                    }
                                }
                            }
                        }
                        // A closing none_end row is always appended, so the adapter list ends with
                        // it even when no block produced any rows.
                        val endCube =
                            com.altavio.bingtian.haokan.data.response.Cube("", "none_end", 0, 0, 0, null)
                        cubes.add(endCube)
                        val adapter = fragment.adapter
                        // The adapter's own list is cleared and refilled in place rather than
                        // replaced. notifyDataSetChanged then redraws every row.
                        adapter.cubes.also { list ->
                            list.clear()
                            list.addAll(cubes)
                        }
                        adapter.notifyDataSetChanged()
                        // showSuccess swaps the loading state for the content. A null loadService
                        // skips this step.
                        val loadService = fragment.loadService
                        if (loadService != null) {
                            loadService.showSuccess()
                        }
                        if (cubes.isNotEmpty()) {
                            // jsonString stays empty or becomes null if gson is null or
                            // serialization throws, and the cache write below is then skipped.
                            var jsonString: String? = ""
                            try {
                                jsonString = TrackingUtils.gson?.toJson(cubes)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (!jsonString.isNullOrEmpty()) {
                                val timestamp = System.currentTimeMillis().toString()
                                // The cache holds the whole row list, including generated title
                                // and end rows, together with the current time in milliseconds as
                                // a string.
                                val homeCache = HomeCacheData(0, jsonString, timestamp)
                                val manager = DatabaseManager.getInstance()
                                // Locking the manager makes this write wait for any other code
                                // that locks the same instance. The insert commits only after
                                // setTransactionSuccessful, and endTransaction in finally rolls it
                                // back if insert throws.
                                synchronized(manager) {
                                    val dao = manager.database.homeVideoFlowDao
                                    val db: RoomDatabase = dao.database
                                    // Room throws here if a suspending transaction is already open
                                    // on this thread.
                                    db.assertNotSuspendingTransaction()
                                    db.beginTransaction()
                                    try {
                                        dao.insertionAdapter.insert(arrayOf(homeCache))
                                        db.setTransactionSuccessful()
                                    } finally {
                                        db.endTransaction()
                                    }
                                }
                            }
                        }
                    } else {
                        (fragment.binding!! as FragmentHomeNewUiBinding).refreshLayout.finishLoadMoreWithNoMoreData()
                        // With nothing to show, load more ends with no more data and the empty
                        // state replaces the content.
                        val loadService = fragment.loadService
                        if (loadService != null) {
                            loadService.showEmptyState()
                        }
                    }
                } else {
                    // On failure the error state appears only when the fragment's cached data is
                    // missing or has empty JSON. Otherwise the current content is left as it is.
                    val cachedData = fragment.cachedHomeData
                    val cachedJson = cachedData?.json
                    if (cachedJson == null || cachedJson.isEmpty()) {
                        val loadService = fragment.loadService
                        if (loadService != null) {
                            loadService.showErrorState("")
                        }
                    }
                }
            }

            else -> {
                // In any other mode p1 must be a View, or the cast throws, although the view
                // itself is not used.
                p1 as View
                UserInfoManager.getUserSignInfo()
                // The dialog opens only when the sign info exists and its sign_arr is non-empty.
                // With no sign info, or an empty array, the click does nothing.
                if (UserInfoManager.getUserSignInfo()?.sign_arr != null) {
                    val signArr = UserInfoManager.getUserSignInfo()?.sign_arr
                    if (signArr == null || signArr.size != 0) {
                        // The click is tracked before the dialog is built.
                        TrackingUtils.trackEvent("a_MainPage_Box_Click", "5xmqlc")
                        val bundle = Bundle()
                        // The sign info is read again from UserInfoManager and passed to the
                        // dialog as a Parcelable under the key data.
                        bundle.putParcelable("data", UserInfoManager.getUserSignInfo())
                        SignInDialog()
                        val signInDialog = SignInDialog()
                        signInDialog.setArguments(bundle)
                        // The dialog is shown on the parent fragment manager, tagged with its
                        // class's simple name.
                        signInDialog.show(fragment.parentFragmentManager, SignInDialog::class.java.simpleName)
                    }
                }
            }
        }
    }
}
