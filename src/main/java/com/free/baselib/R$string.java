package com.free.baselib;

/**
 * Holds the static int identifier of the app name string.
 */
public final class R$string {
    public static int app_name = 2131952050;

    private R$string() {
    }
}
