/*
 * Wraps MMKV stores behind one cached MMKVUtils per store name. It offers typed decode calls with
 * defaults and one encode that picks the MMKV overload from the value's runtime type. initContext
 * must be called before the first getInstance, because the first constructor run initializes MMKV
 * with that Application. getInstance caches wrappers in a ConcurrentHashMap behind a
 * double-checked lock. importFromSp moves a same-named SharedPreferences file into the store.
 */
package com.free.baselib.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.text.TextUtils;

import com.free.baselib.base.Ktx;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.Collections;
import java.util.EnumMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 对MMKV的封装。
 * 推荐使用--MMKVUtils.getInstance(spName).encode(key, value)
 */
public final class MMKVUtils {

    /**
     * Set by initContext and read once, by the first constructor run. If it is still null at that
     * point, init throws on getFilesDir.
     */
    public static Application context;
    private static final String DEFAULT_KEY = "spUtils";
    private final MMKV mmkv;
    /**
     * Cache of wrappers by store name. A null or empty name is cached under DEFAULT_KEY.
     */
    private static final Map<String, MMKVUtils> sSPMap = new ConcurrentHashMap<>();
    /**
     * Read and written only in the constructor, which runs only inside the class lock in
     * getInstance, so MMKV is initialized once.
     */
    private static boolean hasInit = false;

    private MMKVUtils(String spName) {
        if (!hasInit) {
            init(context);
            hasInit = true;
        }
        // A blank name opens MMKV's default store, while the cache files it under spUtils.
        // getInstance("spUtils") and getInstance("") therefore share one slot, and whichever is
        // called first decides whether that wrapper holds the default store or the store with ID
        // spUtils.
        if (TextUtils.isEmpty(spName)) {
            mmkv = MMKV.defaultMMKV();
        } else {
            mmkv = MMKV.mmkvWithID(spName);
        }
    }

    public static MMKVUtils getInstance() {
        return getInstance("");
    }

    private static void init(Application context) {
        // Stores data under the app's files directory in a folder named mmkv, with info-level
        // logging.
        MMKV.initialize(context, context.getFilesDir().getAbsolutePath() + "/mmkv", MMKVLogLevel.LevelInfo);
    }

    public static void initContext(Application context) {
        MMKVUtils.context = context;
    }

    public static MMKVUtils getInstance(String spName) {
        String key = TextUtils.isEmpty(spName) ? DEFAULT_KEY : spName;
        MMKVUtils instance = sSPMap.get(key);
        if (instance == null) {
            // The second lookup inside the lock stops two threads that both missed the first check
            // from building two wrappers for one key.
            synchronized (MMKVUtils.class) {
                instance = sSPMap.get(key);
                if (instance == null) {
                    instance = new MMKVUtils(spName);
                    sSPMap.put(key, instance);
                }
            }
        }
        return instance;
    }

    /**
     * Return values are boxed from MMKV's primitive results.
     */
    public Integer decodeInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    /**
     * @apiNote 对应 decodeBool
     */
    public Boolean decodeBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    /**
     * @apiNote 对应 decodeFloat
     */
    public Float decodeFloat(String key) {
        // No default is passed, so a missing key yields MMKV's own default for the type.
        return mmkv.decodeFloat(key);
    }

    /**
     * @apiNote 对应 decodeDouble
     */
    public Double decodeDouble(String key) {
        return mmkv.decodeDouble(key);
    }

    /**
     * defaultValue is unboxed, so a null default throws NullPointerException.
     */
    public Long decodeLong(String key, Long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public Long decodeLong(String key) {
        return mmkv.decodeLong(key, 0L);
    }

    /**
     * @apiNote 对应 decodeString
     */
    public String decodeString(String key) {
        // A missing key gives an empty string instead of null.
        return mmkv.decodeString(key, "");
    }

    /**
     * @apiNote 对应 decodeString
     */
    public String decodeString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    /**
     * @apiNote 对应 decodeStringSet
     */
    public Set<String> decodeStringSet(String key) {
        // A missing key gives an empty, unmodifiable set.
        return mmkv.decodeStringSet(key, Collections.<String>emptySet());
    }

    /**
     * @apiNote 对应 decodeBytes
     */
    public byte[] decodeBytes(String key) {
        return mmkv.decodeBytes(key);
    }

    /**
     * @apiNote 对应 decodeParcelable
     */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return mmkv.decodeParcelable(key, tClass);
    }

