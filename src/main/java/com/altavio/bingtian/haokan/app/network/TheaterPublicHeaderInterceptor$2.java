/*
 * Keeps the full TreeMap<String, String> type at runtime so Gson can deserialize into it despite
 * erasure.
 */
package com.altavio.bingtian.haokan.app.network;

import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

class TheaterPublicHeaderInterceptor$2 extends TypeToken<TreeMap<String, String>> {
    public TheaterPublicHeaderInterceptor$2() {
        super();
    }
}
