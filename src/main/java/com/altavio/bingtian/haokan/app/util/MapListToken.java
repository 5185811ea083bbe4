/*
 * Gson TypeToken capturing List<Map<String, Object>> for generic deserialization.
 */
package com.altavio.bingtian.haokan.app.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class MapListToken extends TypeToken<List<Map<String, Object>>> {
}
