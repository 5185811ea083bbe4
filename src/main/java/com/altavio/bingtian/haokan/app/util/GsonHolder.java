package com.altavio.bingtian.haokan.app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Only the gson field is published: a Gson with the default adapter factories.
 */
public abstract class GsonHolder {
    public static final Gson gson;

    static {
        gson = new GsonBuilder().create();
    }
}
