// Stand-in for the app's own backend (the HTTP API that app/network/ApiService calls): the logic of its
// 38 endpoints over in-memory state (users by token, coins, VIP, ad-free passes, favourites, history, likes,
// sign-in days, orders, redeem codes, unlocks) and the catalogue in catalogue.json. ApiStubServer carries it
// over HTTP. Every answer is built from the request and this state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;

/**
 * Each request goes through call, which looks up the handler that the constructor registered for
 * its path. It resolves the token header to a User, creating one for an unseen token and ignoring
 * the header on User/init, and refuses non-public paths that arrive without a token with code
 * 1001. Handlers read the catalogue and the shared maps, change the user's counters, and either
 * return nested LinkedHashMaps built with m or throw ApiError to send a refusal code. Daily
 * counters for ad unlocks, firefly tasks and the sign-in streak have no timer; they are compared
 * with today(), which follows now() and so shifts with clockOffset. Entries in settings override
 * the catalogue's limits and config sections at each lookup, but the firefly duration is read only
 * once, into fireflySeconds, by the constructor, and because call is synchronized, requests
 * through it run one at a time.
 */
final class StubApi {
    static final long DAY = 86_400_000L;

    /** A refusal: the envelope carries this code and message and no data. */
    static final class ApiError extends RuntimeException {
        final String code;
        ApiError(String code, String message) { super(message); this.code = code; }
    }

    /** One API call: path, JSON body, headers (lower-case names) and the base URL the client used. */
    record Req(String path, JsonObject body, Map<String, String> headers, String base) {
        String s(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        int i(String key, int def) {
            try { return Integer.parseInt(s(key).trim()); } catch (RuntimeException e) { return def; }
        }
    }

    static final class User {
        final String token; final long id; final long created;
        int gold, passes, streak, adCount, fireflyDone;
        long vipUntil, lastSignDay = Long.MIN_VALUE, adDay, fireflyDay;
        boolean bonusTaken, onceBought;
        final Set<String> unlocked = new HashSet<>(), likes = new HashSet<>(), redeemed = new HashSet<>();
        final LinkedHashMap<String, Integer> favourites = new LinkedHashMap<>(), history = new LinkedHashMap<>();
        final Map<String, Long> fireflyStart = new HashMap<>();
        final List<Map<String, Object>> payHistory = new ArrayList<>(), goldHistory = new ArrayList<>();
        final Map<String, String> profile = new HashMap<>();
        User(String token, long id, long created) { this.token = token; this.id = id; this.created = created; }
    }

    static final class Order {
        String id, status = "0", transactionId, purchaseToken, vid, dramaNum, location; User user; JsonObject product;
        long created, paidAt;
    }

    final JsonObject cat;
    final Map<String, JsonObject> dramas = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Integer> redeemCount = new HashMap<>();
    final Map<String, Map<String, Object>> searchLogs = new HashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>(), events = new ArrayList<>();
    long clockOffset, nextUserId = 10001, nextOrder = 1;
    int fireflySeconds;
    final Map<String, String> settings = new HashMap<>();
    final Map<String, BiFunction<Req, User, Object>> routes = new LinkedHashMap<>();
    final Set<String> publicPaths = Set.of("Setting/getConfig", "User/init", "HomeCube/browser", "Search/recommend",
            "Rank/browser", "VideoCenter/getSearchVideoList", "VideoCenter/getRecommendVideo");

