/*
 * Gson TypeToken subclass capturing the generic type ArrayList<Object> for deserialization.
 */
package com.altavio.bingtian.haokan.app.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TiktokBean$1 extends TypeToken<ArrayList<Object>> {
    public TiktokBean$1() {
    }
}
