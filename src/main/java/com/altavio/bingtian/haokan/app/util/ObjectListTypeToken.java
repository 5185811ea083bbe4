/*
 * Gson TypeToken capturing List<Object> for generic deserialization.
 */
package com.altavio.bingtian.haokan.app.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ObjectListTypeToken extends TypeToken<List<Object>> {
}
