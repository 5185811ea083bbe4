/*
 * Maps each symbolic name to a 32-bit Android resource identifier held in a static int field, so
 * other code can name a view or other id resource instead of writing the raw number. Every value
 * shares the top bytes 0x7f0a: in the standard 0xPPTTEEEE packing, 0x7f marks the application's
 * own package and 0x0a is the type index common to all entries here. The low 16 bits are the entry
 * index that tells the ids apart. The fields are static and not final, so they form one table
 * shared across the class loader and filled when the class is first initialized. There are no
 * methods, and no call order is needed before reading a field.
 */
package com.altavio.bingtian.haokan;

/** Application-level symbol table for Android resource identifiers. */
public final class R$id {

  /**
   * Worked example of the packing: 0x7f0a000d splits into package 0x7f, type 0x0a and entry
   * 0x000d, which is 13. Because the field is not final it is not a compile-time constant. It
   * cannot serve as a switch case label, and each use reads the field at run time rather than
   * having the number copied into the calling code.
   */
  public static int FixedBehind = 0x7f0a000d;

  /**
   * Names are listed in character-code order, where capital letters sort before lowercase ones,
   * which is why the capitalised names open the list. The values rise in the same order, here by
   * one, from entry 13 to entry 14.
   */
  public static int FixedFront = 0x7f0a000e;

  public static int MatchLayout = 0x7f0a0014;

  /**
   * Java names are case-sensitive, so this field and the lowercase scale further down are separate
   * entries with different numbers: entry 0x001f (31) here against 0x0523 (1315) there. Passing
   * one where the other is meant selects a different resource without any compile error.
   */
  public static int Scale = 0x7f0a001f;

  public static int Translate = 0x7f0a0023;

  public static int aboutFragment = 0x7f0a0025;

  public static int action_FragmentA1_to_FragmentA2 = 0x7f0a0049;

  public static int action_mainfragment_to_balanceFragment = 0x7f0a0055;

  public static int action_mainfragment_to_historyRecordFragment = 0x7f0a0056;

  public static int action_mainfragment_to_playerFragment = 0x7f0a0057;

  public static int action_mainfragment_to_webFragment = 0x7f0a0058;

  public static int action_playerFragment_to_balanceFragment = 0x7f0a005e;

  public static int action_playerFragment_to_feedbackFragment = 0x7f0a005f;

  public static int action_to_aboutFragment = 0x7f0a0062;

  public static int action_to_ad_webFragment = 0x7f0a0063;

  public static int action_to_balanceFragment = 0x7f0a0064;

  public static int action_to_chargeFragment = 0x7f0a0065;

  public static int action_to_feedbackFragment = 0x7f0a0066;

  public static int action_to_newUserDiscountFragment = 0x7f0a0067;

  public static int action_to_playerFragment = 0x7f0a0068;

  public static int action_to_purchaseFragment = 0x7f0a0069;

  public static int action_to_searchFragment = 0x7f0a006a;

  public static int action_to_webFragment = 0x7f0a006b;

  public static int ad_webFragment = 0x7f0a0072;

  public static int adlock = 0x7f0a0076;

  /**
   * all, all1 and allB differ by one character, and '1' sorts before 'B'. Their values therefore
   * read 0x7a, 0x7b and 0x7c (122, 123, 124) down the list.
   */
  public static int all = 0x7f0a007a;

  public static int all1 = 0x7f0a007b;

  public static int allB = 0x7f0a007c;

  public static int all_C_UI = 0x7f0a007d;

  public static int all_D_UI_1 = 0x7f0a007e;

  public static int all_D_UI_2 = 0x7f0a007f;

  public static int all_how_unlock = 0x7f0a0080;

  public static int all_unlock_fail = 0x7f0a0081;

  /**
   * Entry 0x0295 (661) directly follows 0x0081 (129) above it, so the numbering is not contiguous.
   * An id must never be derived from a neighbour by adding or subtracting; each one has to be read
   * from its own field.
   */
  public static int balanceFragment = 0x7f0a0295;

  public static int banner = 0x7f0a0296;

  public static int bottom_items = 0x7f0a02a4;

  public static int bottom_navigation_bar = 0x7f0a02a5;

  public static int btn_dev_androidId = 0x7f0a02ad;

  public static int btn_reward = 0x7f0a02ae;

  public static int btn_tx = 0x7f0a02af;

