package com.altavio.bingtian.haokan.app.util;

public abstract class JsonHelper {
    public static final TrackingUtils instance = new TrackingUtils();

    static {
        // Sets the static TrackingUtils.gson the first time JsonHelper is initialized.
        TrackingUtils.gson = new com.google.gson.Gson();
    }
}