    /**
     * @apiNote 对应 clearAll
     */
    public void clearAll() {
        mmkv.clearAll();
    }

    /**
     * @apiNote 对应 removeValueForKey
     */
    public void removeKey(String key) {
        mmkv.removeValueForKey(key);
    }

    public boolean containsKey(String key) {
        return mmkv.containsKey(key);
    }

    /**
     * @apiNote 导入 SharedPreferences 的数据后清空它
     */
    public void importFromSp(String name) {
        existsSpDoRemove(name);
    }

    private void existsSpDoRemove(String name) {
        // Same blank-name rule as getInstance: an empty name reads the SharedPreferences file
        // named spUtils.
        String key = TextUtils.isEmpty(name) ? DEFAULT_KEY : name;

        // Uses Ktx.app, not the context field, so Ktx.app must be set before this runs.
        SharedPreferences sp = Ktx.app.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (sp != null) {
            mmkv.importFromSharedPreferences(sp);
            // Clearing after the import moves the data instead of copying it. apply writes the
            // cleared file asynchronously.
            sp.edit().clear().apply();
        }
    }

    /**
     * @apiNote 对应 encode
     */
    public void encode(String key, Object object) {
        if (mmkv == null) {
            return;
        }
        // The instanceof order chooses the typed overload. For example, encode(k, 5) stores an int
        // and encode(k, 5L) stores a long, so read each back with the matching decode.
        if (object instanceof String) {
            mmkv.encode(key, (String) object);
        } else if (object instanceof Integer) {
            mmkv.encode(key, (int) (Integer) object);
        } else if (object instanceof Boolean) {
            mmkv.encode(key, (boolean) (Boolean) object);
        } else if (object instanceof Float) {
            mmkv.encode(key, (float) (Float) object);
        } else if (object instanceof Long) {
            mmkv.encode(key, (long) (Long) object);
        } else if (object instanceof Double) {
            mmkv.encode(key, (double) (Double) object);
        } else if (object instanceof byte[]) {
            mmkv.encode(key, (byte[]) object);
        } else {
            // Any other type, such as a Short or a Set, is stored as its toString text. A null
            // object fails every check above and throws NullPointerException here.
            mmkv.encode(key, object.toString());
        }
    }

    /**
     * @apiNote 对应 encode
     */
    public void encodeParcelable(String key, Parcelable obj) {
        mmkv.encode(key, obj);
    }

    /**
     * @apiNote 对应 encode
     */
    public void encodeSet(String key, Set<String> sets) {
        mmkv.encode(key, sets);
    }

    //region key

    public static String ad_count = "ad_count";
    /**
     * The key saved is the string value, which can differ from the field name, as with
     * show_new_user_sku_times. These fields are not final.
     */
    public static String ad_count_today = "ad_count_today";
    public static String is_first_install = "is_first_install";
    public static String app_open_times = "app_open_times";
    public static String first_install_time = "first_install_time";
    public static String install_day_format = "install_day_format";
    public static String open_time = "open_time";
    public static String open_time1 = "open_time1";
    public static String show_new_user_sku_times = "show_new_user_sku_time";
    public static String show_new_user_sku_first_open_time = "show_new_user_sku_first_open_time";
    public static String show_recommend_time = "show_recommend_time";
    public static String has_show_evaluate_dialog = "has_show_evaluate_dialog";
    public static String watched_today_counts = "watched_today_counts";
    public static String first_has_watch_2_more_videos = "first_has_watch_2_more_videos";
    public static String plan_c_watch_ad_counts = "plan_c_watch_ad_counts";
    public static String plan_d_watch_ad_show_counts = "plan_d_watch_ad_show_counts";
    public static String has_buy_success = "has_buy_success";
    public static String no_ad_Count = "no_ad_Count";
    //endregion
}
