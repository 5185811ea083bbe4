/*
 * Maps drawable resource names to int identifiers, with public static non-final int fields listed
 * in string order of their names and rising values. Every value shares the high 16 bits 0x7f08,
 * unlike the 0x7f07 of the dimension table, so no ID here equals one from that table.
 */
package com.altavio.bingtian.haokan;

public final class R$drawable {
  /**
   * banner_bg and banner_item_bg take 0x7f0801ea and 0x7f0801eb, and then circle jumps to
   * 0x7f0801f6. Unlike the dp_ run in the dimension table, values here often skip numbers between
   * neighbouring names.
   */
  public static int banner_bg = 0x7f0801ea;

  public static int banner_item_bg = 0x7f0801eb;

  public static int circle = 0x7f0801f6;

  public static int dialog_bg = 0x7f080211;

  public static int evaluate_cancel_bg = 0x7f080239;

  public static int evaluate_sure_bg = 0x7f08023a;

  public static int evaluate_sure_grey_bg = 0x7f08023b;

  public static int gift_list = 0x7f08028d;

  public static int home_list = 0x7f080290;

  public static int home_search_edit_bg = 0x7f080291;

  public static int home_tip_bg = 0x7f080292;

  public static int home_top1_edit_bg = 0x7f080293;

  public static int ic_launcher = 0x7f080297;

  public static int ic_launcher_background = 0x7f080298;

  public static int ic_launcher_playstore = 0x7f080299;

  public static int ic_stat_name = 0x7f08029e;

  public static int icon = 0x7f08029f;

  public static int img_bg = 0x7f0802a1;

  public static int img_icon = 0x7f0802a2;

  public static int launcher_icon = 0x7f0802a3;

  public static int load_list = 0x7f0802a4;

  public static int my_list = 0x7f0802ba;

  public static int my_vip_btn_gb = 0x7f0802bb;

  public static int new_user_gradient = 0x7f0802bd;

  public static int pay_vip_item_selected_bg = 0x7f0802cf;

  public static int pay_vip_item_unselected_bg = 0x7f0802d0;

  public static int place_holder_bg = 0x7f0802d1;

  public static int placeolder = 0x7f0802d2;

  public static int plan_d_bg = 0x7f0802d3;

  public static int pland_item_bg = 0x7f0802d4;

  public static int play_ad_bg_a = 0x7f0802d5;

  public static int play_ad_bg_c = 0x7f0802d6;

  public static int play_area_tip_bg = 0x7f0802d7;

  public static int play_bg = 0x7f0802d8;

  public static int play_bg1 = 0x7f0802d9;

  public static int play_bg3 = 0x7f0802da;

  public static int play_kd_free_ad_tip = 0x7f0802db;

  public static int rank_list = 0x7f0802dc;

  public static int reward_tip_btn_bg = 0x7f0802dd;

  public static int search_cusor = 0x7f0802de;

  public static int selector_tab_text_color = 0x7f0802df;

  /**
   * The shape_ entries run from 0x7f0802e0 to 0x7f0802ee, rising by one each. The one gap is
   * between shape_placeholder (0x7f0802e6) and shape_recommend_blue (0x7f0802e9).
   */
  public static int shape_293554_10 = 0x7f0802e0;

  public static int shape_e5e5ea_20 = 0x7f0802e1;

  public static int shape_ec008c_fc4037_10 = 0x7f0802e2;

  public static int shape_f5f5f5_6 = 0x7f0802e3;

  public static int shape_is_signed_bg = 0x7f0802e4;

  public static int shape_new_bg = 0x7f0802e5;

  public static int shape_placeholder = 0x7f0802e6;

  public static int shape_recommend_blue = 0x7f0802e9;

  public static int shape_search_20 = 0x7f0802ea;

  public static int shape_sign_bg = 0x7f0802eb;

  public static int shape_total_bg = 0x7f0802ec;

  public static int shape_up_bg = 0x7f0802ed;

  public static int shape_white10 = 0x7f0802ee;

  public static int shape_white_6 = 0x7f0802ef;

  public static int sign_in_bg = 0x7f0802f0;

  public static int sign_item_bg = 0x7f0802f1;

  public static int sub_bg2 = 0x7f0802f2;

  public static int theater_shape_top_corner_10 = 0x7f0802f6;

  public static int theater_shape_top_corner_10_10 = 0x7f0802f7;

  public static int theater_vip_tag_shape = 0x7f0802f8;

  /**
   * utils_toast_bg is the last field, at 0x7f080358, far past theater_vip_tag_shape at 0x7f0802f8.
   * No field holds a value between them.
   */
  public static int utils_toast_bg = 0x7f080358;

  /**
   * As in the dimension table, the private constructor keeps this class a holder of static fields
   * only.
   */
  private R$drawable() {}
}
