package com.altavio.bingtian.haokan.app.util;

public abstract class JsonHelper {
    public static final TrackingUtils instance = TrackingUtils.INSTANCE;

    static {
        // Sets the static TrackingUtils.gson the first time JsonHelper is initialized.
        TrackingUtils.gson = new com.google.gson.Gson();
    }

    /** A purchase's original JSON as an OrginPayBean; null when the json is empty or cannot be read. */
    public static com.altavio.bingtian.haokan.data.enity.OrginPayBean fromJson(String json) {
        return (com.altavio.bingtian.haokan.data.enity.OrginPayBean) TrackingUtils.fromJson(json);
    }
}
