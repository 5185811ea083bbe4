// Stand-in for the app's own HTTP backend (the server behind app/network/ApiService, which cannot be had):
// a small local server on the JDK's com.sun.net.httpserver. It answers the 38 endpoints with the envelope
// {code, message, servertime, data} (code "0" = success) from StubApi's in-memory state, and serves the
// placeholder covers (solid PNGs), episode media and task/ad pages whose URLs those answers carry.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ApiStubServer {
    public static final int DEFAULT_PORT = 8091;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject catalogue;
    private volatile StubApi api;
    private HttpServer server;
    private ExecutorService executor;
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Map<String, String>> lastHeaders = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Set<String> failing = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public ApiStubServer() {
        try (InputStreamReader in = new InputStreamReader(
                ApiStubServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("stubserver/catalogue.json not on the classpath", e);
        }
        api = new StubApi(catalogue);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the base URL, ending in '/'. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "api-stub"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    // ------------------------------------------------------------ test hooks (state lives in memory only)
    /** Forgets every user, order, feedback and event, and the clock shift. */
    public void reset() { synchronized (api) { api = new StubApi(catalogue); } requestLog.clear(); lastHeaders.clear(); }
    /** Paths of the calls received so far, in order (e.g. "User/init"). */
    public List<String> requests() { synchronized (requestLog) { return new ArrayList<>(requestLog); } }
    /** Token of the newest user (User/init or an unknown token), or null. */
    public String latestToken() {
        synchronized (api) { String t = null; for (String k : api.users.keySet()) t = k; return t; }
    }
    /** Headers (lower-case names) of the latest call to `path`, or null if none came. */
    public Map<String, String> lastHeaders(String path) { return lastHeaders.get(path); }
    /** What the user's reports stored (save_user_some_info: country, lang, install_date, gaid; save_user_campaign: campaign_name, vid, create_time). */
    public Map<String, String> profile(String token) { synchronized (api) { return new HashMap<>(user(token).profile); } }
    public void addCoins(String token, int coins) { synchronized (api) { user(token).gold += coins; } }
    public void addPasses(String token, int passes) { synchronized (api) { user(token).passes += passes; } }
    /** VIP for `days` more days from now (0 ends it). */
    public void setVip(String token, int days) {
        synchronized (api) { user(token).vipUntil = days <= 0 ? 0 : api.now() + days * StubApi.DAY; }
    }
    /** The user's profile as User/get_info reports it (user_id, gold, isVip, coupon_balance, ...). */
    public Map<String, Object> userInfo(String token) { synchronized (api) { return api.userInfo(user(token)); } }
    /** Runs one endpoint in-process as the user with this token would call it (test set-up; not logged in requests()). */
    public Object call(String token, String path, String json) {
        synchronized (api) { return api.call(new StubApi.Req(path, JsonParser.parseString(json).getAsJsonObject(), Map.of("token", token), baseUrl())); }
    }
    /** Vids in the user's My List, newest first. */
    public List<String> favourites(String token) {
        synchronized (api) { List<String> l = new ArrayList<>(user(token).favourites.keySet()); Collections.reverse(l); return l; }
    }
    /** Feedback stored by User/add_feed_back (user, ids, desc, email, time), oldest first. */
    public List<Map<String, Object>> feedback() { synchronized (api) { return new ArrayList<>(api.feedback); } }
    /** The next call to `path` is refused with code 500 (a server fault), once. */
    public void failNext(String path) { failing.add(path); }
    /** Moves the server clock (sign-in days, daily caps, VIP expiry, firefly task wait). */
    public void advanceClock(Duration d) { synchronized (api) { api.clockOffset += d.toMillis(); } }
    /** Seconds a firefly task page must stay open before FireflyUnlock/refresh unlocks. */
    public void setFireflySeconds(int seconds) { synchronized (api) { api.fireflySeconds = seconds; } }
    /** Changes one value of catalogue.json's "config" or "limits" (e.g. odd_plan, ad_ssp, daily_ad_unlocks) until reset(). */
    public void setConfig(String key, String value) { synchronized (api) { api.settings.put(key, value); } }
    /** Reports stored by Event/popBuy, Event/popBuyImpression and RewardsAd/prepareDisplayAd (kind, user, body), oldest first. */
    public List<Map<String, Object>> events() { synchronized (api) { return new ArrayList<>(api.events); } }

    private StubApi.User user(String token) {
        StubApi.User u = api.users.get(token);
        if (u == null) throw new IllegalArgumentException("no user with token " + token);
        return u;
    }

    // ------------------------------------------------------------ HTTP
    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("cover/")) { cover(ex, path); return; }
            if (path.startsWith("media/")) { media(ex, path); return; }
            if (path.startsWith("page/")) { page(ex, path); return; }
            if (!api.routes.containsKey(path)) { send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8)); return; }
            boolean get = path.equals("Setting/getConfig");
            if (!ex.getRequestMethod().equals(get ? "GET" : "POST")) { send(ex, 405, "text/plain", new byte[0]); return; }
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            lastHeaders.put(path, headers);
            requestLog.add(path);
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> env = new java.util.LinkedHashMap<>();
            Object data = null;
            String code = "0", message = "success";
            try {
                JsonElement body = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw);
                if (!body.isJsonObject()) throw new StubApi.ApiError("400", "body must be a JSON object");
                String host = headers.getOrDefault("host", "127.0.0.1:" + port());
                StubApi.Req req = new StubApi.Req(path, body.getAsJsonObject(), headers, "http://" + host + "/");
                if (failing.remove(path)) throw new StubApi.ApiError("500", "server fault (failNext)");
                synchronized (api) { data = api.call(req); }
            } catch (StubApi.ApiError e) {
                code = e.code; message = e.getMessage();
            } catch (RuntimeException e) {
                code = "500"; message = "server error: " + e;
            }
            env.put("code", code);
            env.put("message", message);
            env.put("servertime", System.currentTimeMillis() / 1000);
            env.put("data", data);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** cover/<vid>.png (portrait) or cover/<vid>_h.png (landscape): a solid PNG in the drama's colour. */
    private void cover(HttpExchange ex, String path) throws IOException {
        String name = path.substring("cover/".length()).replace(".png", "");
        boolean wide = name.endsWith("_h");
        JsonObject d = api.dramas.get(wide ? name.substring(0, name.length() - 2) : name);
        if (d == null) { send(ex, 404, "text/plain", new byte[0]); return; }
        send(ex, 200, "image/png", png(wide ? 160 : 90, wide ? 90 : 120, Integer.parseInt(StubApi.str(d, "color"), 16)));
    }

    /** media/<vid>/<ep>.mp4?u=<userId>: placeholder bytes, only for a user entitled to the episode. */
    private void media(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/");
        String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
        String uid = query.startsWith("u=") ? query.substring(2) : "";
        boolean ok;
        synchronized (api) {
            JsonObject d = p.length == 3 ? api.dramas.get(p[1]) : null;
            StubApi.User u = api.users.values().stream().filter(x -> String.valueOf(x.id).equals(uid)).findFirst().orElse(null);
            int ep;
            try { ep = Integer.parseInt(p[2].replace(".mp4", "")); } catch (RuntimeException e) { ep = -1; }
            if (d == null || ep < 1 || ep > StubApi.num(d, "episodes")) { send(ex, 404, "text/plain", new byte[0]); return; }
            ok = u != null && !api.blocked(d) && api.entitled(u, d, ep);
        }
        if (!ok) { send(ex, 403, "text/plain", "episode locked".getBytes(StandardCharsets.UTF_8)); return; }
        send(ex, 200, "video/mp4", ("placeholder video " + p[1] + " episode " + p[2].replace(".mp4", "")).getBytes(StandardCharsets.UTF_8));
    }

    /** page/firefly (task page) and page/ssp (ad network page): small HTML pages naming what they stand for. */
    private void page(HttpExchange ex, String path) throws IOException {
        String what = path.substring("page/".length()), q = ex.getRequestURI().getQuery();
        String html = "<html><body style='background:#222;color:#fff'><h3>Stub " + what + " page</h3><p>"
                + (q == null ? "" : q.replace("<", "&lt;")) + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) { z.write(rgb >> 16); z.write(rgb >> 8); z.write(rgb); }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(out);
        o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream i = new DataOutputStream(ihdr);
        i.writeInt(w); i.writeInt(h); i.write(new byte[]{8, 2, 0, 0, 0});
        chunk(o, "IHDR", ihdr.toByteArray());
        chunk(o, "IDAT", raw.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt(data.length); o.write(t); o.write(data); o.writeInt((int) crc.getValue());
    }

    /** Runs the stand-in on port 8091 (or the port given) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        String base = new ApiStubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("API stub server at " + base);
    }
}
