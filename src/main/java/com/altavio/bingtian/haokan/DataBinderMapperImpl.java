/*
 * Turns an inflated layout's root view into its generated binding for this module's layouts. A
 * static initializer fills the shared layoutIds table, which maps a resource id to a small index,
 * before any method runs. getDataBinder converts the id, reads the root tag once, sends indices 1
 * to 50 to createBinding and switches 51 to 81 inline. Each case checks the exact tag string. It
 * then either calls a constructor that does its own setup, or gathers views with
 * BindingSteps.mapBindings, builds the binding, marks it fully dirty, clears a mapped view's tag,
 * calls setRootTag and invalidateAll.
 */
package com.altavio.bingtian.haokan;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingSteps;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingKeys;
import app.binding.LayoutIds;

import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.app.widget.AnimTabView;
import com.altavio.bingtian.haokan.app.widget.ClearAbleEditText;
import com.altavio.bingtian.haokan.app.widget.LShapeTextView;
import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;
import com.altavio.bingtian.haokan.app.widget.RatioImageView;
import com.altavio.bingtian.haokan.app.widget.VerticalTextview;
import com.altavio.bingtian.haokan.app.widget.recyclerview.RankRecyclerview;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XSwipeRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altavio.bingtian.haokan.app.widget.vpbanner.BannerViewPager;
import com.altavio.bingtian.haokan.app.widget.vpbanner.indicator.DrawableIndicator;
import com.altavio.bingtian.haokan.databinding.ActivityMainBindingImpl;
import com.altavio.bingtian.haokan.databinding.ActivitySplashBindingImpl;
import com.altavio.bingtian.haokan.databinding.ActivitySplashTipBindingImpl;
import com.altavio.bingtian.haokan.databinding.AdapterHisItemBindingImpl;
import com.altavio.bingtian.haokan.databinding.AdapterRankItemBindingImpl;
import com.altavio.bingtian.haokan.databinding.DefaultListItemBindingImpl;
import com.altavio.bingtian.haokan.databinding.DefaultTitleBindingImpl;
import com.altavio.bingtian.haokan.databinding.DemoMainBindingImpl;
import com.altavio.bingtian.haokan.databinding.DialogLoadingLayoutBindingImpl;
import com.altavio.bingtian.haokan.databinding.EvaluateItemBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentAboutBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentBalanceBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailCzBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailVipBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentCategoryPageBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentChargeRecordLayoutBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentCollectBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentEpisodeChooseBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentFeedbackBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentHistoryRecordBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentHomeBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentHomeNewUiBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentItemCostRecordLayoutBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentMainBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentMoreDramaBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentMyBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentNewuserDiscountBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentPlayerBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentPurchaseRecordBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentRankBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentRankPageBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentSearchBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentShopBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentWebBindingImpl;
import com.altavio.bingtian.haokan.databinding.FragmentWebH5AdBindingImpl;
import com.altavio.bingtian.haokan.databinding.HomeRecyBannerBindingImpl;
import com.altavio.bingtian.haokan.databinding.HorizontalListBindingImpl;
import com.altavio.bingtian.haokan.databinding.HorizontalListTitleBindingImpl;
import com.altavio.bingtian.haokan.databinding.HotItemBindingImpl;
import com.altavio.bingtian.haokan.databinding.HotTitleBindingImpl;
import com.altavio.bingtian.haokan.databinding.IncludeToolbar1Binding;
import com.altavio.bingtian.haokan.databinding.IncludeToolbar1BindingImpl;
import com.altavio.bingtian.haokan.databinding.IncludeToolbar2BindingImpl;
import com.altavio.bingtian.haokan.databinding.IncludeToolbar3Binding;
import com.altavio.bingtian.haokan.databinding.IncludeToolbar3BindingImpl;
import com.altavio.bingtian.haokan.databinding.IncludeToolbar4Binding;
import com.altavio.bingtian.haokan.databinding.IncludeToolbar4BindingImpl;
import com.altavio.bingtian.haokan.databinding.IncludeToolbar5Binding;
import com.altavio.bingtian.haokan.databinding.IncludeToolbar5BindingImpl;
import com.altavio.bingtian.haokan.databinding.IncludeToolbar6BindingImpl;
import com.altavio.bingtian.haokan.databinding.IncludeViewpagerBindingImpl;
import com.altavio.bingtian.haokan.databinding.ItemChooseEpisodeLayoutBindingImpl;
import com.altavio.bingtian.haokan.databinding.ItemCollectBindingImpl;
import com.altavio.bingtian.haokan.databinding.ItemCollectLastAddBindingImpl;
import com.altavio.bingtian.haokan.databinding.ItemFeedbackBindingImpl;
import com.altavio.bingtian.haokan.databinding.LayoutEvaluateBindingImpl;
import com.altavio.bingtian.haokan.databinding.PlanDAdItemBindingImpl;
import com.altavio.bingtian.haokan.databinding.PlanDShopItemKBindingImpl;
import com.altavio.bingtian.haokan.databinding.PlanDShopItemSBindingImpl;
import com.altavio.bingtian.haokan.databinding.PlayListBindingImpl;
import com.altavio.bingtian.haokan.databinding.PlayListItemBindingImpl;
import com.altavio.bingtian.haokan.databinding.PlayTitleBindingImpl;
import com.altavio.bingtian.haokan.databinding.PlayerChooseEpisodeDialogBindingImpl;
import com.altavio.bingtian.haokan.databinding.RankItemPlaygroundRankingItemLayoutBindingImpl;
import com.altavio.bingtian.haokan.databinding.RankListBindingImpl;
import com.altavio.bingtian.haokan.databinding.RankTitleBindingImpl;
import com.altavio.bingtian.haokan.databinding.SearchItemLayoutBindingImpl;
import com.altavio.bingtian.haokan.databinding.ShopItemKBindingImpl;
import com.altavio.bingtian.haokan.databinding.ShopItemSBindingImpl;
import com.altavio.bingtian.haokan.databinding.TheaterItemKanItemLayoutBindingImpl;
import com.altavio.bingtian.haokan.databinding.VerticalListItemBindingImpl;
import com.altavio.bingtian.haokan.databinding.VerticalListTitleBindingImpl;
import com.altavio.bingtian.haokan.databinding.VpItemPlaygroundRankingLayoutBindingImpl;
import com.altavio.bingtian.haokan.databinding.VpPlaygroundPlayItemLayout1BindingImpl;
import com.altavio.bingtian.haokan.databinding.VpPlaygroundPlayItemLayoutBindingImpl;
import com.altavio.bingtian.haokan.databinding.VpSiftItemPlaygroundBannerLayoutBindingImpl;
import com.lid.lib.LabelTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Maps this module's layout resource ids to their binding classes. Each layout has a dense local
 * index from 1 to 81. The index picks the binding class, and the view's tag must name that same
 * layout or creation fails. Layouts from other modules are left to the mappers returned by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any value not above 0 as a layout that is not registered here. A layout
   * given index 0 would never reach a case, even though its put succeeded.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYSPLASHTIP = 3;

  private static final int LAYOUT_ADAPTERHISITEM = 4;

  private static final int LAYOUT_ADAPTERRANKITEM = 5;

  private static final int LAYOUT_DEFAULTLISTITEM = 6;

  private static final int LAYOUT_DEFAULTTITLE = 7;

  private static final int LAYOUT_DEMOMAIN = 8;

  private static final int LAYOUT_DIALOGLOADINGLAYOUT = 9;

  private static final int LAYOUT_EVALUATEITEM = 10;

  /**
   * The about screen is one of the cases that map an included toolbar into a slot and attach it
   * with BindingSteps.setContainedBinding after the constructor.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 11;

  private static final int LAYOUT_FRAGMENTBALANCE = 12;

  private static final int LAYOUT_FRAGMENTBALANCEDETAILCZ = 13;

  private static final int LAYOUT_FRAGMENTBALANCEDETAILVIP = 14;

  private static final int LAYOUT_FRAGMENTCATEGORYPAGE = 15;

  private static final int LAYOUT_FRAGMENTCHARGERECORDLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTCOLLECT = 17;

  private static final int LAYOUT_FRAGMENTEPISODECHOOSE = 18;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 19;

  private static final int LAYOUT_FRAGMENTHISTORYRECORD = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTHOMENEWUI = 22;

  private static final int LAYOUT_FRAGMENTITEMCOSTRECORDLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTMAIN = 24;

  private static final int LAYOUT_FRAGMENTMOREDRAMA = 25;

  private static final int LAYOUT_FRAGMENTMY = 26;

  private static final int LAYOUT_FRAGMENTNEWUSERDISCOUNT = 27;

  private static final int LAYOUT_FRAGMENTPLAYER = 28;

  private static final int LAYOUT_FRAGMENTPURCHASERECORD = 29;

  private static final int LAYOUT_FRAGMENTRANK = 30;

  private static final int LAYOUT_FRAGMENTRANKPAGE = 31;

  private static final int LAYOUT_FRAGMENTSEARCH = 32;

  private static final int LAYOUT_FRAGMENTSHOP = 33;

  private static final int LAYOUT_FRAGMENTWEB = 34;

  private static final int LAYOUT_FRAGMENTWEBH5AD = 35;

  private static final int LAYOUT_HOMERECYBANNER = 36;

  private static final int LAYOUT_HORIZONTALLIST = 37;

  private static final int LAYOUT_HORIZONTALLISTTITLE = 38;

  private static final int LAYOUT_HOTITEM = 39;

  private static final int LAYOUT_HOTTITLE = 40;

  /**
   * Six cases cast a mapped slot to IncludeToolbar1Binding, the binding type of this layout:
   * fragment_about, fragment_feedback, fragment_history_record, fragment_more_drama,
   * fragment_purchase_record and fragment_web_h5_ad.
   */
  private static final int LAYOUT_INCLUDETOOLBAR1 = 41;

  private static final int LAYOUT_INCLUDETOOLBAR2 = 42;

  /**
   * fragment_search casts its slot 1 to IncludeToolbar3Binding, the binding type of this layout.
   */
  private static final int LAYOUT_INCLUDETOOLBAR3 = 43;

  /**
   * fragment_web casts its slot 1 to IncludeToolbar4Binding, the binding type of this layout.
   */
  private static final int LAYOUT_INCLUDETOOLBAR4 = 44;

  /**
   * fragment_shop casts its slot 1 to IncludeToolbar5Binding, the binding type of this layout.
   */
  private static final int LAYOUT_INCLUDETOOLBAR5 = 45;

  private static final int LAYOUT_INCLUDETOOLBAR6 = 46;

  /**
   * The only index that the View[] overload of getDataBinder handles. createBinding builds the
   * same binding class for the single-view path by wrapping the root in a one-element array.
   */
  private static final int LAYOUT_INCLUDEVIEWPAGER = 47;

  private static final int LAYOUT_ITEMCHOOSEEPISODELAYOUT = 48;

  private static final int LAYOUT_ITEMCOLLECT = 49;

  /**
   * Highest index of the first group: (50 - 1) / 50 = 0, so its case belongs in createBinding's
   * switch and not in the inline switch of getDataBinder.
   */
  private static final int LAYOUT_ITEMCOLLECTLASTADD = 50;

  /**
   * Lowest index of the second group: (51 - 1) / 50 = 1, so its case lives in getDataBinder's
   * inline switch. A case for it inside createBinding would never be reached through
   * getDataBinder, because group 1 never calls createBinding.
   */
  private static final int LAYOUT_ITEMFEEDBACK = 51;

  private static final int LAYOUT_LAYOUTEVALUATE = 52;

  private static final int LAYOUT_PLANDADITEM = 53;

  private static final int LAYOUT_PLANDSHOPITEMK = 54;

  private static final int LAYOUT_PLANDSHOPITEMS = 55;

  private static final int LAYOUT_PLAYLIST = 56;

  private static final int LAYOUT_PLAYLISTITEM = 57;

  private static final int LAYOUT_PLAYTITLE = 58;

  private static final int LAYOUT_PLAYERCHOOSEEPISODEDIALOG = 59;

  private static final int LAYOUT_RANKITEMPLAYGROUNDRANKINGITEMLAYOUT = 60;

  private static final int LAYOUT_RANKLIST = 61;

  private static final int LAYOUT_RANKTITLE = 62;

  private static final int LAYOUT_SEARCHITEMLAYOUT = 63;

  private static final int LAYOUT_SHOPITEMK = 64;

  private static final int LAYOUT_SHOPITEMS = 65;

  private static final int LAYOUT_THEATERITEMKANITEMLAYOUT = 66;

  private static final int LAYOUT_VERTICALLISTITEM = 67;

  private static final int LAYOUT_VERTICALLISTTITLE = 68;

  private static final int LAYOUT_VPITEMPLAYGROUNDRANKINGLAYOUT = 69;

  private static final int LAYOUT_VPPLAYGROUNDPLAYITEMLAYOUT = 70;

  private static final int LAYOUT_VPPLAYGROUNDPLAYITEMLAYOUT1 = 71;

  /**
   * It falls in the second group: (72 - 1) / 50 = 1, as do 73 to 81 below. An index
   * above 100 would give group 2, which getDataBinder does not handle, so that layout would
   * silently get no binding.
   */
  private static final int LAYOUT_VPSIFTITEMPLAYGROUNDBANNERLAYOUT = 72;

  // Data-binding layouts the code binds (DataBindingUtil.bind, inflate) that the table above lacked;
  // handled in the second group's switch.
  private static final int LAYOUT_ACTIVITYSEXCHOOSE = 73;
  private static final int LAYOUT_DIALOGSUBSCRIBE = 74;
  private static final int LAYOUT_DIALOGSUBSCRIBE2 = 75;
  private static final int LAYOUT_FRAGMENTFIXNET = 76;
  private static final int LAYOUT_ITEMPLAYGROUNDTHREEIMGLAYOUT = 77;
  private static final int LAYOUT_ITEMPLAYGROUNDTHREEIMGLAYOUT01 = 78;
  private static final int LAYOUT_LASTWATCHLAYOUT = 79;
  private static final int LAYOUT_PLAYGOOGLEPAYCHARGELAYOUT = 80;
  /**
   * Highest index in use: (81 - 1) / 50 = 1. A new layout needs both a put in the static block and
   * a case in the second group's switch. With only the put, getDataBinder still demands a non-null
   * tag from the root view, but then returns null.
   */
  private static final int LAYOUT_VPITEMPLAYGROUNDRECOMMENDLAYOUT = 81;

  /**
   * The initial capacity of 72 is below the 81 registered layouts, so the array grows once while
   * the static block fills it. The array is public and mutable, and any later put changes what
   * every lookup below returns.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(72);

  static {
    // Runs once, when the class is initialized, so the table is complete before any method of this
    // mapper can run. Each key is an R.layout resource id and each value one of the constants
    // above. A second put with the same key would replace the first. Two keys sharing one value
    // would both reach the same case, where the tag check throws for the layout whose tag does not
    // match.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_splash_tip, LAYOUT_ACTIVITYSPLASHTIP);
    layoutIds.put(R.layout.adapter_his_item, LAYOUT_ADAPTERHISITEM);
    layoutIds.put(R.layout.adapter_rank_item, LAYOUT_ADAPTERRANKITEM);
    layoutIds.put(R.layout.default_list_item, LAYOUT_DEFAULTLISTITEM);
    layoutIds.put(R.layout.default_title, LAYOUT_DEFAULTTITLE);
    layoutIds.put(R.layout.demo_main, LAYOUT_DEMOMAIN);
    layoutIds.put(R.layout.dialog_loading_layout, LAYOUT_DIALOGLOADINGLAYOUT);
    layoutIds.put(R.layout.evaluate_item, LAYOUT_EVALUATEITEM);
    layoutIds.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutIds.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
    layoutIds.put(R.layout.fragment_balance_detail_cz, LAYOUT_FRAGMENTBALANCEDETAILCZ);
    layoutIds.put(R.layout.fragment_balance_detail_vip, LAYOUT_FRAGMENTBALANCEDETAILVIP);
    layoutIds.put(R.layout.fragment_category_page, LAYOUT_FRAGMENTCATEGORYPAGE);
    layoutIds.put(R.layout.fragment_charge_record_layout, LAYOUT_FRAGMENTCHARGERECORDLAYOUT);
    layoutIds.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    layoutIds.put(R.layout.fragment_episode_choose, LAYOUT_FRAGMENTEPISODECHOOSE);
    layoutIds.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    layoutIds.put(R.layout.fragment_history_record, LAYOUT_FRAGMENTHISTORYRECORD);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home_new_ui, LAYOUT_FRAGMENTHOMENEWUI);
    layoutIds.put(R.layout.fragment_item_cost_record_layout, LAYOUT_FRAGMENTITEMCOSTRECORDLAYOUT);
    layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIds.put(R.layout.fragment_more_drama, LAYOUT_FRAGMENTMOREDRAMA);
    layoutIds.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    layoutIds.put(R.layout.fragment_newuser_discount, LAYOUT_FRAGMENTNEWUSERDISCOUNT);
    layoutIds.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    layoutIds.put(R.layout.fragment_purchase_record, LAYOUT_FRAGMENTPURCHASERECORD);
    layoutIds.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    layoutIds.put(R.layout.fragment_rank_page, LAYOUT_FRAGMENTRANKPAGE);
    layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIds.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    layoutIds.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    layoutIds.put(R.layout.fragment_web_h5_ad, LAYOUT_FRAGMENTWEBH5AD);
    layoutIds.put(R.layout.home_recy_banner, LAYOUT_HOMERECYBANNER);
    layoutIds.put(R.layout.horizontal_list, LAYOUT_HORIZONTALLIST);
    layoutIds.put(R.layout.horizontal_list_title, LAYOUT_HORIZONTALLISTTITLE);
    layoutIds.put(R.layout.hot_item, LAYOUT_HOTITEM);
    layoutIds.put(R.layout.hot_title, LAYOUT_HOTTITLE);
    layoutIds.put(R.layout.include_toolbar1, LAYOUT_INCLUDETOOLBAR1);
    layoutIds.put(R.layout.include_toolbar2, LAYOUT_INCLUDETOOLBAR2);
    layoutIds.put(R.layout.include_toolbar3, LAYOUT_INCLUDETOOLBAR3);
    layoutIds.put(R.layout.include_toolbar4, LAYOUT_INCLUDETOOLBAR4);
    layoutIds.put(R.layout.include_toolbar5, LAYOUT_INCLUDETOOLBAR5);
    layoutIds.put(R.layout.include_toolbar6, LAYOUT_INCLUDETOOLBAR6);
    layoutIds.put(R.layout.include_viewpager, LAYOUT_INCLUDEVIEWPAGER);
    layoutIds.put(R.layout.item_choose_episode_layout, LAYOUT_ITEMCHOOSEEPISODELAYOUT);
    layoutIds.put(R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    layoutIds.put(R.layout.item_collect_last_add, LAYOUT_ITEMCOLLECTLASTADD);
    layoutIds.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    layoutIds.put(R.layout.layout_evaluate, LAYOUT_LAYOUTEVALUATE);
    layoutIds.put(R.layout.plan_d_ad_item, LAYOUT_PLANDADITEM);
    layoutIds.put(R.layout.plan_d_shop_item_k, LAYOUT_PLANDSHOPITEMK);
    layoutIds.put(R.layout.plan_d_shop_item_s, LAYOUT_PLANDSHOPITEMS);
    layoutIds.put(R.layout.play_list, LAYOUT_PLAYLIST);
    layoutIds.put(R.layout.play_list_item, LAYOUT_PLAYLISTITEM);
    layoutIds.put(R.layout.play_title, LAYOUT_PLAYTITLE);
    layoutIds.put(R.layout.player_choose_episode_dialog, LAYOUT_PLAYERCHOOSEEPISODEDIALOG);
    layoutIds.put(R.layout.rank_item_playground_ranking_item_layout, LAYOUT_RANKITEMPLAYGROUNDRANKINGITEMLAYOUT);
    layoutIds.put(R.layout.rank_list, LAYOUT_RANKLIST);
    layoutIds.put(R.layout.rank_title, LAYOUT_RANKTITLE);
    layoutIds.put(R.layout.search_item_layout, LAYOUT_SEARCHITEMLAYOUT);
    layoutIds.put(R.layout.shop_item_k, LAYOUT_SHOPITEMK);
    layoutIds.put(R.layout.shop_item_s, LAYOUT_SHOPITEMS);
    layoutIds.put(R.layout.theater_item_kan_item_layout, LAYOUT_THEATERITEMKANITEMLAYOUT);
    layoutIds.put(R.layout.vertical_list_item, LAYOUT_VERTICALLISTITEM);
    layoutIds.put(R.layout.vertical_list_title, LAYOUT_VERTICALLISTTITLE);
    layoutIds.put(R.layout.vp_item_playground_ranking_layout, LAYOUT_VPITEMPLAYGROUNDRANKINGLAYOUT);
    layoutIds.put(R.layout.vp_playground_play_item_layout, LAYOUT_VPPLAYGROUNDPLAYITEMLAYOUT);
    layoutIds.put(R.layout.vp_playground_play_item_layout1, LAYOUT_VPPLAYGROUNDPLAYITEMLAYOUT1);
    layoutIds.put(R.layout.vp_sift_item_playground_banner_layout, LAYOUT_VPSIFTITEMPLAYGROUNDBANNERLAYOUT);
    // The order of puts does not matter. SparseIntArray keeps its keys sorted, so these later
    // entries are found the same way as the ones above.
    layoutIds.put(R.layout.activity_sex_choose, LAYOUT_ACTIVITYSEXCHOOSE);
    layoutIds.put(R.layout.dialog_subscribe, LAYOUT_DIALOGSUBSCRIBE);
    layoutIds.put(R.layout.dialog_subscribe2, LAYOUT_DIALOGSUBSCRIBE2);
    layoutIds.put(R.layout.fragment_fix_net, LAYOUT_FRAGMENTFIXNET);
    layoutIds.put(R.layout.item_playground_three_img_layout, LAYOUT_ITEMPLAYGROUNDTHREEIMGLAYOUT);
    layoutIds.put(R.layout.item_playground_three_img_layout01, LAYOUT_ITEMPLAYGROUNDTHREEIMGLAYOUT01);
    layoutIds.put(R.layout.last_watch_layout, LAYOUT_LASTWATCHLAYOUT);
    layoutIds.put(R.layout.play_google_pay_charge_layout, LAYOUT_PLAYGOOGLEPAYCHARGELAYOUT);
    layoutIds.put(R.layout.vp_item_playground_recommend_layout, LAYOUT_VPITEMPLAYGROUNDRECOMMENDLAYOUT);
  }

  // Creates the binding for the layout indices 1 to 50.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only the first group reaches this switch. Indices 51 to 81 match no case here and return
    // null from the default branch.
    switch(localizedLayoutId) {
      // Every case starts with this exact-string tag check. The literal is on the left, so a null
      // tag passed by a direct caller of this public method gives an IllegalArgumentException
      // reading "Received: null" rather than a NullPointerException. A tag that is not a String
      // also fails, since String.equals returns false for any other type.
      case  LAYOUT_ACTIVITYMAIN: {
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Cases that only call a (view, component) constructor leave all view lookup and
        // dirty-flag setup to that constructor. Nothing else is done here after the tag check.
        return new ActivityMainBindingImpl(view, component);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if (!"layout/activity_splash_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        return new ActivitySplashBindingImpl(view, component);
      }
      case  LAYOUT_ACTIVITYSPLASHTIP: {
        if (!"layout/activity_splash_tip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_splash_tip is invalid. Received: " + tag);
        }
        return new ActivitySplashTipBindingImpl(view, component);
      }
      case  LAYOUT_ADAPTERHISITEM: {
        if (!"layout/adapter_his_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for adapter_his_item is invalid. Received: " + tag);
        }
        return new AdapterHisItemBindingImpl(view, component);
      }
      case  LAYOUT_ADAPTERRANKITEM: {
        if (!"layout/adapter_rank_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for adapter_rank_item is invalid. Received: " + tag);
        }
        return new AdapterRankItemBindingImpl(view, component);
      }
      case  LAYOUT_DEFAULTLISTITEM: {
        if (!"layout/default_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for default_list_item is invalid. Received: " + tag);
        }
        return new DefaultListItemBindingImpl(view, component);
      }
      case  LAYOUT_DEFAULTTITLE: {
        if (!"layout/default_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for default_title is invalid. Received: " + tag);
        }
        return new DefaultTitleBindingImpl(view, component);
      }
      case  LAYOUT_DEMOMAIN: {
        if (!"layout/demo_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for demo_main is invalid. Received: " + tag);
        }
        // A count of 1 and two null tables give an array with only slot 0, the LinearLayout
        // cleared below. This layout has no includes and no separate id table.
        Object[] bindings = BindingSteps.mapBindings(component, view, 1, null, null);
        DemoMainBindingImpl impl = new DemoMainBindingImpl(component, view, 0);
        // -1L sets all 64 bits of the long dirty mask, so every binding expression counts as
        // changed at the first rebind.
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Called with the finished binding after the tag is cleared and before invalidateAll.
        // Every case that maps its own views keeps this order.
        BindingSteps.setRootTag(impl, view);
        // invalidateAll marks every expression invalid and requests a rebind, so the views receive
        // their first values from the bound data rather than keeping layout defaults.
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_DIALOGLOADINGLAYOUT: {
        if (!"layout/dialog_loading_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_loading_layout is invalid. Received: " + tag);
        }
        return new DialogLoadingLayoutBindingImpl(view, component);
      }
      case  LAYOUT_EVALUATEITEM: {
        if (!"layout/evaluate_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for evaluate_item is invalid. Received: " + tag);
        }
        return new EvaluateItemBindingImpl(view, component);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if (!"layout/fragment_about_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        Object includes = FragmentAboutBindingImpl.sIncludes;
        // Six slots, with the sIncludes table, so that slot 1 holds the included toolbar's
        // binding, which is cast to IncludeToolbar1Binding below, rather than a plain view.
        Object[] bindings = BindingSteps.mapBindings(component, view, 6, FragmentAboutBindingImpl.sIncludes,
            FragmentAboutBindingImpl.sViewsWithIds);
        IncludeToolbar1Binding binding = (IncludeToolbar1Binding) bindings[1];
        LangTextView view1 = (LangTextView) bindings[5];
        LangTextView view2 = (LangTextView) bindings[3];
        LangTextView view3 = (LangTextView) bindings[4];
        LangTextView view4 = (LangTextView) bindings[2];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        // The constructor takes its arguments in its own order, not slot order. After component
        // and view come slots 1, 5, 3, 4, 0 and 2, so slot 5 comes before slot 3 and slot 0 is the
        // seventh argument. A change to the constructor's parameters must be matched here position
        // by position.
        FragmentAboutBindingImpl impl = new FragmentAboutBindingImpl(component, view, binding, view1, view2,
            view3, layout1, view4);
        impl.mDirtyFlags = -1L;
        // Reads impl.toolbar, so it can only run after the constructor. It passes the binding
        // together with its included toolbar to BindingSteps.setContainedBinding, before the root
        // tag step and invalidateAll.
        BindingSteps.setContainedBinding(impl, impl.toolbar);
        layout1.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTBALANCE: {
        if (!"layout/fragment_balance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
        }
        return new FragmentBalanceBindingImpl(view, component);
      }
      case  LAYOUT_FRAGMENTBALANCEDETAILCZ: {
        if (!"layout/fragment_balance_detail_cz_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_balance_detail_cz is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentBalanceDetailCzBindingImpl.sViewsWithIds;
        // Six slots and no includes. Here slot 0 is a NestedScrollView rather than a
        // ConstraintLayout. The cast must match the view class the layout really has at that slot,
        // or a ClassCastException is thrown.
        Object[] bindings = BindingSteps.mapBindings(component, view, 6, null,
            FragmentBalanceDetailCzBindingImpl.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        NestedScrollView view1 = (NestedScrollView) bindings[0];
        LangTextView view2 = (LangTextView) bindings[4];
        LangTextView view3 = (LangTextView) bindings[5];
        View view4 = (View) bindings[3];
        XRecycleView view5 = (XRecycleView) bindings[2];
        // Four of the six slots are passed to the constructor, in the order 1, 0, 3, 2.
        FragmentBalanceDetailCzBindingImpl impl = new FragmentBalanceDetailCzBindingImpl(component, view,
            layout1, view1, view4, view5);
        impl.mDirtyFlags = -1L;
        // The tag is cleared through the binding's scrollView field instead of the local variable
        // for slot 0.
        impl.scrollView.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTBALANCEDETAILVIP: {
        if (!"layout/fragment_balance_detail_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_balance_detail_vip is invalid. Received: " + tag);
        }
        return new FragmentBalanceDetailVipBindingImpl(view, component);
      }
      case  LAYOUT_FRAGMENTCATEGORYPAGE: {
        if (!"layout/fragment_category_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_category_page is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentCategoryPageBindingImpl.sViewsWithIds;
        // Three slots and no includes. All three are passed to the constructor after component and
        // view, in the order 0, 1, 2.
        Object[] bindings = BindingSteps.mapBindings(component, view, 3, null,
            FragmentCategoryPageBindingImpl.sViewsWithIds);
        XRecycleView view1 = (XRecycleView) bindings[2];
        SwipeRefreshLayout layout1 = (SwipeRefreshLayout) bindings[1];
        LinearLayout layout2 = (LinearLayout) bindings[0];
        FragmentCategoryPageBindingImpl impl = new FragmentCategoryPageBindingImpl(component, view, layout2, layout1, view1);
        impl.mDirtyFlags = -1L;
        layout2.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTCHARGERECORDLAYOUT: {
        if (!"layout/fragment_charge_record_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_charge_record_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentChargeRecordLayoutBindingImpl.sViewsWithIds;
        // Five slots and no includes. Slot 0, a ConstraintLayout, has no local variable and is
        // cleared below through a cast.
        Object[] bindings = BindingSteps.mapBindings(component, view, 5, null,
            FragmentChargeRecordLayoutBindingImpl.sViewsWithIds);
        LangTextView view1 = (LangTextView) bindings[4];
        LangTextView view2 = (LangTextView) bindings[3];
        LangTextView view3 = (LangTextView) bindings[2];
        View view4 = (View) bindings[1];
        // Only slot 1, a plain View, is passed to the constructor besides the component and the
        // root view.
        FragmentChargeRecordLayoutBindingImpl impl = new FragmentChargeRecordLayoutBindingImpl(component,
            view, view4);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if (!"layout/fragment_collect_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentCollectBindingImpl.sViewsWithIds;
        // Ten slots, 0 to 9. The highest index read below is 9, the Guideline, so the count must
        // stay at least one above it or the array read fails.
        Object[] bindings = BindingSteps.mapBindings(component, view, 10, null, FragmentCollectBindingImpl.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[1];
        XRecycleView view1 = (XRecycleView) bindings[6];
        ImageView view2 = (ImageView) bindings[4];
        ImageView view3 = (ImageView) bindings[3];
        Guideline guideline = (Guideline) bindings[9];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[7];
        ProgressBar bar = (ProgressBar) bindings[8];
        SmartRefreshLayout layout4 = (SmartRefreshLayout) bindings[5];
        TextView view4 = (TextView) bindings[2];
        // Seven slots are passed to the constructor, in the order 0, 6, 4, 3, 7, 5, 2.
        FragmentCollectBindingImpl impl = new FragmentCollectBindingImpl(component, view, layout1, view1,
            view2, view3, layout3, layout4, view4);
        impl.mDirtyFlags = -1L;
        layout1.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTEPISODECHOOSE: {
        if (!"layout/fragment_episode_choose_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_episode_choose is invalid. Received: " + tag);
        }
        return new FragmentEpisodeChooseBindingImpl(view, component);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if (!"layout/fragment_feedback_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        Object includes = FragmentFeedbackBindingImpl.sIncludes;
        // Twelve slots with sIncludes. Slot 2 holds the included IncludeToolbar1Binding, and slots
        // 0 and 1 are both layouts whose tags are cleared below.
        Object[] bindings = BindingSteps.mapBindings(component, view, 12, FragmentFeedbackBindingImpl.sIncludes,
            FragmentFeedbackBindingImpl.sViewsWithIds);
        CardView view1 = (CardView) bindings[5];
        CardView view2 = (CardView) bindings[8];
        EditText text = (EditText) bindings[9];
        EditText text1 = (EditText) bindings[6];
        XRecycleView view3 = (XRecycleView) bindings[4];
        ShapeTextView view4 = (ShapeTextView) bindings[10];
        IncludeToolbar1Binding binding = (IncludeToolbar1Binding) bindings[2];
        TextView view5 = (TextView) bindings[11];
        LangTextView view6 = (LangTextView) bindings[3];
        LangTextView view7 = (LangTextView) bindings[7];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        // Slots 9 and 6, the two EditText fields, come first, then 4, 10, 2, 11 and 1. Slot 0 is
        // not an argument and is handled only by the tag clearing below.
        FragmentFeedbackBindingImpl impl = new FragmentFeedbackBindingImpl(component, view, text, text1,
            view3, view4, binding, view5, layout1);
        impl.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Reads the binding's toolbarInclude field, so it must follow the constructor. It runs
        // between the two tag clearings.
        BindingSteps.setContainedBinding(impl, impl.toolbarInclude);
        // Slot 1 is cleared as well. Both clearings happen before setRootTag and invalidateAll.
        layout1.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTHISTORYRECORD: {
        if (!"layout/fragment_history_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_history_record is invalid. Received: " + tag);
        }
        Object includes = FragmentHistoryRecordBindingImpl.sIncludes;
        // Five slots with sIncludes. Slot 1 is the included IncludeToolbar1Binding, and all five
        // slots are passed to the constructor in the order 4, 2, 0, 3, 1.
        Object[] bindings = BindingSteps.mapBindings(component, view, 5, FragmentHistoryRecordBindingImpl.sIncludes,
            FragmentHistoryRecordBindingImpl.sViewsWithIds);
        XRecycleView view1 = (XRecycleView) bindings[4];
        View view2 = (View) bindings[2];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        SmartRefreshLayout layout2 = (SmartRefreshLayout) bindings[3];
        IncludeToolbar1Binding binding = (IncludeToolbar1Binding) bindings[1];
        FragmentHistoryRecordBindingImpl impl = new FragmentHistoryRecordBindingImpl(component, view, view1,
            view2, layout1, layout2, binding);
        impl.mDirtyFlags = -1L;
        layout1.setTag(null);
        // Here the contained binding is attached after the tag is cleared, the reverse of
        // fragment_about. Both orders still finish before setRootTag and invalidateAll.
        BindingSteps.setContainedBinding(impl, impl.toolbarBar);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTHOME: {
        if (!"layout/fragment_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentHomeBindingImpl.sViewsWithIds;
        // Nine slots and no includes. The Toolbar sits at slot 1 and the ViewPager2 at slot 8.
        Object[] bindings = BindingSteps.mapBindings(component, view, 9, null, FragmentHomeBindingImpl.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        VerticalTextview textview = (VerticalTextview) bindings[4];
        ImageView view1 = (ImageView) bindings[6];
        ImageView view2 = (ImageView) bindings[5];
        LinearLayout layout2 = (LinearLayout) bindings[3];
        MagicIndicator indicator = (MagicIndicator) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[1];
        View view3 = (View) bindings[2];
        ViewPager2 pager = (ViewPager2) bindings[8];
        // The argument order differs from the neighbouring cases: the root view comes first and
        // the component fourth. A change to this constructor's parameter list has to be matched
        // here position by position.
        FragmentHomeBindingImpl impl = new FragmentHomeBindingImpl(view, view3, layout1, component, layout1, view1, view2, indicator, textview, pager);
        impl.mDirtyFlags = -1L;
        layout1.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTHOMENEWUI: {
        if (!"layout/fragment_home_new_ui_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_home_new_ui is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentHomeNewUiBindingImpl.sViewsWithIds;
        // Fourteen slots and no includes. Slot 0 is the ConstraintLayout cleared below, and slot
        // 13 is the highest index read.
        Object[] bindings = BindingSteps.mapBindings(component, view, 14, null, FragmentHomeNewUiBindingImpl.sViewsWithIds);
        MaterialCardView view1 = (MaterialCardView) bindings[9];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[8];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
        XRecycleView view2 = (XRecycleView) bindings[2];
        VerticalTextview textview = (VerticalTextview) bindings[6];
        ImageView view3 = (ImageView) bindings[13];
        ImageView view4 = (ImageView) bindings[7];
        RatioImageView view5 = (RatioImageView) bindings[10];
        LinearLayout layout3 = (LinearLayout) bindings[4];
        LinearLayout layout4 = (LinearLayout) bindings[5];
        SmartRefreshLayout layout5 = (SmartRefreshLayout) bindings[1];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[3];
        TextView view6 = (TextView) bindings[11];
        TextView view7 = (TextView) bindings[12];
        // Ten mapped views are passed after component and view, from slots 0, 8, 2, 6, 7, 10, 4,
        // 1, 3 and 12 in that order.
        FragmentHomeNewUiBindingImpl impl = new FragmentHomeNewUiBindingImpl(component, view, layout2,
            layout1, view2, textview, view4, view5, layout3, layout5, layout6, view7);
        impl.mDirtyFlags = -1L;
        layout2.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTITEMCOSTRECORDLAYOUT: {
        if (!"layout/fragment_item_cost_record_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_item_cost_record_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentItemCostRecordLayoutBindingImpl.sViewsWithIds;
        // Same shape as fragment_charge_record_layout: five slots, only slot 1 passed to the
        // constructor, and slot 0 cleared through a cast.
        Object[] bindings = BindingSteps.mapBindings(component, view, 5, null,
            FragmentItemCostRecordLayoutBindingImpl.sViewsWithIds);
        LangTextView view1 = (LangTextView) bindings[4];
        LangTextView view2 = (LangTextView) bindings[3];
        LangTextView view3 = (LangTextView) bindings[2];
        View view4 = (View) bindings[1];
        FragmentItemCostRecordLayoutBindingImpl impl = new FragmentItemCostRecordLayoutBindingImpl(component,
            view, view4);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if (!"layout/fragment_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentMainBindingImpl.sViewsWithIds;
        // Six slots and no includes. All six are passed to the constructor in the order 2, 3, 1,
        // 0, 4, 5.
        Object[] bindings = BindingSteps.mapBindings(component, view, 6, null, FragmentMainBindingImpl.sViewsWithIds);
        AnimTabView view1 = (AnimTabView) bindings[2];
        LinearLayout layout1 = (LinearLayout) bindings[3];
        ViewPager2 pager = (ViewPager2) bindings[1];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
        TextView view2 = (TextView) bindings[4];
        TextView view3 = (TextView) bindings[5];
        FragmentMainBindingImpl impl = new FragmentMainBindingImpl(component, view, view1, layout1, pager,
            layout2, view2, view3);
        impl.mDirtyFlags = -1L;
        // Cleared through the binding's rootLayout field rather than the local variable.
        impl.rootLayout.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTMOREDRAMA: {
        if (!"layout/fragment_more_drama_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_more_drama is invalid. Received: " + tag);
        }
        Object includes = FragmentMoreDramaBindingImpl.sIncludes;
        // Three slots with sIncludes. Slot 0 is a ConstraintLayout, slot 1 the included
        // IncludeToolbar1Binding and slot 2 an XRecycleView; the constructor takes them as 0, 1,
        // 2.
        Object[] bindings = BindingSteps.mapBindings(component, view, 3, FragmentMoreDramaBindingImpl.sIncludes,
            FragmentMoreDramaBindingImpl.sViewsWithIds);
        XRecycleView view1 = (XRecycleView) bindings[2];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        IncludeToolbar1Binding binding = (IncludeToolbar1Binding) bindings[1];
        FragmentMoreDramaBindingImpl impl = new FragmentMoreDramaBindingImpl(component, view, layout1,
            binding, view1);
        impl.mDirtyFlags = -1L;
        layout1.setTag(null);
        // The contained binding is read from toolbarBinding. The field holding the include has a
        // different name in each binding class: toolbar, toolbarInclude, toolbarBar or
        // toolbarBinding.
        BindingSteps.setContainedBinding(impl, impl.toolbarBinding);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTMY: {
        if (!"layout/fragment_my_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentMyBindingImpl.sViewsWithIds;
        // Forty-five slots, 0 to 44. Each index cast below must stay under this count, or the
        // array read throws ArrayIndexOutOfBoundsException.
        Object[] bindings = BindingSteps.mapBindings(component, view, 45, null, FragmentMyBindingImpl.sViewsWithIds);
        CardView view1 = (CardView) bindings[28];
        TextView view2 = (TextView) bindings[11];
        LinearLayout layout1 = (LinearLayout) bindings[12];
        CardView view3 = (CardView) bindings[13];
        CardView view4 = (CardView) bindings[18];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[24];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[38];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[42];
        ConstraintLayout layout5 = (ConstraintLayout) bindings[35];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[32];
        ConstraintLayout layout7 = (ConstraintLayout) bindings[29];
        ImageView view5 = (ImageView) bindings[20];
        ImageView view6 = (ImageView) bindings[3];
        ImageView view7 = (ImageView) bindings[7];
        ImageView view8 = (ImageView) bindings[15];
        ImageView view9 = (ImageView) bindings[30];
        ImageView view10 = (ImageView) bindings[33];
        ImageView view11 = (ImageView) bindings[34];
        ImageView view12 = (ImageView) bindings[31];
        ImageView view13 = (ImageView) bindings[36];
        ImageView view14 = (ImageView) bindings[37];
        ImageView view15 = (ImageView) bindings[39];
        ImageView view16 = (ImageView) bindings[40];
        ImageView view17 = (ImageView) bindings[43];
        ImageView view18 = (ImageView) bindings[44];
        CardView view19 = (CardView) bindings[23];
        XRecycleView view20 = (XRecycleView) bindings[27];
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView view21 = (TextView) bindings[21];
        ImageView view22 = (ImageView) bindings[17];
        TextView view23 = (TextView) bindings[19];
        TextView view24 = (TextView) bindings[14];
        TextView view25 = (TextView) bindings[16];
        TextView view26 = (TextView) bindings[5];
        ImageView view27 = (ImageView) bindings[22];
        TextView view28 = (TextView) bindings[26];
        TextView view29 = (TextView) bindings[25];
        TextView view30 = (TextView) bindings[8];
        TextView view31 = (TextView) bindings[10];
        TextView view32 = (TextView) bindings[4];
        View view33 = (View) bindings[41];
        ConstraintLayout layout8 = (ConstraintLayout) bindings[2];
        CardView view34 = (CardView) bindings[6];
        TextView view35 = (TextView) bindings[9];
        // Seventeen mapped views are passed after component and view. Slot 0 is not among them; it
        // is cleared below through a cast.
        FragmentMyBindingImpl impl = new FragmentMyBindingImpl(component, view, view2, view3, view4,
            layout7, layout6, layout5, layout3, layout4, view6, view20, view21, view28, view25, view31,
            view33, view34, view35);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTNEWUSERDISCOUNT: {
        if (!"layout/fragment_newuser_discount_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_newuser_discount is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentNewuserDiscountBindingImpl.sViewsWithIds;
        // Twenty-two slots. The CoordinatorLayout is at slot 21, the highest index, while slot 0
        // is the ConstraintLayout whose tag is cleared below.
        Object[] bindings = BindingSteps.mapBindings(component, view, 22, null,
            FragmentNewuserDiscountBindingImpl.sViewsWithIds);
        CoordinatorLayout layout1 = (CoordinatorLayout) bindings[21];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
        Group group = (Group) bindings[20];
        ImageView view1 = (ImageView) bindings[5];
        ImageView view2 = (ImageView) bindings[10];
        ImageView view3 = (ImageView) bindings[9];
        Guideline guideline = (Guideline) bindings[4];
        Guideline guideline1 = (Guideline) bindings[2];
        Guideline guideline2 = (Guideline) bindings[6];
        Guideline guideline3 = (Guideline) bindings[7];
        Guideline guideline4 = (Guideline) bindings[11];
        Guideline guideline5 = (Guideline) bindings[13];
        Guideline guideline6 = (Guideline) bindings[8];
        Guideline guideline7 = (Guideline) bindings[18];
        MaterialCardView view4 = (MaterialCardView) bindings[14];
        LangTextView view5 = (LangTextView) bindings[15];
        LangTextView view6 = (LangTextView) bindings[16];
        LangTextView view7 = (LangTextView) bindings[17];
        LangTextView view8 = (LangTextView) bindings[12];
        ShapeTextView view9 = (ShapeTextView) bindings[19];
        LangTextView view10 = (LangTextView) bindings[3];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[1];
        // Eight mapped views are passed, from slots 21, 0, 20, 5, 15, 16, 17 and 19 in that order.
        FragmentNewuserDiscountBindingImpl impl = new FragmentNewuserDiscountBindingImpl(component, view,
            layout1, layout2, group, view1, view5, view6, view7, view9);
        impl.mDirtyFlags = -1L;
        layout2.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTPLAYER: {
        if (!"layout/fragment_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentPlayerBindingImpl.viewIdMap;
        // Twenty-five slots. The id table comes from a field named viewIdMap, as in the
        // fragment_rank and fragment_rank_page cases, rather than sViewsWithIds.
        Object[] bindings = BindingSteps.mapBindings(component, view, 25, null, FragmentPlayerBindingImpl.viewIdMap);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[21];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[13];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[9];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[2];
        ConstraintLayout layout5 = (ConstraintLayout) bindings[6];
        FrameLayout layout6 = (FrameLayout) bindings[23];
        FrameLayout layout7 = (FrameLayout) bindings[24];
        ConstraintLayout layout8 = (ConstraintLayout) bindings[0];
        ImageView view1 = (ImageView) bindings[7];
        AppCompatImageView view2 = (AppCompatImageView) bindings[20];
        Guideline guideline = (Guideline) bindings[10];
        Guideline guideline1 = (Guideline) bindings[11];
        LinearLayout layout9 = (LinearLayout) bindings[16];
        LinearLayout layout10 = (LinearLayout) bindings[18];
        LSuperTextView view3 = (LSuperTextView) bindings[8];
        TextView view4 = (TextView) bindings[17];
        TextView view5 = (TextView) bindings[19];
        LangTextView view6 = (LangTextView) bindings[12];
        TextView view7 = (TextView) bindings[3];
        TextView view8 = (TextView) bindings[5];
        TextView view9 = (TextView) bindings[15];
        TextView view10 = (TextView) bindings[14];
        TextView view11 = (TextView) bindings[22];
        LangTextView view12 = (LangTextView) bindings[4];
        ViewPager2 pager = (ViewPager2) bindings[1];
        // Fourteen mapped views are passed, from slots 21, 13, 9, 23, 24, 0, 8, 12, 3, 5, 4, 1, 6
        // and 15 in that order.
        FragmentPlayerBindingImpl impl = new FragmentPlayerBindingImpl(component, view, layout1, layout2,
            layout3, layout6, layout7, layout8, view3, view6, view7, view8, view12, pager, layout5, view9);
        impl.mDirtyFlags = -1L;
        // Cleared through the rootLayout field. The constructor received slot 0 as its eighth
        // argument.
        impl.rootLayout.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTPURCHASERECORD: {
        if (!"layout/fragment_purchase_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_purchase_record is invalid. Received: " + tag);
        }
        Object includes = FragmentPurchaseRecordBindingImpl.sIncludes;
        // Same slot layout as fragment_history_record: five slots, the include at slot 1, and all
        // five passed in the same order 4, 2, 0, 3, 1.
        Object[] bindings = BindingSteps.mapBindings(component, view, 5, FragmentPurchaseRecordBindingImpl.sIncludes,
            FragmentPurchaseRecordBindingImpl.sViewsWithIds);
        XRecycleView view1 = (XRecycleView) bindings[4];
        View view2 = (View) bindings[2];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        SmartRefreshLayout layout2 = (SmartRefreshLayout) bindings[3];
        IncludeToolbar1Binding binding = (IncludeToolbar1Binding) bindings[1];
        FragmentPurchaseRecordBindingImpl impl = new FragmentPurchaseRecordBindingImpl(component, view,
            view1, view2, layout1, layout2, binding);
        impl.mDirtyFlags = -1L;
        layout1.setTag(null);
        // Attaches the include through the toolbar field after slot 0's tag is cleared, in the
        // same order as fragment_history_record.
        BindingSteps.setContainedBinding(impl, impl.toolbar);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTRANK: {
        if (!"layout/fragment_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentRankBindingImpl.viewIdMap;
        // Six slots, read through viewIdMap. Slot 2, the ImageView, is the only slot the
        // constructor does not receive.
        Object[] bindings = BindingSteps.mapBindings(component, view, 6, null, FragmentRankBindingImpl.viewIdMap);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[1];
        ImageView view1 = (ImageView) bindings[2];
        MagicIndicator indicator = (MagicIndicator) bindings[3];
        ShapeTextView view2 = (ShapeTextView) bindings[4];
        ViewPager2 pager = (ViewPager2) bindings[5];
        FragmentRankBindingImpl impl = new FragmentRankBindingImpl(component, view, layout1, layout2,
            indicator, view2, pager);
        impl.mDirtyFlags = -1L;
        layout1.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTRANKPAGE: {
        if (!"layout/fragment_rank_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_rank_page is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentRankPageBindingImpl.viewIdMap;
        // Two slots: 0 is the ConstraintLayout and 1 the RankRecyclerview. The constructor takes
        // them in reverse order, 1 then 0.
        Object[] bindings = BindingSteps.mapBindings(component, view, 2, null, FragmentRankPageBindingImpl.viewIdMap);
        RankRecyclerview recyclerview = (RankRecyclerview) bindings[1];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        FragmentRankPageBindingImpl impl = new FragmentRankPageBindingImpl(component, view, recyclerview,
            layout1);
        impl.mDirtyFlags = -1L;
        layout1.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if (!"layout/fragment_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        Object includes = FragmentSearchBindingImpl.sIncludes;
        // Twenty-four slots with sIncludes. Slot 1 is the IncludeToolbar3Binding, and slot 23 is
        // the highest index read.
        Object[] bindings = BindingSteps.mapBindings(component, view, 24, FragmentSearchBindingImpl.sIncludes,
            FragmentSearchBindingImpl.sViewsWithIds);
        RelativeLayout layout1 = (RelativeLayout) bindings[2];
        LinearLayout layout2 = (LinearLayout) bindings[6];
        LinearLayout layout3 = (LinearLayout) bindings[9];
        LinearLayout layout4 = (LinearLayout) bindings[12];
        XRecycleView view1 = (XRecycleView) bindings[8];
        XRecycleView view2 = (XRecycleView) bindings[11];
        XRecycleView view3 = (XRecycleView) bindings[14];
        ImageView view4 = (ImageView) bindings[19];
        XRecycleView view5 = (XRecycleView) bindings[5];
        LinearLayout layout5 = (LinearLayout) bindings[21];
        NestedScrollView view6 = (NestedScrollView) bindings[3];
        LangTextView view7 = (LangTextView) bindings[7];
        LangTextView view8 = (LangTextView) bindings[10];
        LangTextView view9 = (LangTextView) bindings[13];
        XSwipeRecycleView view10 = (XSwipeRecycleView) bindings[17];
        RelativeLayout layout6 = (RelativeLayout) bindings[15];
        RelativeLayout layout7 = (RelativeLayout) bindings[18];
        SwipeRefreshLayout layout8 = (SwipeRefreshLayout) bindings[16];
        IncludeToolbar3Binding binding = (IncludeToolbar3Binding) bindings[1];
        LangTextView view11 = (LangTextView) bindings[4];
        LangTextView view12 = (LangTextView) bindings[22];
        XRecycleView view13 = (XRecycleView) bindings[23];
        LSuperTextView view14 = (LSuperTextView) bindings[20];
        // Twenty mapped views are passed after component and view. The include binding from slot 1
        // is the seventeenth of them.
        FragmentSearchBindingImpl impl = new FragmentSearchBindingImpl(component, view, layout2, layout3,
            layout4, view1, view2, view3, view5, layout5, view6, view7, view8, view9, view10, layout6,
            layout7, layout8, binding, view11, view13, view14);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Reads the binding's toolbar field for the contained binding, so this must follow the
        // constructor.
        BindingSteps.setContainedBinding(impl, impl.toolbar);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if (!"layout/fragment_shop_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        Object includes = FragmentShopBindingImpl.sIncludes;
        // Eight slots with sIncludes and the IncludeToolbar5Binding at slot 1. The constructor
        // takes slots 4, 3, 1 and 5 in that order.
        Object[] bindings = BindingSteps.mapBindings(component, view, 8, FragmentShopBindingImpl.sIncludes,
            FragmentShopBindingImpl.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[4];
        ImageView view1 = (ImageView) bindings[2];
        NestedScrollView view2 = (NestedScrollView) bindings[3];
        IncludeToolbar5Binding binding = (IncludeToolbar5Binding) bindings[1];
        LangTextView view3 = (LangTextView) bindings[6];
        LangTextView view4 = (LangTextView) bindings[7];
        SwipeRecyclerView view5 = (SwipeRecyclerView) bindings[5];
        FragmentShopBindingImpl impl = new FragmentShopBindingImpl(component, view, layout1, view2, binding,
            view5);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The contained binding is read from toolbarInclude after slot 0's tag has been cleared.
        BindingSteps.setContainedBinding(impl, impl.toolbarInclude);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTWEB: {
        if (!"layout/fragment_web_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        Object includes = FragmentWebBindingImpl.sIncludes;
        // Three slots with sIncludes. Slot 1 is the IncludeToolbar4Binding, and all three slots
        // reach the constructor in the order 0, 1, 2.
        Object[] bindings = BindingSteps.mapBindings(component, view, 3, FragmentWebBindingImpl.sIncludes,
            FragmentWebBindingImpl.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        IncludeToolbar4Binding binding = (IncludeToolbar4Binding) bindings[1];
        LinearLayout layout2 = (LinearLayout) bindings[2];
        FragmentWebBindingImpl impl = new FragmentWebBindingImpl(component, view, layout1, binding, layout2);
        impl.mDirtyFlags = -1L;
        layout1.setTag(null);
        BindingSteps.setContainedBinding(impl, impl.toolbarInclude);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTWEBH5AD: {
        if (!"layout/fragment_web_h5_ad_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_web_h5_ad is invalid. Received: " + tag);
        }
        Object includes = FragmentWebH5AdBindingImpl.sIncludes;
        // Three slots with sIncludes and an IncludeToolbar1Binding at slot 1. The constructor
        // takes slots 1 and 2, and slot 0 is cleared through a cast.
        Object[] bindings = BindingSteps.mapBindings(component, view, 3, FragmentWebH5AdBindingImpl.sIncludes,
            FragmentWebH5AdBindingImpl.sViewsWithIds);
        IncludeToolbar1Binding binding = (IncludeToolbar1Binding) bindings[1];
        LinearLayout layout1 = (LinearLayout) bindings[2];
        FragmentWebH5AdBindingImpl impl = new FragmentWebH5AdBindingImpl(component, view, binding, layout1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingSteps.setContainedBinding(impl, impl.toolbarInclude);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_HOMERECYBANNER: {
        if (!"layout/home_recy_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_recy_banner is invalid. Received: " + tag);
        }
        Object viewsWithIds = HomeRecyBannerBindingImpl.sViewsWithIds;
        // Three slots. The binding is built from the component, the root view and 0, with no slot
        // passed to its constructor.
        Object[] bindings = BindingSteps.mapBindings(component, view, 3, null, HomeRecyBannerBindingImpl.sViewsWithIds);
        BannerViewPager pager = (BannerViewPager) bindings[1];
        DrawableIndicator indicator = (DrawableIndicator) bindings[2];
        HomeRecyBannerBindingImpl impl = new HomeRecyBannerBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_HORIZONTALLIST: {
        if (!"layout/horizontal_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for horizontal_list is invalid. Received: " + tag);
        }
        Object viewsWithIds = HorizontalListBindingImpl.sViewsWithIds;
        // Two slots. As in home_recy_banner, the binding is built from the component, the root
        // view and 0.
        Object[] bindings = BindingSteps.mapBindings(component, view, 2, null, HorizontalListBindingImpl.sViewsWithIds);
        XRecycleView view1 = (XRecycleView) bindings[1];
        HorizontalListBindingImpl impl = new HorizontalListBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_HORIZONTALLISTTITLE: {
        if (!"layout/horizontal_list_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for horizontal_list_title is invalid. Received: " + tag);
        }
        Object viewsWithIds = HorizontalListTitleBindingImpl.sViewsWithIds;
        // Two slots, 0 a RelativeLayout and 1 a LangTextView. The constructor again takes only the
        // component, the root view and 0.
        Object[] bindings = BindingSteps.mapBindings(component, view, 2, null,
            HorizontalListTitleBindingImpl.sViewsWithIds);
        LangTextView view1 = (LangTextView) bindings[1];
        HorizontalListTitleBindingImpl impl = new HorizontalListTitleBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_HOTITEM: {
        if (!"layout/hot_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for hot_item is invalid. Received: " + tag);
        }
        Object viewsWithIds = HotItemBindingImpl.sViewsWithIds;
        // Fifteen slots. The constructor takes only slot 0, and that view's tag is cleared through
        // the rootLayout field.
        Object[] bindings = BindingSteps.mapBindings(component, view, 15, null, HotItemBindingImpl.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        CardView view1 = (CardView) bindings[2];
        RatioImageView view2 = (RatioImageView) bindings[3];
        Guideline guideline = (Guideline) bindings[1];
        LinearLayout layout2 = (LinearLayout) bindings[12];
        LinearLayout layout3 = (LinearLayout) bindings[6];
        MaterialCardView view3 = (MaterialCardView) bindings[13];
        LShapeTextView view4 = (LShapeTextView) bindings[4];
        LangTextView view5 = (LangTextView) bindings[9];
        TextView view6 = (TextView) bindings[7];
        LangTextView view7 = (LangTextView) bindings[14];
        TextView view8 = (TextView) bindings[8];
        TextView view9 = (TextView) bindings[10];
        TextView view10 = (TextView) bindings[11];
        LangTextView view11 = (LangTextView) bindings[5];
        HotItemBindingImpl impl = new HotItemBindingImpl(component, view, layout1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_HOTTITLE: {
        if (!"layout/hot_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for hot_title is invalid. Received: " + tag);
        }
        Object viewsWithIds = HotTitleBindingImpl.sViewsWithIds;
        // Two slots, the same shape as horizontal_list_title: slot 0 is a RelativeLayout cleared
        // through a cast.
        Object[] bindings = BindingSteps.mapBindings(component, view, 2, null, HotTitleBindingImpl.sViewsWithIds);
        LangTextView view1 = (LangTextView) bindings[1];
        HotTitleBindingImpl impl = new HotTitleBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_INCLUDETOOLBAR1: {
        if (!"layout/include_toolbar1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for include_toolbar1 is invalid. Received: " + tag);
        }
        Object viewsWithIds = IncludeToolbar1BindingImpl.sViewsWithIds;
        // Four slots. In this layout slot 0 is a Toolbar, not a ConstraintLayout, and its tag is
        // cleared through the binding's toolbar field.
        Object[] bindings = BindingSteps.mapBindings(component, view, 4, null, IncludeToolbar1BindingImpl.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        AppCompatImageView view1 = (AppCompatImageView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[0];
        TextView view2 = (TextView) bindings[3];
        // The constructor takes slots 0 and 3.
        IncludeToolbar1BindingImpl impl = new IncludeToolbar1BindingImpl(component, view, toolbar, view2);
        impl.mDirtyFlags = -1L;
        impl.toolbar.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_INCLUDETOOLBAR2: {
        if (!"layout/include_toolbar2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for include_toolbar2 is invalid. Received: " + tag);
        }
        Object viewsWithIds = IncludeToolbar2BindingImpl.sViewsWithIds;
        // Same four-slot shape as include_toolbar1, but the constructor takes only slot 0.
        Object[] bindings = BindingSteps.mapBindings(component, view, 4, null, IncludeToolbar2BindingImpl.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        LangTextView view1 = (LangTextView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[0];
        TextView view2 = (TextView) bindings[3];
        IncludeToolbar2BindingImpl impl = new IncludeToolbar2BindingImpl(component, view, toolbar);
        impl.mDirtyFlags = -1L;
        impl.toolbar.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_INCLUDETOOLBAR3: {
        if (!"layout/include_toolbar3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for include_toolbar3 is invalid. Received: " + tag);
        }
        Object viewsWithIds = IncludeToolbar3BindingImpl.sViewsWithIds;
        // Four slots. The constructor takes slots 2, 3 and 0, the last being the Toolbar whose tag
        // is cleared below.
        Object[] bindings = BindingSteps.mapBindings(component, view, 4, null, IncludeToolbar3BindingImpl.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        AppCompatImageView view1 = (AppCompatImageView) bindings[2];
        ClearAbleEditText text = (ClearAbleEditText) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[0];
        IncludeToolbar3BindingImpl impl = new IncludeToolbar3BindingImpl(component, view, view1, text,
            toolbar);
        impl.mDirtyFlags = -1L;
        impl.toolbar.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_INCLUDETOOLBAR4: {
        if (!"layout/include_toolbar4_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for include_toolbar4 is invalid. Received: " + tag);
        }
        Object viewsWithIds = IncludeToolbar4BindingImpl.sViewsWithIds;
        // Same shape as include_toolbar1: four slots, with the constructor taking slots 0 and 3.
        Object[] bindings = BindingSteps.mapBindings(component, view, 4, null, IncludeToolbar4BindingImpl.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        AppCompatImageView view1 = (AppCompatImageView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[0];
        TextView view2 = (TextView) bindings[3];
        IncludeToolbar4BindingImpl impl = new IncludeToolbar4BindingImpl(component, view, toolbar, view2);
        impl.mDirtyFlags = -1L;
        impl.toolbar.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_INCLUDETOOLBAR5: {
        if (!"layout/include_toolbar5_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for include_toolbar5 is invalid. Received: " + tag);
        }
        Object viewsWithIds = IncludeToolbar5BindingImpl.sViewsWithIds;
        // Five slots, one more than the other toolbars. The constructor takes slots 0, 3 and 4 in
        // that order.
        Object[] bindings = BindingSteps.mapBindings(component, view, 5, null, IncludeToolbar5BindingImpl.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        ImageView view1 = (ImageView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[0];
        TextView view2 = (TextView) bindings[4];
        TextView view3 = (TextView) bindings[3];
        IncludeToolbar5BindingImpl impl = new IncludeToolbar5BindingImpl(component, view, toolbar, view3,
            view2);
        impl.mDirtyFlags = -1L;
        impl.toolbar.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_INCLUDETOOLBAR6: {
        if (!"layout/include_toolbar6_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for include_toolbar6 is invalid. Received: " + tag);
        }
        Object viewsWithIds = IncludeToolbar6BindingImpl.sViewsWithIds;
        // Same shape as include_toolbar2: four slots, with only slot 0 passed.
        Object[] bindings = BindingSteps.mapBindings(component, view, 4, null, IncludeToolbar6BindingImpl.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        LangTextView view1 = (LangTextView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[0];
        TextView view2 = (TextView) bindings[3];
        IncludeToolbar6BindingImpl impl = new IncludeToolbar6BindingImpl(component, view, toolbar);
        impl.mDirtyFlags = -1L;
        impl.toolbar.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_INCLUDEVIEWPAGER: {
        if (!"layout/include_viewpager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for include_viewpager is invalid. Received: " + tag);
        }
        // The array constructor is used for the single-view path too, by wrapping the root in a
        // one-element array. The View[] overload reaches the same constructor with the caller's
        // own array.
        View[] views = {view};
        return new IncludeViewpagerBindingImpl(component, views);
      }
      case  LAYOUT_ITEMCHOOSEEPISODELAYOUT: {
        if (!"layout/item_choose_episode_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_choose_episode_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = ItemChooseEpisodeLayoutBindingImpl.sViewsWithIds;
        // Eight slots. Slot 0 is a CardView, the only slot passed to the constructor, and it is
        // also the view whose tag is cleared.
        Object[] bindings = BindingSteps.mapBindings(component, view, 8, null,
            ItemChooseEpisodeLayoutBindingImpl.sViewsWithIds);
        CardView view1 = (CardView) bindings[0];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[7];
        LangTextView view2 = (LangTextView) bindings[6];
        ImageView view3 = (ImageView) bindings[1];
        ImageView view4 = (ImageView) bindings[4];
        LangTextView view5 = (LangTextView) bindings[2];
        LSuperTextView view6 = (LSuperTextView) bindings[3];
        LangTextView view7 = (LangTextView) bindings[5];
        ItemChooseEpisodeLayoutBindingImpl impl = new ItemChooseEpisodeLayoutBindingImpl(component, view,
            view1);
        impl.mDirtyFlags = -1L;
        view1.setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMCOLLECT: {
        if (!"layout/item_collect_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
        }
        Object viewsWithIds = ItemCollectBindingImpl.sViewsWithIds;
        // Six slots. The constructor takes the component, the root view and 0, and slot 0's
        // LinearLayout is cleared through a cast.
        Object[] bindings = BindingSteps.mapBindings(component, view, 6, null, ItemCollectBindingImpl.sViewsWithIds);
        CardView view1 = (CardView) bindings[1];
        ImageView view2 = (ImageView) bindings[2];
        ImageView view3 = (ImageView) bindings[3];
        TextView view4 = (TextView) bindings[5];
        TextView view5 = (TextView) bindings[4];
        ItemCollectBindingImpl impl = new ItemCollectBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMCOLLECTLASTADD: {
        if (!"layout/item_collect_last_add_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_collect_last_add is invalid. Received: " + tag);
        }
        Object viewsWithIds = ItemCollectLastAddBindingImpl.sViewsWithIds;
        // Four slots, handled the same way as item_collect.
        Object[] bindings = BindingSteps.mapBindings(component, view, 4, null, ItemCollectLastAddBindingImpl.sViewsWithIds);
        CardView view1 = (CardView) bindings[1];
        ImageView view2 = (ImageView) bindings[2];
        TextView view3 = (TextView) bindings[3];
        ItemCollectLastAddBindingImpl impl = new ItemCollectLastAddBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingSteps.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Also reached for 0, negative values or anything above 81 when createBinding is called
      // directly, since it does no range check of its own.
      default:
        return null;
    }
  }

  /**
   * Single-view entry point. An id not in layoutIds returns null without the tag being read. For a
   * registered id, a view without a tag throws a RuntimeException, a wrong tag throws
   * IllegalArgumentException from its case, and an index without a case returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, such as a layout from another
    // module, so such ids skip the block below and reach the final return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the cases, which only compare it and never read it
      // again from the view.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag fails here, before any group is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Layout indices are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Examples: index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 / 50 = 0, both handled by
      // createBinding. Index 51 gives 50 / 50 = 1 and is handled by the switch below.
      if (group == 0) {
        // createBinding returns null for an index without a case, and that null is returned here
        // unchanged.
        return createBinding(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        // The second group is switched here directly. Its cases cover indices 51 to 81 and follow
        // the same steps as createBinding.
        switch(localizedLayoutId) {
          // Two slots. The constructor gets the component, the root view and 0, and slot 0's
          // LinearLayout is cleared through a cast.
          case  LAYOUT_ITEMFEEDBACK: {
            if (!"layout/item_feedback_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
            }
            Object viewsWithIds = ItemFeedbackBindingImpl.sViewsWithIds;
            Object[] bindings = BindingSteps.mapBindings(component, view, 2, null,
                ItemFeedbackBindingImpl.sViewsWithIds);
            ShapeTextView view1 = (ShapeTextView) bindings[1];
            ItemFeedbackBindingImpl impl = new ItemFeedbackBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_LAYOUTEVALUATE: {
            if (!"layout/layout_evaluate_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for layout_evaluate is invalid. Received: " + tag);
            }
            Object viewsWithIds = LayoutEvaluateBindingImpl.sViewsWithIds;
            // Ten slots. The constructor takes only slot 0, the RelativeLayout, which is also the
            // view cleared below.
            Object[] bindings = BindingSteps.mapBindings(component, view, 10, null,
                LayoutEvaluateBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            Guideline guideline = (Guideline) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[7];
            RecyclerView view2 = (RecyclerView) bindings[6];
            RelativeLayout layout2 = (RelativeLayout) bindings[0];
            TextView view3 = (TextView) bindings[8];
            TextView view4 = (TextView) bindings[4];
            TextView view5 = (TextView) bindings[5];
            TextView view6 = (TextView) bindings[3];
            TextView view7 = (TextView) bindings[9];
            LayoutEvaluateBindingImpl impl = new LayoutEvaluateBindingImpl(component, view, layout2);
            impl.mDirtyFlags = -1L;
            layout2.setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_PLANDADITEM: {
            if (!"layout/plan_d_ad_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for plan_d_ad_item is invalid. Received: " + tag);
            }
            Object viewsWithIds = PlanDAdItemBindingImpl.sViewsWithIds;
            // Two slots. Slot 0 is a FrameLayout and the only slot passed.
            Object[] bindings = BindingSteps.mapBindings(component, view, 2, null,
                PlanDAdItemBindingImpl.sViewsWithIds);
            LabelTextView view1 = (LabelTextView) bindings[1];
            FrameLayout layout1 = (FrameLayout) bindings[0];
            PlanDAdItemBindingImpl impl = new PlanDAdItemBindingImpl(component, view, layout1);
            impl.mDirtyFlags = -1L;
            layout1.setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_PLANDSHOPITEMK: {
            if (!"layout/plan_d_shop_item_k_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for plan_d_shop_item_k is invalid. Received: " + tag);
            }
            Object viewsWithIds = PlanDShopItemKBindingImpl.sViewsWithIds;
            // Five slots. Slot 0, a RelativeLayout, is passed and later cleared through the
            // rootLayout field.
            Object[] bindings = BindingSteps.mapBindings(component, view, 5, null,
                PlanDShopItemKBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            RelativeLayout layout1 = (RelativeLayout) bindings[0];
            TextView view2 = (TextView) bindings[2];
            TextView view3 = (TextView) bindings[4];
            TextView view4 = (TextView) bindings[3];
            PlanDShopItemKBindingImpl impl = new PlanDShopItemKBindingImpl(component, view, layout1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_PLANDSHOPITEMS: {
            if (!"layout/plan_d_shop_item_s_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for plan_d_shop_item_s is invalid. Received: " + tag);
            }
            Object viewsWithIds = PlanDShopItemSBindingImpl.sViewsWithIds;
            // Eight slots. The constructor takes slots 6 and 0.
            Object[] bindings = BindingSteps.mapBindings(component, view, 8, null,
                PlanDShopItemSBindingImpl.sViewsWithIds);
            View view1 = (View) bindings[6];
            LinearLayout layout1 = (LinearLayout) bindings[4];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
            RelativeLayout layout3 = (RelativeLayout) bindings[1];
            TextView view2 = (TextView) bindings[3];
            TextView view3 = (TextView) bindings[7];
            TextView view4 = (TextView) bindings[5];
            TextView view5 = (TextView) bindings[2];
            // The argument order here is root view, slot 6, slot 0, component, unlike the
            // component-first order of most cases. shop_item_s uses the same order.
            PlanDShopItemSBindingImpl impl = new PlanDShopItemSBindingImpl(view, view1, layout2,
                component);
            impl.mDirtyFlags = -1L;
            layout2.setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_PLAYLIST: {
            if (!"layout/play_list_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for play_list is invalid. Received: " + tag);
            }
            Object viewsWithIds = PlayListBindingImpl.sViewsWithIds;
            // Two slots. The binding is built from the component, the root view and 0.
            Object[] bindings = BindingSteps.mapBindings(component, view, 2, null, PlayListBindingImpl.sViewsWithIds);
            XRecycleView view1 = (XRecycleView) bindings[1];
            PlayListBindingImpl impl = new PlayListBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_PLAYLISTITEM: {
            if (!"layout/play_list_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for play_list_item is invalid. Received: " + tag);
            }
            Object viewsWithIds = PlayListItemBindingImpl.sViewsWithIds;
            // Ten slots. The constructor takes slots 0 and 1, and slot 0's CardView is the view
            // cleared below.
            Object[] bindings = BindingSteps.mapBindings(component, view, 10, null,
                PlayListItemBindingImpl.sViewsWithIds);
            CardView view1 = (CardView) bindings[6];
            CardView view2 = (CardView) bindings[0];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
            FrameLayout layout2 = (FrameLayout) bindings[1];
            ImageView view3 = (ImageView) bindings[5];
            ImageView view4 = (ImageView) bindings[4];
            ImageView view5 = (ImageView) bindings[3];
            ImageView view6 = (ImageView) bindings[7];
            LangTextView view7 = (LangTextView) bindings[9];
            LangTextView view8 = (LangTextView) bindings[8];
            PlayListItemBindingImpl impl = new PlayListItemBindingImpl(component, view, view2, layout2);
            impl.mDirtyFlags = -1L;
            view2.setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_PLAYTITLE: {
            if (!"layout/play_title_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for play_title is invalid. Received: " + tag);
            }
            Object viewsWithIds = PlayTitleBindingImpl.sViewsWithIds;
            // Two slots, the same shape as hot_title: slot 0 is a RelativeLayout cleared through a
            // cast.
            Object[] bindings = BindingSteps.mapBindings(component, view, 2, null, PlayTitleBindingImpl.sViewsWithIds);
            LangTextView view1 = (LangTextView) bindings[1];
            PlayTitleBindingImpl impl = new PlayTitleBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_PLAYERCHOOSEEPISODEDIALOG: {
            if (!"layout/player_choose_episode_dialog_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for player_choose_episode_dialog is invalid. Received: " + tag);
            }
            Object viewsWithIds = PlayerChooseEpisodeDialogBindingImpl.sViewsWithIds;
            // Six slots, all passed to the constructor in the order 0, 5, 4, 1, 2, 3.
            Object[] bindings = BindingSteps.mapBindings(component, view, 6, null,
                PlayerChooseEpisodeDialogBindingImpl.sViewsWithIds);
            RelativeLayout layout1 = (RelativeLayout) bindings[0];
            ViewPager2 pager = (ViewPager2) bindings[5];
            MagicIndicator indicator = (MagicIndicator) bindings[4];
            LangTextView view1 = (LangTextView) bindings[1];
            LangTextView view2 = (LangTextView) bindings[2];
            View view3 = (View) bindings[3];
            PlayerChooseEpisodeDialogBindingImpl impl = new PlayerChooseEpisodeDialogBindingImpl(component,
                view, layout1, pager, indicator, view1, view2, view3);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_RANKITEMPLAYGROUNDRANKINGITEMLAYOUT: {
            if (!"layout/rank_item_playground_ranking_item_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for rank_item_playground_ranking_item_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = RankItemPlaygroundRankingItemLayoutBindingImpl.sViewsWithIds;
            // Six slots. Only slot 0, the LinearLayout, is passed, and it is cleared through
            // rootLayout.
            Object[] bindings = BindingSteps.mapBindings(component, view, 6, null,
                RankItemPlaygroundRankingItemLayoutBindingImpl.sViewsWithIds);
            CardView view1 = (CardView) bindings[1];
            RatioImageView view2 = (RatioImageView) bindings[2];
            LangTextView view3 = (LangTextView) bindings[4];
            LangTextView view4 = (LangTextView) bindings[3];
            LangTextView view5 = (LangTextView) bindings[5];
            LinearLayout layout1 = (LinearLayout) bindings[0];
            RankItemPlaygroundRankingItemLayoutBindingImpl impl = new RankItemPlaygroundRankingItemLayoutBindingImpl(component,
                view, layout1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_RANKLIST: {
            if (!"layout/rank_list_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for rank_list is invalid. Received: " + tag);
            }
            Object viewsWithIds = RankListBindingImpl.sViewsWithIds;
            // Same handling as play_list: two slots, with the binding built from the component,
            // the root view and 0.
            Object[] bindings = BindingSteps.mapBindings(component, view, 2, null, RankListBindingImpl.sViewsWithIds);
            XRecycleView view1 = (XRecycleView) bindings[1];
            RankListBindingImpl impl = new RankListBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_RANKTITLE: {
            if (!"layout/rank_title_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for rank_title is invalid. Received: " + tag);
            }
            Object viewsWithIds = RankTitleBindingImpl.sViewsWithIds;
            // Same handling as play_title: two slots and a RelativeLayout at slot 0.
            Object[] bindings = BindingSteps.mapBindings(component, view, 2, null, RankTitleBindingImpl.sViewsWithIds);
            LangTextView view1 = (LangTextView) bindings[1];
            RankTitleBindingImpl impl = new RankTitleBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_SEARCHITEMLAYOUT: {
            if (!"layout/search_item_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for search_item_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = SearchItemLayoutBindingImpl.sViewsWithIds;
            // Eleven slots. The constructor takes only the component, the root view and 0, and
            // slot 0 is cleared through a cast.
            Object[] bindings = BindingSteps.mapBindings(component, view, 11, null,
                SearchItemLayoutBindingImpl.sViewsWithIds);
            LangTextView view1 = (LangTextView) bindings[5];
            ImageView view2 = (ImageView) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            TextView view3 = (TextView) bindings[10];
            LinearLayout layout2 = (LinearLayout) bindings[9];
            LangTextView view4 = (LangTextView) bindings[3];
            TextView view5 = (TextView) bindings[4];
            TextView view6 = (TextView) bindings[7];
            TextView view7 = (TextView) bindings[6];
            ShapeTextView view8 = (ShapeTextView) bindings[8];
            SearchItemLayoutBindingImpl impl = new SearchItemLayoutBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_SHOPITEMK: {
            if (!"layout/shop_item_k_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for shop_item_k is invalid. Received: " + tag);
            }
            Object viewsWithIds = ShopItemKBindingImpl.sViewsWithIds;
            // Five slots. Slot 0, a RelativeLayout, is passed and cleared through rootLayout.
            Object[] bindings = BindingSteps.mapBindings(component, view, 5, null, ShopItemKBindingImpl.sViewsWithIds);
            RelativeLayout layout1 = (RelativeLayout) bindings[0];
            TextView view1 = (TextView) bindings[4];
            TextView view2 = (TextView) bindings[1];
            TextView view3 = (TextView) bindings[3];
            TextView view4 = (TextView) bindings[2];
            ShopItemKBindingImpl impl = new ShopItemKBindingImpl(component, view, layout1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_SHOPITEMS: {
            if (!"layout/shop_item_s_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for shop_item_s is invalid. Received: " + tag);
            }
            Object viewsWithIds = ShopItemSBindingImpl.sViewsWithIds;
            // Nine slots, one more than plan_d_shop_item_s. The constructor takes slots 7 and 0 in
            // the same order as that case, with the root view first and the component last.
            Object[] bindings = BindingSteps.mapBindings(component, view, 9, null, ShopItemSBindingImpl.sViewsWithIds);
            View view1 = (View) bindings[7];
            LinearLayout layout1 = (LinearLayout) bindings[4];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
            RelativeLayout layout3 = (RelativeLayout) bindings[1];
            TextView view2 = (TextView) bindings[3];
            TextView view3 = (TextView) bindings[8];
            TextView view4 = (TextView) bindings[6];
            TextView view5 = (TextView) bindings[5];
            TextView view6 = (TextView) bindings[2];
            ShopItemSBindingImpl impl = new ShopItemSBindingImpl(view, view1, layout2, component);
            impl.mDirtyFlags = -1L;
            layout2.setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_THEATERITEMKANITEMLAYOUT: {
            if (!"layout/theater_item_kan_item_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for theater_item_kan_item_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = TheaterItemKanItemLayoutBindingImpl.sViewsWithIds;
            // Two slots. Slot 0, a LinearLayout, is passed and cleared through rootLayout.
            Object[] bindings = BindingSteps.mapBindings(component, view, 2, null,
                TheaterItemKanItemLayoutBindingImpl.sViewsWithIds);
            LangTextView view1 = (LangTextView) bindings[1];
            LinearLayout layout1 = (LinearLayout) bindings[0];
            TheaterItemKanItemLayoutBindingImpl impl = new TheaterItemKanItemLayoutBindingImpl(component,
                view, layout1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_VERTICALLISTITEM: {
            if (!"layout/vertical_list_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for vertical_list_item is invalid. Received: " + tag);
            }
            Object viewsWithIds = VerticalListItemBindingImpl.sViewsWithIds;
            // Eleven slots. Only slot 0 is passed, and its tag is cleared through rootLayout.
            Object[] bindings = BindingSteps.mapBindings(component, view, 11, null,
                VerticalListItemBindingImpl.sViewsWithIds);
            CardView view1 = (CardView) bindings[1];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
            ImageView view2 = (ImageView) bindings[2];
            LinearLayout layout2 = (LinearLayout) bindings[4];
            LShapeTextView view3 = (LShapeTextView) bindings[3];
            LangTextView view4 = (LangTextView) bindings[8];
            TextView view5 = (TextView) bindings[5];
            TextView view6 = (TextView) bindings[6];
            TextView view7 = (TextView) bindings[9];
            TextView view8 = (TextView) bindings[10];
            LangTextView view9 = (LangTextView) bindings[7];
            VerticalListItemBindingImpl impl = new VerticalListItemBindingImpl(component, view, layout1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_VERTICALLISTTITLE: {
            if (!"layout/vertical_list_title_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for vertical_list_title is invalid. Received: " + tag);
            }
            Object viewsWithIds = VerticalListTitleBindingImpl.sViewsWithIds;
            // Same handling as play_title and rank_title.
            Object[] bindings = BindingSteps.mapBindings(component, view, 2, null,
                VerticalListTitleBindingImpl.sViewsWithIds);
            LangTextView view1 = (LangTextView) bindings[1];
            VerticalListTitleBindingImpl impl = new VerticalListTitleBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_VPITEMPLAYGROUNDRANKINGLAYOUT: {
            if (!"layout/vp_item_playground_ranking_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for vp_item_playground_ranking_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = VpItemPlaygroundRankingLayoutBindingImpl.sViewsWithIds;
            // Three slots. Only slot 0 is passed, and its tag is cleared through rootLayout.
            Object[] bindings = BindingSteps.mapBindings(component, view, 3, null,
                VpItemPlaygroundRankingLayoutBindingImpl.sViewsWithIds);
            XRecycleView view1 = (XRecycleView) bindings[2];
            LangTextView view2 = (LangTextView) bindings[1];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
            VpItemPlaygroundRankingLayoutBindingImpl impl = new VpItemPlaygroundRankingLayoutBindingImpl(component,
                view, layout1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_VPPLAYGROUNDPLAYITEMLAYOUT: {
            if (!"layout/vp_playground_play_item_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for vp_playground_play_item_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = VpPlaygroundPlayItemLayoutBindingImpl.sViewsWithIds;
            // Five slots. The binding is built from the component, the root view and 0, with slot
            // 0's CardView cleared through a cast.
            Object[] bindings = BindingSteps.mapBindings(component, view, 5, null,
                VpPlaygroundPlayItemLayoutBindingImpl.sViewsWithIds);
            LangTextView view1 = (LangTextView) bindings[3];
            ImageView view2 = (ImageView) bindings[1];
            LSuperTextView view3 = (LSuperTextView) bindings[4];
            LangTextView view4 = (LangTextView) bindings[2];
            VpPlaygroundPlayItemLayoutBindingImpl impl = new VpPlaygroundPlayItemLayoutBindingImpl(component,
                view, 0);
            impl.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_VPPLAYGROUNDPLAYITEMLAYOUT1: {
            if (!"layout/vp_playground_play_item_layout1_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for vp_playground_play_item_layout1 is invalid. Received: " + tag);
            }
            Object viewsWithIds = VpPlaygroundPlayItemLayout1BindingImpl.sViewsWithIds;
            // Six slots, one more than vp_playground_play_item_layout; otherwise handled the same
            // way.
            Object[] bindings = BindingSteps.mapBindings(component, view, 6, null,
                VpPlaygroundPlayItemLayout1BindingImpl.sViewsWithIds);
            LangTextView view1 = (LangTextView) bindings[4];
            ImageView view2 = (ImageView) bindings[1];
            LSuperTextView view3 = (LSuperTextView) bindings[5];
            LSuperTextView view4 = (LSuperTextView) bindings[2];
            LangTextView view5 = (LangTextView) bindings[3];
            VpPlaygroundPlayItemLayout1BindingImpl impl = new VpPlaygroundPlayItemLayout1BindingImpl(component,
                view, 0);
            impl.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            BindingSteps.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case  LAYOUT_VPSIFTITEMPLAYGROUNDBANNERLAYOUT: {
            if (!"layout/vp_sift_item_playground_banner_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for vp_sift_item_playground_banner_layout is invalid. Received: " + tag);
            }
            // As in the constructor-only cases of the first group, all setup after the tag check
            // is left to the constructor.
            return new VpSiftItemPlaygroundBannerLayoutBindingImpl(view, component);
          }
          case  LAYOUT_ACTIVITYSEXCHOOSE: {
            // From here to index 81 the check is written the other way round: it returns on a
            // match and throws afterwards. Each tag gives the same result as it would in the cases
            // above.
            if ("layout/activity_sex_choose_0".equals(tag)) {
              // The binding classes for indices 73 to 81 are named by their full package because
              // they are not among the imports.
              return new com.altavio.bingtian.haokan.databinding.ActivitySexChooseBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_sex_choose is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSUBSCRIBE: {
            if ("layout/dialog_subscribe_0".equals(tag)) {
              return new com.altavio.bingtian.haokan.databinding.DialogSubscribeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_subscribe is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSUBSCRIBE2: {
            if ("layout/dialog_subscribe2_0".equals(tag)) {
              return new com.altavio.bingtian.haokan.databinding.DialogSubscribe2BindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_subscribe2 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFIXNET: {
            if ("layout/fragment_fix_net_0".equals(tag)) {
              return new com.altavio.bingtian.haokan.databinding.FragmentFixNetBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_fix_net is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLAYGROUNDTHREEIMGLAYOUT: {
            if ("layout/item_playground_three_img_layout_0".equals(tag)) {
              return new com.altavio.bingtian.haokan.databinding.ItemPlaygroundThreeImgLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_playground_three_img_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLAYGROUNDTHREEIMGLAYOUT01: {
            if ("layout/item_playground_three_img_layout01_0".equals(tag)) {
              return new com.altavio.bingtian.haokan.databinding.ItemPlaygroundThreeImgLayout01BindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_playground_three_img_layout01 is invalid. Received: " + tag);
          }
          case  LAYOUT_LASTWATCHLAYOUT: {
            if ("layout/last_watch_layout_0".equals(tag)) {
              return new com.altavio.bingtian.haokan.databinding.LastWatchLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for last_watch_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PLAYGOOGLEPAYCHARGELAYOUT: {
            if ("layout/play_google_pay_charge_layout_0".equals(tag)) {
              return new com.altavio.bingtian.haokan.databinding.PlayGooglePayChargeLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for play_google_pay_charge_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VPITEMPLAYGROUNDRECOMMENDLAYOUT: {
            if ("layout/vp_item_playground_recommend_layout_0".equals(tag)) {
              return new com.altavio.bingtian.haokan.databinding.VpItemPlaygroundRecommendLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for vp_item_playground_recommend_layout is invalid. Received: " + tag);
          }
          // Any group-1 index without a case leaves the switch and falls through to the final
          // return null.
          default:
            break;
        }
      }
    }
    // Reached for ids not in layoutIds and for group-1 indices without a case.
    return null;
  }

  /**
   * Multi-view entry point. Only include_viewpager has a case, so every other registered layout
   * returns null here after its tag has been checked for presence.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch. An index other than 47 leaves the switch and reaches the final return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEVIEWPAGER: {
          if ("layout/include_viewpager_0".equals(tag)) {
            // Receives the caller's array as it is, while the single-view path builds a
            // one-element array.
            return new IncludeViewpagerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_viewpager is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id. The value 0 means the tag is not known here.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without reading the table.
    if (tag == null) {
      return 0;
    }
    // LayoutIds.layouts maps tag strings to layout ids. A missing entry gives null, which is turned
    // into 0 instead of being unboxed into a NullPointerException.
    Integer tmpVal = (Integer) LayoutIds.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a variable id into its name through BindingKeys.keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The value is returned as found: unlike getLayoutId, no default replaces a missing entry. The
    // cast to String throws ClassCastException if the table holds another type for that id.
    String tmpVal = (String) BindingKeys.keys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each dependency mapper handles the layouts of its own module. This mapper answers only for
    // the 81 resource ids registered in layoutIds and returns null for all others.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.free.baselib.DataBinderMapperImpl());
    return result;
  }
}
