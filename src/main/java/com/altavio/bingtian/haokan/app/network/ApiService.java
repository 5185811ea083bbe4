package com.altavio.bingtian.haokan.app.network;

import com.altavio.bingtian.haokan.data.enity.CollectRemoveBean;
import com.altavio.bingtian.haokan.data.enity.PrepareDisplayAd;
import com.altavio.bingtian.haokan.data.enity.UserInfoDataBean;
import com.altavio.bingtian.haokan.data.response.ApiResponse;
import com.altavio.bingtian.haokan.data.response.BuyEpisodeBean;
import com.altavio.bingtian.haokan.data.response.ChargeRecordDataBean;
import com.altavio.bingtian.haokan.data.response.CollectInfoBean;
import com.altavio.bingtian.haokan.data.response.CompleteTaskData;
import com.altavio.bingtian.haokan.data.response.ConfigBean;
import com.altavio.bingtian.haokan.data.response.CostRecordDataBean;
import com.altavio.bingtian.haokan.data.response.CouponPeizBean;
import com.altavio.bingtian.haokan.data.response.Cube;
import com.altavio.bingtian.haokan.data.response.EpisodeDataBean;
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean;
import com.altavio.bingtian.haokan.data.response.HomeInfoBean;
import com.altavio.bingtian.haokan.data.response.InitDataBean;
import com.altavio.bingtian.haokan.data.response.InstallBonusBean;
import com.altavio.bingtian.haokan.data.response.OrderPayRetBean;
import com.altavio.bingtian.haokan.data.response.PayParamsBean;
import com.altavio.bingtian.haokan.data.response.PaymentResultBean;
import com.altavio.bingtian.haokan.data.response.PraiseDataBean;
import com.altavio.bingtian.haokan.data.response.RecommedList;
import com.altavio.bingtian.haokan.data.response.RemovedBean;
import com.altavio.bingtian.haokan.data.response.RewardsAdUnlockBean;
import com.altavio.bingtian.haokan.data.response.SearchNothingBean;
import com.altavio.bingtian.haokan.data.response.SearchResultBean;
import com.altavio.bingtian.haokan.data.response.SignInDataBean;
import com.altavio.bingtian.haokan.data.response.StartTaskData;
import com.altavio.bingtian.haokan.data.response.SubOrderBean;
import com.altavio.bingtian.haokan.data.response.TheaterListDataBean;
import com.altavio.bingtian.haokan.data.response.VideoPlayerUrlData;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * @Description: 请求接口
 */
public interface ApiService {

    /**
     * 首页数据
     */
    @POST("HomeCube/browser")
    Object browseHomeCube(Continuation<? super ApiResponse<HomeInfoBean>> cato);

    /**
     * 获取热搜接口
     */
    @POST("Search/recommend")
    Object getSearchRecommend(Continuation<? super ApiResponse<SearchNothingBean>> p0);

    /**
     * 排行榜
     */
    @POST("Rank/browser")
    Object browseRank(Continuation<? super ApiResponse<ArrayList<Cube>>> cato);

    /**
     * 开启萤火虫解锁
     */
    @POST("FireflyUnlock/start")
    Object startFireflyUnlock(@Body Map<String, String> cato, Continuation<? super ApiResponse<StartTaskData>> p1);

    /**
     * 刷新萤火虫解锁任务
     */
    @POST("FireflyUnlock/refresh")
    Object refreshFireflyUnlock(@Body Map<String, String> cato, Continuation<? super ApiResponse<CompleteTaskData>> p1);

    /**
     * 获取收藏夹数据
     */
    @POST("Favorite/browser")
    Object browseFavorites(@Body Map<String, String> cato, Continuation<? super ApiResponse<CollectInfoBean>> p1);

    /**
     * 搜索数据
     */
    @POST("VideoCenter/getSearchVideoList")
    Object getSearchVideoList(@Body Map<String, String> cato, Continuation<? super ApiResponse<SearchResultBean>> p1);

    /**
     * 获取视频播放完毕后的推荐内容
     */
    @POST("VideoCenter/getVideosEndRecommend")
    Object getVideosEndRecommend(Continuation<? super ApiResponse<EpisodeInfoBean>> cato);


    /**
     * 点赞
     */
    @POST("VideoCenter/userVideoPraise")
    Object praiseUserVideo(@Body Map<String, String> cato, Continuation<? super ApiResponse<PraiseDataBean>> p1);

    /**
     * 获取短剧视频列表
     */
    @POST("VideoCenter/getVideoDrama")
    Object getVideoDrama(@Body Map<String, String> cato, Continuation<? super ApiResponse<EpisodeDataBean>> p1);

    /**
     * 获取短剧播放地址
     */
    @POST("VideoCenter/getVideoDramaSite")
    Object getVideoDramaSite(@Body Map<String, String> cato, Continuation<? super ApiResponse<VideoPlayerUrlData>> p1);

    /**
     * 购买单集
     */
    @POST("WechatPay/buyVideosDrama")
    Object buyVideosDrama(@Body Map<String, String> cato, Continuation<? super ApiResponse<BuyEpisodeBean>> p1);

    /**
     * 添加收藏
     */
    @POST("Favorite/add")
    Object addFavorite(@Body Map<String, String> cato, Continuation<? super ApiResponse<Object>> p1);

