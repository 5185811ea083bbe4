/*
 * Gson TypeToken capturing Map<String, Object> for generic deserialization.
 */
package com.altavio.bingtian.haokan.app.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapToken extends TypeToken<Map<String, Object>> {
}