  public static int btn_txt = 0x7f0a02b0;

  public static int bvp_layout_indicator = 0x7f0a02b3;

  public static int c_splash = 0x7f0a02b4;

  public static int card = 0x7f0a02b8;

  public static int card_small_cover = 0x7f0a02b9;

  public static int cardview = 0x7f0a02ba;

  public static int cardview1 = 0x7f0a02bb;

  public static int cardview2 = 0x7f0a02bc;

  public static int cardview3 = 0x7f0a02bd;

  public static int cd = 0x7f0a02be;

  public static int cd_1 = 0x7f0a02bf;

  public static int cd_2 = 0x7f0a02c0;

  public static int cd_ljcz = 0x7f0a02c1;

  public static int cdv_balance = 0x7f0a02c2;

  public static int cdv_pass = 0x7f0a02c3;

  public static int center = 0x7f0a02c4;

  public static int chargeFragment = 0x7f0a02cb;

  public static int circle = 0x7f0a02d5;

  public static int cl_area_cannot_play = 0x7f0a02d7;

  public static int cl_content = 0x7f0a02d8;

  public static int cl_his = 0x7f0a02d9;

  public static int cll = 0x7f0a02dd;

  public static int close = 0x7f0a02df;

  public static int close_iv = 0x7f0a02e0;

  public static int clt = 0x7f0a02e1;

  public static int clt1 = 0x7f0a02e2;

  public static int clt2 = 0x7f0a02e3;

  public static int clt3 = 0x7f0a02e4;

  public static int clt_about = 0x7f0a02e5;

  public static int clt_ad_test = 0x7f0a02e6;

  public static int clt_all = 0x7f0a02e7;

  public static int clt_btn = 0x7f0a02e8;

  public static int clt_collect = 0x7f0a02e9;

  public static int clt_feedback = 0x7f0a02ea;

  public static int clt_recent_watch = 0x7f0a02eb;

  public static int clt_right_block = 0x7f0a02ec;

  public static int clt_select = 0x7f0a02ed;

  public static int clt_title = 0x7f0a02ee;

  public static int coinTv1 = 0x7f0a02ef;

  public static int coin_iv = 0x7f0a02f0;

  public static int color = 0x7f0a02f2;

  public static int container = 0x7f0a02f7;

  public static int contentll = 0x7f0a02fa;

  public static int crv = 0x7f0a02ff;

  public static int crv2 = 0x7f0a0300;

  public static int crv3 = 0x7f0a0301;

  public static int cst_recommend = 0x7f0a0302;

  public static int ctl_all = 0x7f0a0303;

  public static int ctl_cover = 0x7f0a0304;

  public static int ctl_redeem = 0x7f0a0305;

  public static int ctl_xf = 0x7f0a0306;

  public static int cv_banner_container = 0x7f0a030b;

  public static int dark = 0x7f0a030c;

  public static int dash = 0x7f0a030d;

  public static int daylabel1 = 0x7f0a0310;

  public static int desc_tv = 0x7f0a0317;

  public static int discount_price_tv = 0x7f0a0324;

  public static int duihuan_tv = 0x7f0a032f;

  public static int edit = 0x7f0a0333;

  public static int edt_top_search = 0x7f0a0335;

  public static int emailEt = 0x7f0a0337;

  public static int end = 0x7f0a0339;

  public static int episode_vp = 0x7f0a033e;

  public static int error_text = 0x7f0a033f;

  public static int expand = 0x7f0a0374;

  public static int feedbackEt = 0x7f0a0378;

  public static int feedbackFragment = 0x7f0a0379;

  public static int fl_video_container = 0x7f0a0383;

  public static int flow = 0x7f0a0388;

  public static int flt_container = 0x7f0a0389;

  public static int fragmentA2 = 0x7f0a038b;

  public static int framelayout = 0x7f0a038d;

  public static int gone = 0x7f0a0393;

  public static int got_it = 0x7f0a0394;

  public static int graph = 0x7f0a0395;

  public static int grid = 0x7f0a0397;

  public static int group_splash = 0x7f0a0399;

  public static int historyRecordFragment = 0x7f0a039f;

  public static int home_info_play_view_holder = 0x7f0a03a2;

  public static int home_info_play_view_holder_url = 0x7f0a03a3;

  public static int how_to_unlock = 0x7f0a03a6;

  public static int img = 0x7f0a03b0;

