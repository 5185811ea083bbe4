/*
 * Holds a single int constant equal to zero; the static initializer creates an empty
 * SimpleArrayMap when the class loads.
 */
package com.altavio.bingtian.haokan.app.player;

import androidx.collection.SimpleArrayMap;

public abstract class PlayerConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        new SimpleArrayMap<>();
    }
}
