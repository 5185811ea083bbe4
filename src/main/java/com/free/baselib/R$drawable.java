package com.free.baselib;

/**
 * Holds static int identifiers for three shape drawables; the private constructor blocks
 * instantiation.
 */
public final class R$drawable {
    public static int normal_shape_black = 2131231422;

    public static int normal_shape_gray = 2131231423;

    public static int normal_shape_white = 2131231424;

    private R$drawable() {
    }
}