    StubApi(JsonObject cat) {
        this.cat = cat;
        for (JsonElement e : cat.getAsJsonArray("dramas")) dramas.put(str(e.getAsJsonObject(), "vid"), e.getAsJsonObject());
        fireflySeconds = limit("firefly_seconds");
        routes.put("HomeCube/browser", this::home);
        routes.put("Search/recommend", (r, u) -> m("videos", hottest(r, u, 6)));
        routes.put("Rank/browser", this::rank);
        routes.put("FireflyUnlock/start", this::fireflyStart);
        routes.put("FireflyUnlock/refresh", this::fireflyRefresh);
        routes.put("Favorite/browser", this::favourites);
        routes.put("VideoCenter/getSearchVideoList", this::search);
        routes.put("VideoCenter/getVideosEndRecommend", this::endRecommend);
        routes.put("VideoCenter/userVideoPraise", this::praise);
        routes.put("VideoCenter/getVideoDrama", this::videoDrama);
        routes.put("VideoCenter/getVideoDramaSite", this::videoDramaSite);
        routes.put("WechatPay/buyVideosDrama", this::buyEpisode);
        routes.put("Favorite/add", this::favouriteAdd);
        routes.put("Favorite/remove", this::favouriteRemove);
        routes.put("Setting/getConfig", this::config);
        routes.put("User/save_user_some_info", this::saveSomeInfo);
        routes.put("User/init", (r, u) -> { User n = newUser(null); return m("token", n.token, "userInfo", userInfo(n)); });
        routes.put("WechatPay/userAbroadSign", this::signIn);
        routes.put("user/userKbCouponPrize", this::redeem);
        routes.put("User/saveUserVideoLogs", this::videoLog);
        routes.put("User/get_info", this::getInfo);
        routes.put("User/getVideoHistory", this::history);
        routes.put("User/add_feed_back", this::addFeedback);
        routes.put("Event/popBuy", (r, u) -> event("popBuy", r, u));
        routes.put("Event/popBuyImpression", (r, u) -> event("popBuyImpression", r, u));
        routes.put("Search/event", this::searchEvent);
        routes.put("VideoCenter/getRecommendVideo", this::recommend);
        routes.put("User/save_user_campaign", this::saveCampaign);
        routes.put("RewardsAd/prepareDisplayAd", (r, u) -> event("prepareDisplayAd", r, u));
        routes.put("AdReplacementCoupon/installBonus", this::installBonus);
        routes.put("VideoCenter/rewardsAdUnlock", this::rewardsAdUnlock);
        routes.put("AdReplacementCoupon/unlockVideo", this::couponUnlock);
        routes.put("WechatPay/appQueryPurchase", this::queryPurchase);
        routes.put("WechatPay/appGoogleNotify", this::googleNotify);
        routes.put("WechatPay/getOrderRet", this::orderRet);
        routes.put("WechatPay/getGoldHistory", (r, u) -> pageOf(r, u.goldHistory));
        routes.put("WechatPay/getPrePayId", this::prePay);
        routes.put("WechatPay/getPayHistory", (r, u) -> pageOf(r, u.payHistory.stream()
                .filter(p -> p.get("type").equals(r.s("type") == null ? "1" : r.s("type"))).toList()));
    }

    /** Runs one endpoint for the user the `token` header names (an unknown token gets a fresh user under it). */
    synchronized Object call(Req r) {
        BiFunction<Req, User, Object> h = routes.get(r.path());
        String token = r.headers().get("token");
        User u = token == null || token.isEmpty() || r.path().equals("User/init") ? null : users.get(token);
        if (u == null && token != null && !token.isEmpty() && !r.path().equals("User/init")) u = newUser(token);
        if (u == null && !publicPaths.contains(r.path())) throw new ApiError("1001", "token required");
        return h.apply(r, u);
    }

    // ---------------------------------------------------------------- helpers
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static int num(JsonObject o, String k) { JsonElement e = o.get(k); return e == null ? 0 : e.getAsInt(); }
    int limit(String k) { return settings.containsKey(k) ? Integer.parseInt(settings.get(k)) : num(cat.getAsJsonObject("limits"), k); }
    String conf(String k) { return settings.containsKey(k) ? settings.get(k) : str(cat.getAsJsonObject("config"), k); }
    long now() { return System.currentTimeMillis() + clockOffset; }
    long today() { return LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault()).toEpochDay(); }
    String time(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }
    boolean vip(User u) { return u != null && u.vipUntil > now(); }
    int adUsed(User u) { return u.adDay == today() ? u.adCount : 0; }
    int fireflyDone(User u) { return u.fireflyDay == today() ? u.fireflyDone : 0; }

    User newUser(String token) {
        User u = new User(token != null ? token : UUID.randomUUID().toString().replace("-", ""), nextUserId++, now());
        users.put(u.token, u);
        return u;
    }

    JsonObject drama(String vid) {
        JsonObject d = vid == null ? null : dramas.get(vid.trim());
        if (d == null) throw new ApiError("3012", "drama not found");
        return d;
    }
    /** A drama the user may open: known and not region-blocked. */
    JsonObject playable(String vid) {
        JsonObject d = drama(vid);
        if (d.has("region_blocked") && d.get("region_blocked").getAsBoolean()) throw new ApiError("3028", "region not supported");
        return d;
    }
    boolean blocked(JsonObject d) { return d.has("region_blocked") && d.get("region_blocked").getAsBoolean(); }
    int episode(JsonObject d, String id) {
        int n;
        try { n = Integer.parseInt(id.trim()); } catch (RuntimeException e) { throw new ApiError("3012", "episode not found"); }
        if (n < 1 || n > num(d, "episodes")) throw new ApiError("3012", "episode not found");
        return n;
    }
    boolean entitled(User u, JsonObject d, int ep) {
        return ep <= num(d, "free") || vip(u) || (u != null && u.unlocked.contains(str(d, "vid") + ":" + ep));
    }
    int resumeEpisode(User u, JsonObject d) {
        Integer h = u == null ? null : u.history.get(str(d, "vid"));
        return h != null ? h : 1;
    }
    String mediaUrl(Req r, User u, JsonObject d, int ep) {
        return r.base() + "media/" + str(d, "vid") + "/" + ep + ".mp4?u=" + u.id;
    }
    String nextUrl(Req r, User u, JsonObject d, int ep) {
        return ep < num(d, "episodes") && entitled(u, d, ep + 1) ? mediaUrl(r, u, d, ep + 1) : null;
    }
    int likes(JsonObject d, int ep) {
        String key = str(d, "vid") + ":" + ep;
        return num(d, "likes") / num(d, "episodes") + (int) users.values().stream().filter(x -> x.likes.contains(key)).count();
    }
    static String shortCount(int n) { return n >= 1000 ? String.format(Locale.US, "%.1fK", n / 1000.0) : String.valueOf(n); }