  public static int img1 = 0x7f0a03b1;

  /**
   * img1 and img_1 are separate fields whose values differ by one (0x03b1 and 0x03b2). A slip
   * between the two spellings still compiles and silently picks the other id.
   */
  public static int img_1 = 0x7f0a03b2;

  public static int img_2 = 0x7f0a03b3;

  public static int img_B_max = 0x7f0a03b4;

  public static int img_ad_icon = 0x7f0a03b5;

  public static int img_ad_lock = 0x7f0a03b6;

  public static int img_audio = 0x7f0a03b7;

  public static int img_avtar = 0x7f0a03b8;

  public static int img_back = 0x7f0a03b9;

  public static int img_back1 = 0x7f0a03ba;

  public static int img_bf = 0x7f0a03bb;

  public static int img_bg = 0x7f0a03bc;

  public static int img_close = 0x7f0a03be;

  public static int img_collect = 0x7f0a03bf;

  public static int img_cover = 0x7f0a03c0;

  public static int img_edit = 0x7f0a03c1;

  public static int img_evalaute_title = 0x7f0a03c2;

  public static int img_gift = 0x7f0a03c3;

  public static int img_gift01 = 0x7f0a03c4;

  public static int img_gift03 = 0x7f0a03c5;

  public static int img_git = 0x7f0a03c6;

  public static int img_his = 0x7f0a03c7;

  public static int img_home = 0x7f0a03c8;

  public static int img_icon = 0x7f0a03c9;

  public static int img_icon_k = 0x7f0a03ca;

  public static int img_item2 = 0x7f0a03cb;

  public static int img_item22 = 0x7f0a03cc;

  public static int img_item22_act = 0x7f0a03cd;

  public static int img_item2_act = 0x7f0a03ce;

  public static int img_item3 = 0x7f0a03cf;

  public static int img_item3_act = 0x7f0a03d0;

  public static int img_item4 = 0x7f0a03d1;

  public static int img_item4_act = 0x7f0a03d2;

  public static int img_item5 = 0x7f0a03d3;

  public static int img_item5_act = 0x7f0a03d4;

  public static int img_iv = 0x7f0a03d5;

  public static int img_k_tip = 0x7f0a03d6;

  public static int img_ll = 0x7f0a03d7;

  public static int img_my = 0x7f0a03d8;

  public static int img_my_collect = 0x7f0a03d9;

  public static int img_pic = 0x7f0a03da;

  public static int img_play = 0x7f0a03db;

  public static int img_select_status = 0x7f0a03dc;

  public static int img_sl = 0x7f0a03dd;

  public static int img_star = 0x7f0a03de;

  public static int img_tip = 0x7f0a03df;

  public static int img_title = 0x7f0a03e0;

  public static int img_tool = 0x7f0a03e1;

  public static int img_watch_history = 0x7f0a03e2;

  public static int in_splash_tip = 0x7f0a03e6;

  public static int indicator_view = 0x7f0a03e8;

  public static int invisible = 0x7f0a03ec;

  public static int item_home_ad_remove = 0x7f0a03f1;

  public static int item_home_collect = 0x7f0a03f2;

  public static int item_position = 0x7f0a03f3;

  public static int item_value = 0x7f0a03f5;

  public static int iv_cover = 0x7f0a03f7;

  public static int iv_cover1 = 0x7f0a03f8;

  public static int iv_cover2 = 0x7f0a03f9;

  public static int iv_cover3 = 0x7f0a03fa;

  public static int iv_lock_icon = 0x7f0a03fd;

  public static int iv_play = 0x7f0a03fe;

  public static int iv_play_cover = 0x7f0a03ff;

  public static int iv_refresh_header = 0x7f0a0401;

  public static int iv_theater_cover = 0x7f0a0403;

  public static int iv_thumb = 0x7f0a0404;

  public static int kan_rv = 0x7f0a0407;

  public static int lb_v_1 = 0x7f0a040a;

  public static int lb_v_2 = 0x7f0a040b;

  public static int light = 0x7f0a0410;

  public static int line = 0x7f0a0411;

  /**
   * Digits inside names are ordered as characters, not as numbers. line_h_0140, line_h_0364 and
   * line_h_05 compare '1', '3' and '5' at their second digit, which gives the rising values
   * 0x0414, 0x0415 and 0x0416 in that order.
   */
  public static int line_h_0140 = 0x7f0a0414;

