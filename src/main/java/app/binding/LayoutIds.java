/*
 * Builds a lookup table from layout tag strings to the integer resource ids in R.layout, filled
 * once when the class is first initialized and then read through the public static field. Each key
 * is "layout/" plus the resource name plus "_0". A caller holding the tag
 * "layout/fragment_home_0", for example, gets back the boxed id of R.layout.fragment_home. Lookups
 * go by exact string match, so a tag with a different suffix or prefix finds nothing.
 */
package app.binding;

import com.altavio.bingtian.haokan.R;

import java.util.HashMap;

/**
 * Declared abstract and holding only static state, so it cannot be instantiated directly; callers
 * reach the table as LayoutIds.layouts.
 */
public abstract class LayoutIds {
    // Layout root tag -> layout resource id
    public static final HashMap layouts;

    static {
        // HashMap rounds the requested capacity of 72 up to a table of 128 buckets. At the default
        // load factor of 0.75 that gives a resize threshold of 96, so the 81 entries below go in
        // without any rehash.
        HashMap hashMap = new HashMap(72);
        // The field is assigned before any entry is added. Because this runs inside the static
        // initializer, other classes only see the map after initialization completes, with every
        // entry present.
        layouts = hashMap;
        // The map uses raw types, so each R.layout int is autoboxed to an Integer value, and get
        // returns an Object that the caller must cast. A tag not listed here makes get return null
        // rather than throw.
        hashMap.put("layout/activity_main_0", R.layout.activity_main);
        hashMap.put("layout/activity_splash_0", R.layout.activity_splash);
        hashMap.put("layout/activity_splash_tip_0", R.layout.activity_splash_tip);
        hashMap.put("layout/adapter_his_item_0", R.layout.adapter_his_item);
        hashMap.put("layout/adapter_rank_item_0", R.layout.adapter_rank_item);
        hashMap.put("layout/default_list_item_0", R.layout.default_list_item);
        hashMap.put("layout/default_title_0", R.layout.default_title);
        hashMap.put("layout/demo_main_0", R.layout.demo_main);
        hashMap.put("layout/dialog_loading_layout_0", R.layout.dialog_loading_layout);
        hashMap.put("layout/evaluate_item_0", R.layout.evaluate_item);
        hashMap.put("layout/fragment_about_0", R.layout.fragment_about);
        hashMap.put("layout/fragment_balance_0", R.layout.fragment_balance);
        hashMap.put("layout/fragment_balance_detail_cz_0", R.layout.fragment_balance_detail_cz);
        hashMap.put("layout/fragment_balance_detail_vip_0", R.layout.fragment_balance_detail_vip);
        hashMap.put("layout/fragment_category_page_0", R.layout.fragment_category_page);
        hashMap.put("layout/fragment_charge_record_layout_0", R.layout.fragment_charge_record_layout);
        hashMap.put("layout/fragment_collect_0", R.layout.fragment_collect);
        hashMap.put("layout/fragment_episode_choose_0", R.layout.fragment_episode_choose);
        hashMap.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
        hashMap.put("layout/fragment_history_record_0", R.layout.fragment_history_record);
        hashMap.put("layout/fragment_home_0", R.layout.fragment_home);
        hashMap.put("layout/fragment_home_new_ui_0", R.layout.fragment_home_new_ui);
        hashMap.put("layout/fragment_item_cost_record_layout_0", R.layout.fragment_item_cost_record_layout);
        hashMap.put("layout/fragment_main_0", R.layout.fragment_main);
        hashMap.put("layout/fragment_more_drama_0", R.layout.fragment_more_drama);
        hashMap.put("layout/fragment_my_0", R.layout.fragment_my);
        hashMap.put("layout/fragment_newuser_discount_0", R.layout.fragment_newuser_discount);
        hashMap.put("layout/fragment_player_0", R.layout.fragment_player);
        hashMap.put("layout/fragment_purchase_record_0", R.layout.fragment_purchase_record);
        hashMap.put("layout/fragment_rank_0", R.layout.fragment_rank);
        hashMap.put("layout/fragment_rank_page_0", R.layout.fragment_rank_page);
        hashMap.put("layout/fragment_search_0", R.layout.fragment_search);
        hashMap.put("layout/fragment_shop_0", R.layout.fragment_shop);
        hashMap.put("layout/fragment_web_0", R.layout.fragment_web);
        hashMap.put("layout/fragment_web_h5_ad_0", R.layout.fragment_web_h5_ad);
        hashMap.put("layout/home_recy_banner_0", R.layout.home_recy_banner);
        hashMap.put("layout/horizontal_list_0", R.layout.horizontal_list);
        hashMap.put("layout/horizontal_list_title_0", R.layout.horizontal_list_title);
        hashMap.put("layout/hot_item_0", R.layout.hot_item);
        hashMap.put("layout/hot_title_0", R.layout.hot_title);
        // The six numbered toolbar include layouts each get their own key, since every tag carries
        // the layout's full name, digit included.
        hashMap.put("layout/include_toolbar1_0", R.layout.include_toolbar1);
        hashMap.put("layout/include_toolbar2_0", R.layout.include_toolbar2);
        hashMap.put("layout/include_toolbar3_0", R.layout.include_toolbar3);
        hashMap.put("layout/include_toolbar4_0", R.layout.include_toolbar4);
        hashMap.put("layout/include_toolbar5_0", R.layout.include_toolbar5);
        hashMap.put("layout/include_toolbar6_0", R.layout.include_toolbar6);
        hashMap.put("layout/include_viewpager_0", R.layout.include_viewpager);
        hashMap.put("layout/item_choose_episode_layout_0", R.layout.item_choose_episode_layout);
        hashMap.put("layout/item_collect_0", R.layout.item_collect);
        hashMap.put("layout/item_collect_last_add_0", R.layout.item_collect_last_add);
        hashMap.put("layout/item_feedback_0", R.layout.item_feedback);
        hashMap.put("layout/layout_evaluate_0", R.layout.layout_evaluate);
        hashMap.put("layout/plan_d_ad_item_0", R.layout.plan_d_ad_item);
        hashMap.put("layout/plan_d_shop_item_k_0", R.layout.plan_d_shop_item_k);
        hashMap.put("layout/plan_d_shop_item_s_0", R.layout.plan_d_shop_item_s);
        hashMap.put("layout/play_list_0", R.layout.play_list);
        hashMap.put("layout/play_list_item_0", R.layout.play_list_item);
        hashMap.put("layout/play_title_0", R.layout.play_title);
        hashMap.put("layout/player_choose_episode_dialog_0", R.layout.player_choose_episode_dialog);
        hashMap.put("layout/rank_item_playground_ranking_item_layout_0", R.layout.rank_item_playground_ranking_item_layout);
        hashMap.put("layout/rank_list_0", R.layout.rank_list);
        hashMap.put("layout/rank_title_0", R.layout.rank_title);
        hashMap.put("layout/search_item_layout_0", R.layout.search_item_layout);
        hashMap.put("layout/shop_item_k_0", R.layout.shop_item_k);
        hashMap.put("layout/shop_item_s_0", R.layout.shop_item_s);
        hashMap.put("layout/theater_item_kan_item_layout_0", R.layout.theater_item_kan_item_layout);
        hashMap.put("layout/vertical_list_item_0", R.layout.vertical_list_item);
        hashMap.put("layout/vertical_list_title_0", R.layout.vertical_list_title);
        hashMap.put("layout/vp_item_playground_ranking_layout_0", R.layout.vp_item_playground_ranking_layout);
        hashMap.put("layout/vp_playground_play_item_layout_0", R.layout.vp_playground_play_item_layout);
        hashMap.put("layout/vp_playground_play_item_layout1_0", R.layout.vp_playground_play_item_layout1);
        hashMap.put("layout/vp_sift_item_playground_banner_layout_0", R.layout.vp_sift_item_playground_banner_layout);
        // These entries are not in alphabetical order with those above. HashMap keeps no insertion
        // order, so their place in this list has no effect on lookups.
        hashMap.put("layout/activity_sex_choose_0", R.layout.activity_sex_choose);
        hashMap.put("layout/dialog_subscribe_0", R.layout.dialog_subscribe);
        hashMap.put("layout/dialog_subscribe2_0", R.layout.dialog_subscribe2);
        hashMap.put("layout/fragment_fix_net_0", R.layout.fragment_fix_net);
        hashMap.put("layout/item_playground_three_img_layout_0", R.layout.item_playground_three_img_layout);
        hashMap.put("layout/item_playground_three_img_layout01_0", R.layout.item_playground_three_img_layout01);
        hashMap.put("layout/last_watch_layout_0", R.layout.last_watch_layout);
        hashMap.put("layout/play_google_pay_charge_layout_0", R.layout.play_google_pay_charge_layout);
        // Every key in this block is distinct, so no put overwrites an earlier one and the map
        // ends with 81 entries. A repeated tag added later would silently replace the id stored
        // for it.
        hashMap.put("layout/vp_item_playground_recommend_layout_0", R.layout.vp_item_playground_recommend_layout);
    }
}
