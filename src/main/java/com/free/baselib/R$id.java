package com.free.baselib;

/**
 * Holds static int identifiers for four view ids; the private constructor blocks instantiation.
 */
public final class R$id {
    public static int img_back = 2131362745;

    public static int normal_icon = 2131362998;

    public static int normal_text = 2131362999;

    public static int toolbar = 2131363250;

    private R$id() {
    }
}