  public static int line_h_0364 = 0x7f0a0415;

  public static int line_h_05 = 0x7f0a0416;

  public static int line_h_1709 = 0x7f0a0417;

  public static int line_h_2113 = 0x7f0a0418;

  public static int line_h_32_1 = 0x7f0a0419;

  public static int line_h_32_2 = 0x7f0a041a;

  public static int line_h_3448 = 0x7f0a041b;

  public static int line_h_4236 = 0x7f0a041c;

  public static int line_h_48 = 0x7f0a041d;

  public static int line_h_50 = 0x7f0a041e;

  public static int line_h_501 = 0x7f0a041f;

  public static int line_h_5209 = 0x7f0a0420;

  public static int line_h_6461 = 0x7f0a0421;

  public static int line_h_6806 = 0x7f0a0422;

  public static int line_h_77 = 0x7f0a0423;

  public static int line_h_8425 = 0x7f0a0424;

  public static int line_h_rlt_card = 0x7f0a0425;

  public static int line_v_05 = 0x7f0a0426;

  public static int line_v_15 = 0x7f0a0427;

  public static int line_v_50 = 0x7f0a0428;

  public static int line_v_85 = 0x7f0a0429;

  public static int linerH = 0x7f0a042b;

  public static int linerV = 0x7f0a042c;

  public static int ll_A_reward_to_lock = 0x7f0a0430;

  public static int ll_A_reward_to_lock1 = 0x7f0a0431;

  public static int ll_B_reward_to_lock = 0x7f0a0432;

  public static int ll_ad_loading = 0x7f0a0433;

  public static int ll_bg = 0x7f0a0434;

  public static int ll_bottom = 0x7f0a0435;

  public static int ll_buy_to_unlock = 0x7f0a0436;

  public static int ll_center = 0x7f0a0437;

  public static int ll_collect = 0x7f0a0438;

  public static int ll_empty = 0x7f0a0439;

  public static int ll_error = 0x7f0a043a;

  public static int ll_go = 0x7f0a043b;

  public static int ll_loading = 0x7f0a043c;

  public static int ll_play_now = 0x7f0a043d;

  public static int ll_prg = 0x7f0a043e;

  public static int ll_price = 0x7f0a043f;

  public static int ll_rank_iv = 0x7f0a0440;

  public static int ll_recommend = 0x7f0a0441;

  public static int ll_timeout = 0x7f0a0442;

  public static int ll_title = 0x7f0a0443;

  public static int ll_toolbar = 0x7f0a0444;

  public static int ll_top_search = 0x7f0a0445;

  public static int ll_use_free_ad_tip = 0x7f0a0446;

  public static int llt = 0x7f0a0447;

  public static int llt_a_d = 0x7f0a0448;

  public static int llt_tip = 0x7f0a0449;

  public static int loadProgress = 0x7f0a044a;

  public static int loading_emptyimg = 0x7f0a044f;

  public static int loading_errorimg = 0x7f0a0450;

  public static int loading_progress = 0x7f0a0451;

  public static int loading_view = 0x7f0a0453;

  public static int loadview = 0x7f0a0454;

  public static int lstv_watch_immediately = 0x7f0a0456;

  public static int ltv_n = 0x7f0a0457;

  public static int mainViewpager = 0x7f0a0458;

  /**
   * The field is public and not final, so any class can assign it. A write replaces the value that
   * every later read in the same class loader sees.
   */
  public static int mainfragment = 0x7f0a0459;

  public static int mc_view = 0x7f0a0472;

  public static int mcv_sku = 0x7f0a0473;

  public static int mg_indicator = 0x7f0a0477;

  public static int mi = 0x7f0a0478;

  public static int money_tv = 0x7f0a047b;

  public static int multi_page = 0x7f0a049d;

  public static int multi_page_overlap = 0x7f0a049e;

  public static int multi_page_scale = 0x7f0a049f;

  public static int nav_host_fragment = 0x7f0a04a7;

  public static int nest = 0x7f0a04ae;

  public static int newUserDiscountFragment = 0x7f0a04b1;

  public static int next_tv = 0x7f0a04b2;

  public static int normal = 0x7f0a04b5;

  public static int plan_d_rcy = 0x7f0a04d6;

  public static int play = 0x7f0a04d7;

  public static int playerFragment = 0x7f0a04d8;

