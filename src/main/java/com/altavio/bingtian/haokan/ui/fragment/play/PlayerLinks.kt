package com.altavio.bingtian.haokan.ui.fragment.play

import app.billing2.PaySkuListener
import android.view.View
import android.view.animation.Animation
import androidx.media3.common.Player
import ads.AdManager
import com.altavio.bingtian.haokan.app.util.CountdownCallback
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import kotlin.jvm.internal.Ref
import app.net.response.ResultUiState
import app.net.response.TaskResultUiState
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.ConfigBean

// The play page names several of its own classes by other names; these point those names at them.
typealias PlayerEventHandler = Emitter
typealias EpisodeUnlockRunnable = Emitter
typealias FragmentRunnable = PlayerLoadAction
typealias RunnableWrapper = InvokeRunnable
typealias PlanDItemDecoration = PlanItemDecoration
typealias PlanDSpanSizeLookup = PlayerPlanSpanSizeLookup
typealias PlanItemClickListener = PayOptionHolder
typealias FlipEndListener = VisibilityAnimatorListener
typealias PlayController = InterstitialAdListener
typealias OnStateChangeListener = Player.Listener

/** Plays or locks the episode at [index] (EpisodeUnlockTask mode 0). */
fun FragmentRunnableWrapper(fragment: PlayerFragment, index: Int, load: String?): EpisodeUnlockTask =
    EpisodeUnlockTask(fragment, index, load ?: "")

/** Opens the episode chooser. */
fun ChooseClickAction(adapter: ExoPoolsAdapter): EpisodeListClickAction = EpisodeListClickAction(adapter)

/** Sends a like for the episode (EpisodeFavoriteAction kind 1). */
fun EpisodePraiseAction(
    adapter: ExoPoolsAdapter,
    episodeInfoBean: EpisodeInfoBean,
    holder: ExoMediaHolder
): EpisodeFavoriteAction = EpisodeFavoriteAction(adapter, episodeInfoBean, holder)

/** Fetches the play URL of episode [dramaNo] for page [position]. */
suspend fun getEpisodePlayUrlCoroutine(dramaNo: Int, vid: String, fragment: PlayerFragment, position: Int, from: String) =
    fragment.loadEpisodePlayUrl(dramaNo, vid, position, from)

/** Plays page [position], whose URL is known. */
suspend fun doWorkCoroutine(fragment: PlayerFragment, position: Int, load: String) = fragment.doWorkDone(position)

/** Buys episode [position] with coins. */
suspend fun buyEpisodeCoroutine(position: Int, fragment: PlayerFragment, holder: ExoMediaHolder?) =
    fragment.buyEpisode(position, Ref.ObjectRef<ExoMediaHolder?>().apply { element = holder })

/** Ends a slide: the view drops its animation and takes touches again. */
class SlideAnimationListener(val view: View, val mode: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        view.clearAnimation()
        view.isEnabled = true
    }

    override fun onAnimationRepeat(animation: Animation) {}
}

/** The end-of-drama countdown: each tick counts down, the end opens the recommended drama. */
class SkipTimerListener(val fragment: PlayerFragment) : CountdownCallback {
    override fun onTick() {
        PlayerTaskRunnable(5, fragment).run()
    }

    override fun onFinish() {
        Emitter(8, fragment).invoke(null)
    }
}

/** Gives up on an interstitial that has not shown within its load time. */
class InterAdTimeoutRunnable(val fragment: PlayerFragment) : Runnable {
    override fun run() {
        if (AdManager.interstitialShown) return
        AdManager.interstitialAd?.setAdListener(null)
        InterstitialAdListener(fragment).onInterstitialAdVideoError(null)
    }
}

/**
 * A result posted to the play page, read with its payload type: [data] is the payload (the
 * poster's response when it gave one), [extra] the request's tag.
 */
class PlayResult<T>(posted: Any?) {
    private val state = posted as ResultUiState

    val isSuccess: Boolean
        get() = state.isSuccess
    val errorMsg: String
        get() = state.errorMsg
    val errorCode: String
        get() = state.errorCode

    @Suppress("UNCHECKED_CAST")
    val data: T?
        get() = (state.response ?: state.data?.takeUnless { it is String }) as T?

    val extra: Any?
        get() = if (state.response != null || state.data is String) state.data else state.data1
}

/** The start data carried with a started task. */
val TaskResultUiState.extra: Any?
    get() = data2

// Field names the play page reads under other spellings.
val ConfigBean.firefly_Jump_Out: String?
    get() = Firefly_Jump_Out
val ConfigBean.default_id: String?
    get() = Default_id
val UserInfoManager.isRewardBottomDialogShow: Boolean
    get() = isRewardBottomDialogShow()
var PayConfBean.select: Boolean
    get() = isSelect
    set(value) {
        isSelect = value
    }
fun ConfigConst.isFirstInstall(): Boolean = isFirstInstall
fun ConfigConst.isNewId(): Int = isNewId

/** Stops a SKU listener: queued UI steps for it are skipped. */
fun PaySkuListener.cancel() = resetFlag()

typealias PayResultHandler = InterstitialAdListener