    /**
     * 移除喜爱：Remove Favorite
     */
    @POST("Favorite/remove")
    Object removeFavorite(@Body CollectRemoveBean cato, Continuation<? super ApiResponse<RemovedBean>> p1);

    /**
     * 配置信息：Config info获取接口
     */
    @GET("Setting/getConfig")
    Object getConfig(Continuation<? super ApiResponse<ConfigBean>> p0);

    /**
     * 保存用户信息，gaid 与 user_id 通过请求头传递
     */
    @POST("User/save_user_some_info")
    Object saveUserSomeInfo(@Body Map<String, String> cato, @Header("gaid") String p1, @Header("user_id") String p2, Continuation<? super ApiResponse<Object>> p3);


    /**
     * 用户初始化
     */
    @POST("User/init")
    Object initUser(Continuation<? super ApiResponse<InitDataBean>> p1);

    /**
     * 海外签到
     */
    @POST("WechatPay/userAbroadSign")
    Object userAbroadSign(Continuation<? super ApiResponse<SignInDataBean>> p0);

    /**
     * 领取优惠券奖励
     */
    @POST("user/userKbCouponPrize")
    Object claimCouponPrize(@Body Map<String, String> cato, Continuation<? super ApiResponse<CouponPeizBean>> p1);

    /**
     * 保存用户视频日志
     */
    @POST("User/saveUserVideoLogs")
    Object saveUserVideoLogs(@Body Map<String, String> cato, Continuation<? super ApiResponse<Object>> p1);

    /**
     * 获取用户信息
     */
    @POST("User/get_info")
    Object getUserInfo(Continuation<? super ApiResponse<UserInfoDataBean>> cato);

    /**
     * 获取历史记录
     */
    @POST("User/getVideoHistory")
    Object getVideoHistory(@Body Map<String, String> cato, Continuation<? super ApiResponse<TheaterListDataBean>> p1);

    /**
     * 添加反馈
     */
    @POST("User/add_feed_back")
    Object addFeedBack(@Body Map<String, String> body, Continuation<? super ApiResponse<Map<String, String>>> p1);

    /**
     * 上报购买弹窗事件
     */
    @POST("Event/popBuy")
    Object popBuy(@Body Map<String, String> cato, Continuation<? super ApiResponse<Object>> p1);

    /**
     * 上报购买弹窗曝光
     */
    @POST("Event/popBuyImpression")
    Object popBuyImpression(@Body Map<String, String> map, Continuation<? super ApiResponse<Object>> p1);

    /**
     * 上报搜索事件
     */
    @POST("Search/event")
    Object searchEvent(@Body Map<String, String> map, Continuation<? super ApiResponse<Object>> p1);

    /**
     * 推荐视频接口
     */
    @POST("VideoCenter/getRecommendVideo")
    Object getRecommendVideo(@Body Map<String, String> cato, Continuation<? super ApiResponse<RecommedList>> p1);

    /**
     * 保存用户推广活动信息
     */
    @POST("User/save_user_campaign")
    Object saveUserCampaign(@Body Map<String, String> cato, Continuation<? super ApiResponse<Object>> p1);

    /**
     * 准备展示奖励广告
     */
    @POST("RewardsAd/prepareDisplayAd")
    Object prepareDisplayAd(@Body PrepareDisplayAd cato, Continuation<? super ApiResponse<Object>> p1);

    /**
     * 安装奖励
     */
    @POST("AdReplacementCoupon/installBonus")
    Object installBonus(Continuation<? super ApiResponse<InstallBonusBean>> p0);

    /**
     * 激励广告解锁视频
     */
    @POST("VideoCenter/rewardsAdUnlock")
    Object unlockRewardsAd(@Body Map<String, String> cato, Continuation<? super ApiResponse<RewardsAdUnlockBean>> p1);

    /**
     * 广告券解锁视频
     */
    @POST("AdReplacementCoupon/unlockVideo")
    Object unlockAdVideo(@Body Map<String, String> cato, Continuation<? super ApiResponse<RewardsAdUnlockBean>> p1);

    /**
     * 查询购买/订阅
     */
    @POST("WechatPay/appQueryPurchase")
    Object appQueryPurchase(@Body Map<String, String> cato, Continuation<? super ApiResponse<SubOrderBean>> p1);

    /**
     * Google 支付回调通知
     */
    @POST("WechatPay/appGoogleNotify")
    Object appGoogleNotify(@Body Map<String, String> cato, Continuation<? super ApiResponse<PaymentResultBean>> p1);

    /**
     * 获取订单结果
     */
    @POST("WechatPay/getOrderRet")
    Object getOrderRet(@Body Map<String, String> cato, Continuation<? super ApiResponse<OrderPayRetBean>> p1);

    /**
     * 获取金币历史记录：Get gold history
     */
    @POST("WechatPay/getGoldHistory")
    Object getGoldHistory(@Body Map<String, String> cato, Continuation<? super ApiResponse<CostRecordDataBean>> p1);

    /**
     * 获取预支付信息
     */
    @POST("WechatPay/getPrePayId")
    Object getPrePayId(@Body Map<String, String> cato, Continuation<? super ApiResponse<PayParamsBean>> p1);

    /**
     * 获取支付历史记录:Get payment history
     */
    @POST("WechatPay/getPayHistory")
    Object getPayHistory(@Body Map<String, String> cato, Continuation<? super ApiResponse<ChargeRecordDataBean>> p1);


}