  public static int player_view_flt = 0x7f0a04d9;

  public static int point = 0x7f0a04da;

  public static int price_tv = 0x7f0a04df;

  public static int progress = 0x7f0a04e1;

  public static int purchaseFragment = 0x7f0a04e5;

  public static int rank_iv = 0x7f0a04e8;

  public static int rank_num = 0x7f0a04e9;

  public static int rank_tag_iv = 0x7f0a04ea;

  public static int rank_title = 0x7f0a04eb;

  public static int rank_title_tv = 0x7f0a04ec;

  public static int rank_title_tv2 = 0x7f0a04ed;

  public static int rank_title_tv3 = 0x7f0a04ee;

  public static int rank_tv = 0x7f0a04ef;

  public static int recent_history = 0x7f0a04f1;

  public static int record_tv = 0x7f0a04f2;

  public static int rect = 0x7f0a04f3;

  /**
   * recyclerView, recycler_view and recyclerview are three distinct fields with consecutive values
   * 0x04f6, 0x04f7 and 0x04f8. They differ only in case and an underscore, so the exact spelling
   * decides which id is used.
   */
  public static int recyclerView = 0x7f0a04f6;

  public static int recycler_view = 0x7f0a04f7;

  public static int recyclerview = 0x7f0a04f8;

  public static int result_rv = 0x7f0a04fb;

  public static int rl = 0x7f0a0506;

  public static int rl_home = 0x7f0a0507;

  public static int rl_my = 0x7f0a0508;

  public static int rl_my_collect = 0x7f0a0509;

  public static int rll = 0x7f0a050a;

  public static int rlt = 0x7f0a050b;

  public static int rlt1 = 0x7f0a050c;

  public static int rlt_ad_to_unlock_1 = 0x7f0a050d;

  public static int rlt_ad_to_unlock_2 = 0x7f0a050e;

  public static int rlt_card = 0x7f0a050f;

  public static int rlt_d = 0x7f0a0510;

  public static int root_data_view = 0x7f0a0511;

  public static int root_ll = 0x7f0a0512;

  public static int root_text_tv = 0x7f0a0513;

  public static int root_text_view = 0x7f0a0514;

  public static int root_view = 0x7f0a0515;

  public static int rootll = 0x7f0a0516;

  public static int round = 0x7f0a0517;

  public static int round_rect = 0x7f0a0518;

  public static int rtl1 = 0x7f0a051e;

  public static int rtl_claim = 0x7f0a051f;

  /**
   * This lowercase scale is entry 0x0523, unrelated to the capitalised Scale near the top of the
   * list. multi_page_scale above it is a third, separate id.
   */
  public static int scale = 0x7f0a0523;

  public static int searchFragment = 0x7f0a052b;

  public static int search_et = 0x7f0a0531;

  public static int shrink = 0x7f0a0541;

  public static int signTv = 0x7f0a0542;

  public static int smart_refresh = 0x7f0a0546;

  public static int smooth = 0x7f0a0547;

  public static int sp = 0x7f0a054c;

  public static int srl = 0x7f0a055c;

  public static int srl_classics_arrow = 0x7f0a055d;

  public static int srl_classics_center = 0x7f0a055e;

  public static int srl_classics_progress = 0x7f0a055f;

  public static int srl_classics_title = 0x7f0a0560;

  public static int srl_tag = 0x7f0a0561;

  public static int start = 0x7f0a0563;

  public static int stv_episode_num = 0x7f0a0570;

  public static int stv_label = 0x7f0a0571;

  public static int stv_label1 = 0x7f0a0572;

  public static int stv_label2 = 0x7f0a0573;

  public static int stv_label3 = 0x7f0a0574;

  public static int stv_lock_mask = 0x7f0a0575;

  public static int stv_vip_tag = 0x7f0a0576;

  public static int swipe_refresh = 0x7f0a057d;

  public static int tab_top = 0x7f0a0581;

  public static int tag1 = 0x7f0a0582;

  public static int textview = 0x7f0a05a7;

  public static int tijiao_tv = 0x7f0a05a9;

  public static int tiktok_View = 0x7f0a05aa;

  public static int title_tv = 0x7f0a05b0;

  public static int toolbar = 0x7f0a05b2;

  public static int top_bg = 0x7f0a05b6;

  public static int top_title = 0x7f0a05b7;

