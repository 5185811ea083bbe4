// Stand-in for Tencent MMKV's com.tencent.mmkv.MMKV (com.tencent:mmkv ships only an ARM libmmkv.so,
// which cannot load on a desktop JVM). A file-backed key-value store: each id is one properties
// file under the root directory given to initialize(), rewritten on every change, so values
// survive for the process and a fresh app data directory starts empty. Members are the ones the
// app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV {
    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final String TAG = "MMKV";

    private static String rootDir;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;
    private static final Map<String, MMKV> instances = new HashMap<>();

    // Each value is stored as "<type letter>:<text>": i int/long/bool (as a number), f float,
    // d double, s string, b bytes (base64), S string set (JSON array), p parcelable (base64 parcel).
    private final Properties values = new Properties();
    private final File file;

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                logError("cannot read " + file, e);
            }
        }
    }

    public static String initialize(Context context, String rootDir, MMKVLogLevel logLevel) {
        File dir = new File(rootDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create MMKV root dir " + rootDir);
        }
        synchronized (instances) {
            MMKV.rootDir = rootDir;
            MMKV.logLevel = logLevel;
        }
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            String path = rootDir + File.separator + fileName(mmapID);
            MMKV kv = instances.get(path);
            if (kv == null) {
                kv = new MMKV(new File(path));
                instances.put(path, kv);
            }
            return kv;
        }
    }

    /** Releases every open instance; the next mmkvWithID reads the files again. */
    public static void onExit() {
        synchronized (instances) {
            instances.clear();
        }
    }

    private static String fileName(String mmapID) {
        try {
            return URLEncoder.encode(mmapID, "UTF-8") + ".properties";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean containsKey(String key) {
        synchronized (values) {
            return values.containsKey(key);
        }
    }

    // ---- decode ----

    public boolean decodeBool(String key, boolean defaultValue) {
        Long number = number(key);
        return number == null ? defaultValue : number != 0L;
    }

    public int decodeInt(String key, int defaultValue) {
        Long number = number(key);
        return number == null ? defaultValue : number.intValue();
    }

    public long decodeLong(String key, long defaultValue) {
        Long number = number(key);
        return number == null ? defaultValue : number;
    }

    public float decodeFloat(String key) {
        String text = raw(key, 'f');
        return text == null ? 0f : Float.parseFloat(text);
    }

    public double decodeDouble(String key) {
        String text = raw(key, 'd');
        return text == null ? 0d : Double.parseDouble(text);
    }

    public String decodeString(String key, String defaultValue) {
        String text = raw(key, 's');
        return text == null ? defaultValue : text;
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        String text = raw(key, 'S');
        if (text == null) {
            return defaultValue;
        }
        try {
            JSONArray array = new JSONArray(text);
            Set<String> set = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
            return set;
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    public byte[] decodeBytes(String key) {
        String text = raw(key, 'b');
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String text = raw(key, 'p');
        if (text == null || tClass == null) {
            return null;
        }
        byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no CREATOR on " + tClass.getName(), e);
        } finally {
            parcel.recycle();
        }
    }

    // ---- encode ----

    public boolean encode(String key, boolean value) {
        return put(key, "i:" + (value ? 1 : 0));
    }

    public boolean encode(String key, int value) {
        return put(key, "i:" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "i:" + value);
    }

    public boolean encode(String key, float value) {
        return put(key, "f:" + value);
    }

    public boolean encode(String key, double value) {
        return put(key, "d:" + value);
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, "s:" + value);
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, "S:" + new JSONArray(value));
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, "b:" + Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, value.describeContents());
            return put(key, "p:" + Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        synchronized (values) {
            if (values.remove(key) != null) {
                save();
            }
        }
    }

    public void clearAll() {
        synchronized (values) {
            values.clear();
            save();
        }
    }

    /** Copies every entry of the preferences into this store; returns how many were copied. */
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        if (all == null || all.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key == null || value == null) {
                continue;
            }
            if (value instanceof Boolean) {
                encode(key, (boolean) (Boolean) value);
            } else if (value instanceof Integer) {
                encode(key, (int) (Integer) value);
            } else if (value instanceof Long) {
                encode(key, (long) (Long) value);
            } else if (value instanceof Float) {
                encode(key, (float) (Float) value);
            } else if (value instanceof Double) {
                encode(key, (double) (Double) value);
            } else if (value instanceof String) {
                encode(key, (String) value);
            } else if (value instanceof Set) {
                @SuppressWarnings("unchecked") Set<String> set = (Set<String>) value;
                encode(key, set);
            } else {
                continue;
            }
            count++;
        }
        return count;
    }

    // ---- storage ----

    private Long number(String key) {
        String text = raw(key, 'i');
        return text == null ? null : Long.parseLong(text);
    }

    /** The stored text for the key when it was written with the given type letter, else null. */
    private String raw(String key, char type) {
        String stored;
        synchronized (values) {
            stored = values.getProperty(key);
        }
        if (stored == null || stored.length() < 2 || stored.charAt(0) != type || stored.charAt(1) != ':') {
            return null;
        }
        return stored.substring(2);
    }

    private boolean put(String key, String stored) {
        synchronized (values) {
            values.setProperty(key, stored);
            return save();
        }
    }

    private static void logError(String message, Throwable e) {
        if (logLevel != MMKVLogLevel.LevelNone) {
            Log.e(TAG, message, e);
        }
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            logError("cannot write " + file, e);
            return false;
        }
        if (!tmp.renameTo(file)) {
            logError("cannot replace " + file, null);
            return false;
        }
        return true;
    }
}
