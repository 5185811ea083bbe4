package com.free.baselib;

/**
 * Holds static int identifiers for three text appearance styles and three toast animation styles;
 * the private constructor blocks instantiation.
 */
public final class R$style {
    public static int NormalStyle_textAppreance_black = 2132017439;

    public static int NormalStyle_textAppreance_gray = 2132017440;

    public static int NormalStyle_textAppreance_white = 2132017441;

    public static int ToastAnim_ALPHA = 2132017729;

    public static int ToastAnim_MIUI = 2132017730;

    public static int ToastAnim_OPEN = 2132017731;

    private R$style() {
    }
}