  public static int tv = 0x7f0a05c2;

  public static int tv01 = 0x7f0a05c3;

  public static int tv02 = 0x7f0a05c4;

  /**
   * tv1 comes after tv01 and tv02 because '1' sorts after '0'. tv_01 then comes after tv3_middle_1
   * because '_' sorts after every digit. The values climb in that same sequence from 0x05c3 to
   * 0x05c7.
   */
  public static int tv1 = 0x7f0a05c5;

  public static int tv3_middle_1 = 0x7f0a05c6;

  public static int tv_01 = 0x7f0a05c7;

  public static int tv_02 = 0x7f0a05c8;

  public static int tv_03 = 0x7f0a05c9;

  public static int tv_1 = 0x7f0a05ca;

  public static int tv_2 = 0x7f0a05cb;

  /**
   * Capitalised suffixes such as tv_A_local sort before lowercase ones such as tv_ad_icon_counts.
   * That places the tv_A to tv_D block between tv_2 and the tv_ad names, and its entries run from
   * 0x05cc to 0x05d2 without a gap.
   */
  public static int tv_A_local = 0x7f0a05cc;

  public static int tv_A_local1 = 0x7f0a05cd;

  public static int tv_B_fireFly_remote = 0x7f0a05ce;

  public static int tv_B_local = 0x7f0a05cf;

  public static int tv_B_title = 0x7f0a05d0;

  public static int tv_C_title = 0x7f0a05d1;

  public static int tv_D_title_1 = 0x7f0a05d2;

  public static int tv_ad_icon_counts = 0x7f0a05d3;

  public static int tv_ad_ljcz = 0x7f0a05d4;

  public static int tv_ad_title = 0x7f0a05d5;

  public static int tv_ad_to_unlock = 0x7f0a05d6;

  public static int tv_area_back = 0x7f0a05d7;

  public static int tv_available_now = 0x7f0a05d8;

  public static int tv_back = 0x7f0a05d9;

  public static int tv_balance_title = 0x7f0a05da;

  public static int tv_bjjg_value = 0x7f0a05db;

  public static int tv_c_local = 0x7f0a05dc;

  public static int tv_cancel = 0x7f0a05dd;

  public static int tv_charge_rmb = 0x7f0a05de;

  public static int tv_charge_time = 0x7f0a05df;

  public static int tv_charge_title = 0x7f0a05e0;

  public static int tv_choose = 0x7f0a05e1;

  public static int tv_coin_unit = 0x7f0a05e2;

  public static int tv_company_name = 0x7f0a05e3;

  public static int tv_content = 0x7f0a05e5;

  public static int tv_content1 = 0x7f0a05e6;

  public static int tv_cost_coin = 0x7f0a05e7;

  public static int tv_cost_time = 0x7f0a05e8;

  public static int tv_cost_title = 0x7f0a05e9;

  public static int tv_count = 0x7f0a05ea;

  public static int tv_counts = 0x7f0a05eb;

  public static int tv_d_buy_to_unlock_1 = 0x7f0a05ec;

  public static int tv_des = 0x7f0a05ed;

  public static int tv_desc = 0x7f0a05ee;

  public static int tv_detail = 0x7f0a05ef;

  public static int tv_discount = 0x7f0a05f0;

  public static int tv_en_drama = 0x7f0a05f1;

  public static int tv_ep = 0x7f0a05f2;

  public static int tv_episodes = 0x7f0a05f3;

  public static int tv_fail_content = 0x7f0a05f4;

  public static int tv_fail_title = 0x7f0a05f5;

  public static int tv_first = 0x7f0a05f6;

  public static int tv_gift02 = 0x7f0a05f7;

  public static int tv_gold = 0x7f0a05f8;

  public static int tv_hf = 0x7f0a05f9;

  public static int tv_home = 0x7f0a05fa;

  public static int tv_how_title = 0x7f0a05fb;

  public static int tv_icon_counts = 0x7f0a05fc;

  public static int tv_id = 0x7f0a05fd;

  public static int tv_jx = 0x7f0a05fe;

  public static int tv_kb = 0x7f0a05ff;

  public static int tv_like = 0x7f0a0600;

  public static int tv_ljbf = 0x7f0a0601;

  public static int tv_ljcz = 0x7f0a0602;

  public static int tv_lock_tip = 0x7f0a0604;

  public static int tv_lxqd = 0x7f0a0605;