    /** An EpisodeInfoBean for episode `ep` of drama `d` as seen by user `u` (u may be null). */
    Map<String, Object> ep(Req r, User u, JsonObject d, int ep) {
        String vid = str(d, "vid"), color = "#" + str(d, "color");
        List<Object> labels = new ArrayList<>(), tags = new ArrayList<>();
        for (JsonElement t : d.getAsJsonArray("tags")) {
            labels.add(m("name", t.getAsString(), "color", color, "color1", "#FFFFFF", "color2", color));
            tags.add(t.getAsString());
        }
        boolean open = entitled(u, d, ep);
        int price = ep > num(d, "free") ? num(d, "price") : 0;
        return m("vid", vid, "id", String.valueOf(ep), "name", str(d, "name"), "title", str(d, "name"),
                "thumb", r.base() + "cover/" + vid + ".png", "thumb2", r.base() + "cover/" + vid + ".png",
                "thumb_horizontal", r.base() + "cover/" + vid + "_h.png", "label", labels, "category_label", tags,
                "category_id", tags, "description", str(d, "desc"),
                "videoDetails", str(d, "desc"), "total_episode_number", String.valueOf(num(d, "episodes")),
                "dramaNum", ep, "drama_num", ep, "dramaUpNum", num(d, "episodes"), "publishCount", num(d, "episodes"),
                "publishTime", str(d, "publish_at"), "publish_at", str(d, "publish_at"), "update_ts", str(d, "publish_at"),
                "videoHotNum", num(d, "hot"), "hot", num(d, "hot"), "score", num(d, "score"), "rankDesc", shortCount(num(d, "hot")),
                "end", 1, "vip", 0, "play", open ? 1 : 0, "unlock", open ? "1" : "0", "price", price, "originalPrice", price,
                "is_favorite", u != null && u.favourites.containsKey(vid) ? 1 : 0,
                "praiseStatus", u != null && u.likes.contains(vid + ":" + ep) ? "1" : "0", "praiseCnt", String.valueOf(likes(d, ep)),
                "url", "", "play_url", u == null ? "" : mediaUrl(r, u, d, 1), "progress", "", "type", 0);
    }
    Map<String, Object> card(Req r, User u, JsonObject d) { return ep(r, u, d, resumeEpisode(u, d)); }
    List<Object> cards(Req r, User u, JsonArray vids) {
        List<Object> out = new ArrayList<>();
        for (JsonElement v : vids) out.add(card(r, u, drama(v.getAsString())));
        return out;
    }
    List<Object> hottest(Req r, User u, int n) {
        return dramas.values().stream().filter(d -> !blocked(d)).sorted(Comparator.comparingInt(d -> -num(d, "hot")))
                .limit(n).map(d -> (Object) card(r, u, d)).toList();
    }
    <T> List<T> slice(Req r, List<T> all, int defSize) {
        int size = Math.max(1, r.i("pageSize", defSize)), page = Math.max(1, r.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
    Map<String, Object> pageOf(Req r, List<Map<String, Object>> all) {
        List<Map<String, Object>> newest = new ArrayList<>(all);
        java.util.Collections.reverse(newest);
        return m("list", slice(r, newest, 10), "count", all.size());
    }

    // ---------------------------------------------------------------- user, config
    Map<String, Object> userInfo(User u) {
        String end = u.vipUntil > 0 ? time(u.vipUntil) : "";
        long days = vip(u) ? (u.vipUntil - now() + DAY - 1) / DAY : 0;
        String id = String.valueOf(u.id);
        return m("user_id", id, "userId", id, "nickName", "Guest" + u.id, "phone", "", "gold", u.gold,
                "isVip", vip(u) ? "1" : "0", "vipStatus", vip(u) ? 1 : 3, "vipEndDate", end, "vipEndTime", end,
                "day", String.valueOf(days), "is_new", u.created > now() - DAY ? 1 : 0, "isShowPayStay", false,
                "coupon_balance", u.passes);
    }

    Map<String, Object> signBean(User u) {
        long today = today();
        boolean signed = u.lastSignDay == today;
        int streak = signed || u.lastSignDay == today - 1 ? u.streak : 0;
        int done = streak == 0 ? 0 : (streak - 1) % 7 + 1;
        if (!signed && done == 7) done = 0;
        int todayIdx = signed ? done - 1 : done;
        JsonArray rewards = cat.getAsJsonArray("sign_rewards");
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < rewards.size(); i++)
            days.add(m("gold", rewards.get(i).getAsString(), "give", "0", "status", i < done ? 1 : 0, "is_today", i == todayIdx ? 1 : 0));
        return m("is_sign", signed ? 1 : 0, "today_sign", signed ? 1 : 0, "continuous_days", streak, "sign_arr", days);
    }

    Map<String, Object> sku(JsonObject p) {
        boolean vip = "vip".equals(str(p, "kind"));
        int amount = num(p, "amount");
        return m("id", str(p, "id"), "money", str(p, "money"), "formatMoney", "$" + str(p, "money"), "promotion_num", 0,
                "time", vip ? String.valueOf(amount) : "", "countryPrice", Double.parseDouble(str(p, "money")), "countryUnit", "USD",
                "gold", vip ? 0 : amount, "coin", vip ? 0 : amount, "giveMoney", vip ? 0 : num(p, "bonus"), "tag", str(p, "tag"),
                "mark", "", "high", false, "tips", "", "mode", vip ? "subs" : "inapp", "subs_iden", vip ? str(p, "subs_iden") : "IAP_PAYMENT");
    }
    List<Object> skus(String kind, boolean once) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (kind.equals(str(p, "kind")) && once == p.has("once")) out.add(sku(p));
        }
        return out;
    }
    JsonObject product(String id) {
        for (JsonElement e : cat.getAsJsonArray("products"))
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new ApiError("1505", "unknown product");
    }

    Object getInfo(Req r, User u) {
        Map<String, Object> info = userInfo(u);
        List<Object> coins = skus("coins", false), subs = skus("vip", false), offer = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("offer_months")) offer.add(m("id", offer.size() + 1, "is_auto", 1, "time", num(p, "offer_months"), "freeDay", 0,
                    "tag", str(p, "tag"), "promotion_num", 0, "subs_iden", str(p, "subs_iden"), "money", str(p, "money")));
        }
        Map<String, Object> out = m("user_info", info, "userInfo", info, "signIn", signBean(u),
                "switcher", m("can_pop_nop_success_trx_bonus_win", false, "purchased_cnt_ctrl_sku_1009", u.onceBought ? "1" : "0"),
                "payConf", m("list", coins), "payConfNew", m("list", coins), "vipConfNew", m("list", subs), "payConfIndexNew", m("list", offer),
                "play_popbuy_sku", m("coin_skus", coins, "subs_skus", subs), "ab_pay_conf_skus", m("b_group", m("list", coins)),
                "feed_back_type", cat.getAsJsonArray("feedback_types"),
                "rewards_ad", m("daily_can_unlock_video_cnt", limit("daily_ad_unlocks"), "daily_unlocked_video_cnt", adUsed(u)),
                "geo", m("src", u.profile.containsKey("country") ? "client" : "default", "country_code", u.profile.getOrDefault("country", "US"),
                        "name", u.profile.getOrDefault("country", "US"), "region", ""),
                "ad_replacement_card", m("received_install_bonus", u.bonusTaken ? 1 : 0, "install_bonus_cnt", limit("install_bonus_passes")));
        List<Object> once = skus("coins", true);
        if (!u.onceBought && !once.isEmpty()) out.put("nop_purchased_sku1009", once.get(0));
        return out;
    }

    Object config(Req r, User u) {
        String vid = conf("default_vid");
        return m("Firefly_Jump_Out", conf("firefly_jump_out"), "Show_Firefly_ContentOnBtn", conf("show_firefly_content_on_btn"),
                "Open_WaitAlert", conf("open_wait_alert"), "Default_VID", vid, "Default_id", "1",
                "ODD_Plan", conf("odd_plan"), "EVEN_Plan", conf("even_plan"), "theme_light", conf("theme_light"),
                "back_giftalert_show", conf("back_giftalert_show"), "ODD_RewardAd_TurnOn", conf("odd_reward_ad_turn_on"),
                "EVEN_RewardAd_TurnOn", conf("even_reward_ad_turn_on"),
                "country_default_vid_list", m("DEFAULT", m("vid", vid, "default_id", "1")),
                "firefly_unlock_pop_win", m("switch", 1, "pop_win_text", "Stay on the task page for " + fireflySeconds
                        + " seconds to unlock " + limit("firefly_bonus") + " episodes", "pop_win_btn", "Go"),
                "ab_unlock_ui", conf("ab_unlock_ui"),
                "popup_unlock_setting", m("content", "Watch a short ad to unlock this episode", "btn_icon", "", "btn_text", "Unlock now",
                        "can_pop_unlock_fail_faq", false, "unlock_fail_video_url", conf("unlock_fail_video_url"), "unlock_fail_content", "The ad did not finish, try again"));
    }

    Object saveSomeInfo(Req r, User u) {
        for (String k : new String[]{"country", "lang", "install_date"}) if (r.s(k) != null) u.profile.put(k, r.s(k));
        if (r.headers().get("gaid") != null) u.profile.put("gaid", r.headers().get("gaid"));
        return null;
    }
    Object saveCampaign(Req r, User u) {
        for (String k : new String[]{"campaign_name", "vid", "create_time"}) if (r.s(k) != null) u.profile.put(k, r.s(k));
        return null;
    }

    Object signIn(Req r, User u) {
        long today = today();
        if (u.lastSignDay == today) throw new ApiError("2001", "already signed in today");
        u.streak = u.lastSignDay == today - 1 ? u.streak + 1 : 1;
        u.lastSignDay = today;
        int idx = (u.streak - 1) % 7, gold = cat.getAsJsonArray("sign_rewards").get(idx).getAsInt();
        u.gold += gold;
        Map<String, Object> info = userInfo(u);
        return m("roll_arr", List.of(m("id", idx + 1, "vid", "", "name", "coins", "num", String.valueOf(gold),
                        "detail", "Day " + (idx + 1), "coupon_code", "", "type", "gold")),
                "continuous_days", u.streak, "roll_status", 1, "signIn", signBean(u), "user_info", info, "userInfo", info);
    }

    Object redeem(Req r, User u) {
        String code = r.s("code") == null ? "" : r.s("code").trim().toUpperCase(Locale.ROOT);
        JsonObject c = null;
        for (JsonElement e : cat.getAsJsonArray("redeem_codes")) if (str(e.getAsJsonObject(), "code").equals(code)) c = e.getAsJsonObject();
        if (c == null) throw new ApiError("4201", "invalid redeem code");
        if (!u.redeemed.add(code)) throw new ApiError("4202", "code already redeemed");
        int n = num(c, c.has("coins") ? "coins" : c.has("passes") ? "passes" : "vip_days");
        if (c.has("coins")) u.gold += n;
        else if (c.has("passes")) u.passes += n;
        else u.vipUntil = Math.max(now(), u.vipUntil) + n * DAY;
        return m("num", String.valueOf(n), "exchange_num", String.valueOf(redeemCount.merge(code, 1, Integer::sum)));
    }

    Object installBonus(Req r, User u) {
        if (u.bonusTaken) throw new ApiError("4104", "install bonus already received");
        if (vip(u) || orders.values().stream().anyMatch(o -> o.user == u && "1".equals(o.status)))
            throw new ApiError("4105", "not eligible for the install bonus");
        u.bonusTaken = true;
        u.passes += limit("install_bonus_passes");
        return m("send_coupon_cnt", limit("install_bonus_passes"));
    }

    Object addFeedback(Req r, User u) {
        if (r.s("desc") == null || r.s("desc").isBlank()) throw new ApiError("4301", "feedback text required");
        feedback.add(m("user", u.id, "ids", r.s("ids"), "desc", r.s("desc"), "email", r.s("email"), "time", time(now())));
        return m("feedback_id", String.valueOf(feedback.size()));
    }

    Object event(String kind, Req r, User u) {
        events.add(m("kind", kind, "user", u.id, "body", r.body().toString(), "time", now()));
        return m("event_id", String.valueOf(events.size()), "kind", kind);
    }

    // ---------------------------------------------------------------- catalogue pages
    Object home(Req r, User u) {
        JsonObject home = cat.getAsJsonObject("home"), banner = home.getAsJsonObject("banner");
        List<Object> cubes = new ArrayList<>();
        JsonArray cs = home.getAsJsonArray("cubes");
        for (int i = 0; i < cs.size(); i++) {
            JsonObject c = cs.get(i).getAsJsonObject();
            List<Object> list = cards(r, u, c.getAsJsonArray("vids"));
            cubes.add(m("title", str(c, "title"), "ui_type", str(c, "ui_type"), "display_count", list.size(), "sort", i + 1,
                    "cat_switch", 0, "list", list));
        }
        return m("banner", m("title", str(banner, "title"), "type", "topbanner", "list", cards(r, u, banner.getAsJsonArray("vids"))),
                "cube", cubes);
    }

    Object rank(Req r, User u) {
        List<Object> out = new ArrayList<>();
        JsonArray specs = cat.getAsJsonArray("rank");
        for (int i = 0; i < specs.size(); i++) {
            String by = str(specs.get(i).getAsJsonObject(), "by");
            Comparator<JsonObject> order = by.equals("publish_at") ? Comparator.comparing((JsonObject d) -> str(d, by)).reversed()
                    : by.equals("likes") ? Comparator.comparingInt((JsonObject d) -> -(num(d, "likes")
                    + (int) users.values().stream().flatMap(x -> x.likes.stream()).filter(k -> k.startsWith(str(d, "vid") + ":")).count()))
                    : Comparator.comparingInt((JsonObject d) -> -num(d, by));
            List<Object> list = dramas.values().stream().filter(d -> !blocked(d)).sorted(order).map(d -> (Object) card(r, u, d)).toList();
            out.add(m("title", str(specs.get(i).getAsJsonObject(), "title"), "ui_type", "rank", "display_count", list.size(),
                    "sort", i + 1, "cat_switch", 0, "list", list));
        }
        return out;
    }

    Object search(Req r, User u) {
        String q = r.s("name") == null ? "" : r.s("name").trim().toLowerCase(Locale.ROOT);
        List<Object> hits = new ArrayList<>();
        for (JsonObject d : dramas.values()) {
            boolean match = str(d, "name").toLowerCase(Locale.ROOT).contains(q);
            for (JsonElement t : d.getAsJsonArray("tags")) match |= t.getAsString().toLowerCase(Locale.ROOT).contains(q);
            if (match && !q.isEmpty()) hits.add(card(r, u, d));
        }
        String hash = r.s("search_hash") == null ? "0" : r.s("search_hash");
        String logId = Integer.toHexString((hash + "|" + q + "|" + (u == null ? 0 : u.id)).hashCode() & 0x7fffffff);
        searchLogs.computeIfAbsent(logId, k -> m("query", q, "search_hash", hash, "hits", hits.size(), "clicks", 0));
        return m("list", slice(r, hits, 20), "log_id", logId);
    }

    Object searchEvent(Req r, User u) {
        Map<String, Object> log = searchLogs.get(r.s("search_log_id"));
        if (log != null && "click".equals(r.s("e_action"))) log.merge("clicks", 1, (a, b) -> (Integer) a + (Integer) b);
        return event("search", r, u);
    }

    Object recommend(Req r, User u) {
        List<Object> list = dramas.values().stream().filter(d -> !blocked(d) && (u == null || !u.history.containsKey(str(d, "vid"))))
                .sorted(Comparator.comparingInt(d -> -num(d, "hot"))).map(d -> (Object) card(r, u, d)).toList();
        return m("list", slice(r, list, 10));
    }

    Object endRecommend(Req r, User u) {
        List<String> seen = new ArrayList<>(u.history.keySet());
        String last = seen.isEmpty() ? null : seen.get(seen.size() - 1);
        return dramas.values().stream().filter(d -> !blocked(d) && !str(d, "vid").equals(last))
                .sorted(Comparator.comparing((JsonObject d) -> u.history.containsKey(str(d, "vid")))
                        .thenComparingInt(d -> -num(d, "hot")))
                .findFirst().map(d -> (Object) ep(r, u, d, 1)).orElse(null);
    }

    // ---------------------------------------------------------------- player, unlocks
    Map<String, Object> fireTask(Req r, User u, String vid) {
        int done = fireflyDone(u), count = limit("firefly_daily_tasks");
        String id = cat.getAsJsonObject("limits").get("firefly_task_id").getAsString();
        return m("taskId", id, "taskCount", count, "taskCompleteCount", done, "taskBonus", limit("firefly_bonus"),
                "taskDetail", "Stay " + fireflySeconds + "s on the task page to unlock " + limit("firefly_bonus") + " episodes",
                "taskOpenUrl", r.base() + "page/firefly?task=" + id + "&vid=" + vid, "taskSequence", done + 1, "taskType", 1);
    }
    Map<String, Object> adSrc(Req r, User u, String vid) {
        return m("ssp", conf("ad_ssp"), "ssp_url", r.base() + "page/ssp", "max_id", "",
                "quota", Math.max(0, limit("daily_ad_unlocks") - adUsed(u)),
                "tasks", fireflyDone(u) < limit("firefly_daily_tasks") ? List.of(fireTask(r, u, vid)) : List.of(),
                "rule", m("watch_ad_lt", 1, "unlock_per_ad", limit("unlock_per_ad")));
    }
    /** Unlocks up to n locked episodes from ep on (only if ep itself is locked); returns their numbers. */
    List<Integer> unlock(User u, JsonObject d, int ep, int n) {
        List<Integer> done = new ArrayList<>();
        if (entitled(u, d, ep)) return done;
        for (int e = ep; e <= num(d, "episodes") && done.size() < n; e++)
            if (!entitled(u, d, e)) { u.unlocked.add(str(d, "vid") + ":" + e); done.add(e); }
        return done;
    }

    Object videoDrama(Req r, User u) {
        JsonObject d = playable(r.s("vid"));
        List<Object> list = new ArrayList<>();
        for (int e = 1; e <= num(d, "episodes"); e++) list.add(ep(r, u, d, e));
        String plan = u.id % 2 == 1 ? conf("odd_plan") : conf("even_plan");
        return m("videoInfo", card(r, u, d), "list", list, "count", list.size(), "ad_unlock_src", adSrc(r, u, str(d, "vid")),
                "setting", m("max_id_banner", "", "max_id_interstitial", "", "max_id_native", "", "topon_id_interstitial", "",
                        "ab_ad_unlock", m("plan", plan, "pop_unlock_x_ads", Integer.parseInt(conf("pop_unlock_x_ads"))),
                        "show_play_banner_ad", 0, "banner_ad_refresh_time", "30"));
    }

    Object videoDramaSite(Req r, User u) {
        JsonObject d = playable(r.s("vid"));
        boolean asked = r.s("id") != null && !r.s("id").isEmpty();
        int ep = asked ? episode(d, r.s("id")) : resumeEpisode(u, d);
        boolean open = entitled(u, d, ep);
        if (asked && !open) throw new ApiError("4002", "episode locked");
        return m("url", open ? mediaUrl(r, u, d, ep) : null, "next_drama_url", open ? nextUrl(r, u, d, ep) : null,
                "current_drama_id", ep, "ad_unlock_src", adSrc(r, u, str(d, "vid")));
    }

    Object buyEpisode(Req r, User u) {
        JsonObject d = playable(r.s("vid"));
        int ep = episode(d, r.s("id"));
        if (!entitled(u, d, ep)) {
            int price = num(d, "price");
            if (u.gold < price) throw new ApiError("4001", "not enough coins");
            u.gold -= price;
            u.unlocked.add(str(d, "vid") + ":" + ep);
            u.goldHistory.add(m("decr", String.valueOf(price), "source", "unlock", "videoName", str(d, "name"),
                    "dramaNum", String.valueOf(ep), "time", time(now())));
        }
        return m("status", 1, "url", mediaUrl(r, u, d, ep), "gold", u.gold, "dramaNum", ep, "next_drama_url", nextUrl(r, u, d, ep),
                "current_drama_id", ep, "ad_unlock_src", adSrc(r, u, str(d, "vid")));
    }

    Object rewardsAdUnlock(Req r, User u) {
        JsonObject d = playable(r.s("vid"));
        int ep = episode(d, r.s("id"));
        if (adUsed(u) >= limit("daily_ad_unlocks")) throw new ApiError("4012", "daily ad unlock limit reached");
        List<Integer> done = unlock(u, d, ep, limit("unlock_per_ad"));
        if (!done.isEmpty()) { u.adCount = adUsed(u) + 1; u.adDay = today(); }
        return m("current", m("unlock_cnt", done.size(), "unlock_dramas", done), "ad_unlock_src", adSrc(r, u, str(d, "vid")),
                "coupon_balance", u.passes);
    }

    Object couponUnlock(Req r, User u) {
        JsonObject d = playable(r.s("vid"));
        int ep = episode(d, r.s("id"));
        if (!entitled(u, d, ep) && u.passes <= 0) throw new ApiError("4103", "no ad-free pass left");
        List<Integer> done = unlock(u, d, ep, 1);
        u.passes -= done.size();
        return m("current", m("unlock_cnt", done.size(), "unlock_dramas", done), "ad_unlock_src", adSrc(r, u, str(d, "vid")),
                "coupon_balance", u.passes);
    }

    Object fireflyStart(Req r, User u) {
        String task = r.s("task_id");
        if (!cat.getAsJsonObject("limits").get("firefly_task_id").getAsString().equals(task)) throw new ApiError("4009", "unknown task");
        if (fireflyDone(u) >= limit("firefly_daily_tasks")) throw new ApiError("4013", "no tasks left today");
        u.fireflyStart.put(task, now());
        ZoneId zone;
        try { zone = ZoneId.of(r.s("timezone")); } catch (RuntimeException e) { zone = ZoneId.systemDefault(); }
        return m("timezone", zone.getId(), "local_time",
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(now()).atZone(zone)));
    }

    Object fireflyRefresh(Req r, User u) {
        String task = r.s("task_id");
        Long started = task == null ? null : u.fireflyStart.get(task);
        if (started == null) throw new ApiError("4014", "task not started");
        if (now() - started < fireflySeconds * 1000L) throw new ApiError("4010", "task not finished yet");
        if (fireflyDone(u) >= limit("firefly_daily_tasks")) throw new ApiError("4013", "no tasks left today");
        JsonObject d = playable(r.s("vid"));
        List<Integer> done = unlock(u, d, episode(d, r.s("id")), limit("firefly_bonus"));
        u.fireflyStart.remove(task);
        u.fireflyDone = fireflyDone(u) + 1;
        u.fireflyDay = today();
        return m("taskInfo", fireTask(r, u, str(d, "vid")), "current", m("unlock_cnt", done.size(), "unlock_dramas", done),
                "ad_unlock_src", adSrc(r, u, str(d, "vid")));
    }

    Object praise(Req r, User u) {
        JsonObject d = drama(r.s("vid"));
        int ep = episode(d, r.s("drama_num"));
        String key = str(d, "vid") + ":" + ep;
        boolean liked = u.likes.add(key) || !u.likes.remove(key);
        return m("praiseCnt", String.valueOf(likes(d, ep)), "praiseStatus", liked ? "1" : "0");
    }

    Object videoLog(Req r, User u) {
        JsonObject d = drama(r.s("vid"));
        int ep = Math.min(Math.max(1, r.i("id", 1)), num(d, "episodes"));
        u.history.remove(str(d, "vid"));
        u.history.put(str(d, "vid"), ep);
        return m("vid", str(d, "vid"), "drama_num", ep, "history_count", u.history.size());
    }

    Object history(Req r, User u) {
        List<Object> list = new ArrayList<>();
        u.history.forEach((vid, ep) -> list.add(0, ep(r, u, drama(vid), ep)));
        return m("list", slice(r, list, 10), "count", list.size());
    }

    // ---------------------------------------------------------------- favourites
    Object favouriteAdd(Req r, User u) {
        JsonObject d = drama(r.s("vid"));
        u.favourites.remove(str(d, "vid"));
        u.favourites.put(str(d, "vid"), Math.max(1, r.i("drama_num", resumeEpisode(u, d))));
        return m("vid", str(d, "vid"), "is_favorite", 1, "source", r.s("source"), "count", u.favourites.size());
    }

    Object favouriteRemove(Req r, User u) {
        List<Long> removed = new ArrayList<>();
        JsonElement rm = r.body().get("rm");
        if (rm != null && rm.isJsonArray())
            for (JsonElement e : rm.getAsJsonArray()) {
                String vid = e.isJsonObject() ? str(e.getAsJsonObject(), "vid") : null;
                if (vid != null && u.favourites.remove(vid) != null) removed.add(Long.parseLong(vid));
            }
        return m("video_removed", removed);
    }

    Object favourites(Req r, User u) {
        List<Object> all = new ArrayList<>();
        u.favourites.forEach((vid, ep) -> { Map<String, Object> b = ep(r, u, drama(vid), ep); b.put("type", 9); all.add(0, b); });
        int size = Math.max(1, r.i("pageSize", 21));
        return m("pages", (all.size() + size - 1) / size, "page", Math.max(1, r.i("page", 1)), "pageSize", size, "videos", slice(r, all, 21));
    }

    // ---------------------------------------------------------------- orders
    Object prePay(Req r, User u) {
        JsonObject p = product(r.s("pay_id"));
        if (p.has("once") && u.onceBought) throw new ApiError("1506", "offer already used");
        Order o = new Order();
        o.id = String.format("T%d%06d", u.id, nextOrder++);
        o.user = u; o.product = p; o.created = now();
        o.vid = r.s("payment_vid"); o.dramaNum = r.s("drama_num"); o.location = r.s("payment_location");
        orders.put(o.id, o);
        return m("orderid", o.id, "trade_no", o.id, "pay_id", str(p, "id"), "product_id", str(p, "id"));
    }

    Order order(User u, String id) {
        Order o = id == null ? null : orders.get(id);
        if (o == null || o.user != u) throw new ApiError("1508", "order not found");
        return o;
    }

    Object googleNotify(Req r, User u) {
        Order o = order(u, r.s("trade_no"));
        if ("1".equals(o.status)) throw new ApiError("1509", "order already handled");
        boolean vip = "vip".equals(str(o.product, "kind"));
        if (r.s("token") == null || r.s("token").isEmpty() || (r.s("product_id") != null && !r.s("product_id").equals(str(o.product, "id"))))
            throw new ApiError("1507", "purchase does not match the order");
        o.status = "1"; o.paidAt = now(); o.transactionId = r.s("transaction_id"); o.purchaseToken = r.s("token");
        int amount = num(o.product, "amount");
        if (vip) {
            u.vipUntil = Math.max(now(), u.vipUntil) + amount * DAY;
        } else {
            amount += num(o.product, "bonus");
            u.gold += amount;
        }
        if (o.product.has("once")) u.onceBought = true;
        u.payHistory.add(m("type", vip ? "2" : "1", "title", str(o.product, "tag"), "money", "$" + str(o.product, "money"),
                "incrGold", vip ? "" : String.valueOf(amount), "status", "1", "time", time(o.paidAt),
                "num_str", vip ? amount + " days" : "+" + amount));
        return m("trade_no", o.id, "status", 1, "balance", String.valueOf(u.gold));
    }

    Object orderRet(Req r, User u) {
        Order o = order(u, r.s("order_id"));
        boolean paid = "1".equals(o.status);
        return m("status", o.status, "gold", u.gold, "actMsg", paid ? str(o.product, "tag") + " credited" : "");
    }

    Object queryPurchase(Req r, User u) {
        String tx = r.s("transaction_id");
        Order o = orders.values().stream().filter(x -> x.user == u && tx != null && tx.equals(x.transactionId)).findFirst().orElse(null);
        if (o == null) return m("order_info", m("user_id", String.valueOf(u.id), "transaction_id", tx, "status", "0"));
        return m("order_info", m("id", o.id, "user_id", String.valueOf(u.id), "prepay_id", o.id, "price", str(o.product, "money"),
                "transaction_id", o.transactionId, "original_transaction_id", o.transactionId, "status", o.status,
                "create_ts", String.valueOf(o.created / 1000)));
    }
}