  public static int tv_message = 0x7f0a0606;

  public static int tv_more_his = 0x7f0a0607;

  public static int tv_my = 0x7f0a0608;

  public static int tv_my_collect = 0x7f0a0609;

  public static int tv_my_list = 0x7f0a060a;

  public static int tv_name = 0x7f0a060b;

  public static int tv_no = 0x7f0a060c;

  public static int tv_nothing_recommend = 0x7f0a060d;

  public static int tv_nothing_recommend_crv = 0x7f0a060e;

  public static int tv_num = 0x7f0a060f;

  public static int tv_org = 0x7f0a0610;

  public static int tv_play = 0x7f0a0613;

  public static int tv_play_name = 0x7f0a0614;

  public static int tv_price = 0x7f0a0615;

  public static int tv_price_add = 0x7f0a0616;

  public static int tv_privacy = 0x7f0a0617;

  public static int tv_recommend_tip = 0x7f0a0619;

  public static int tv_remove = 0x7f0a061a;

  public static int tv_rencet = 0x7f0a061b;

  public static int tv_right = 0x7f0a061c;

  public static int tv_s = 0x7f0a061d;

  public static int tv_second = 0x7f0a061f;

  public static int tv_serve_agreement = 0x7f0a0620;

  public static int tv_submit = 0x7f0a0621;

  public static int tv_sum_balance = 0x7f0a0622;

  public static int tv_tag1 = 0x7f0a0623;

  public static int tv_tag2 = 0x7f0a0624;

  public static int tv_temp01 = 0x7f0a0625;

  public static int tv_temp02 = 0x7f0a0626;

  public static int tv_theater_name = 0x7f0a0628;

  public static int tv_theater_num = 0x7f0a0629;

  public static int tv_tip = 0x7f0a062a;

  public static int tv_title = 0x7f0a062b;

  public static int tv_title1 = 0x7f0a062c;

  public static int tv_title2 = 0x7f0a062d;

  public static int tv_title3 = 0x7f0a062e;

  public static int tv_unit = 0x7f0a062f;

  public static int tv_updated_episode = 0x7f0a0630;

  public static int tv_updated_label = 0x7f0a0631;

  public static int tv_version_info = 0x7f0a0632;

  public static int tv_vip = 0x7f0a0633;

  public static int tv_vip_desc = 0x7f0a0634;

  public static int tv_watch = 0x7f0a0635;

  public static int tv_zhye_value = 0x7f0a0636;

  /**
   * The step from 0x0636 to 0x0642 here skips twelve entry indexes. The indexes are unique per
   * field but not dense.
   */
  public static int user = 0x7f0a0642;

  public static int v1 = 0x7f0a0643;

  public static int v2 = 0x7f0a0644;

  public static int v_line = 0x7f0a0645;

  public static int v_top_margin = 0x7f0a0646;

  public static int view_ad_test = 0x7f0a0649;

  public static int view_bg = 0x7f0a064a;

  public static int view_group = 0x7f0a064b;

  public static int view_pager = 0x7f0a064e;

  public static int vip_B_pay_continue = 0x7f0a0653;

  public static int vip_card = 0x7f0a0654;

  public static int vip_pay = 0x7f0a0655;

  public static int vip_pay1 = 0x7f0a0656;

  public static int vip_rv = 0x7f0a0657;

  public static int vip_tip = 0x7f0a0658;

  public static int vip_tips_tv1 = 0x7f0a0659;

  public static int vip_tips_tv2 = 0x7f0a065a;

  public static int visible = 0x7f0a065b;

  public static int vp_main = 0x7f0a065d;

  public static int webFragment = 0x7f0a065f;

  public static int webcontent = 0x7f0a0661;

  public static int worm = 0x7f0a0666;

  public static int xb_banner = 0x7f0a066a;

  public static int xbanner_pointId = 0x7f0a066b;

  /**
   * As the largest value in the table, 0x7f0a0670 still keeps the top byte at 0x7f, below 0x80.
   * Every id here is therefore a positive int, and comparing or sorting them behaves as it does
   * for ordinary positive numbers.
   */
  public static int zhe_tv = 0x7f0a0670;

  /**
   * Together with the final class modifier, the private constructor means no instance or subclass
   * can exist. The class is used only by reading its static fields, as in R$id.tv_title.
   */
  private R$id() {
  }
}
