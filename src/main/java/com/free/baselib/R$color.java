/*
 * Holds static int identifiers for the library's 22 color resources. The fields are not final, so
 * any code reading one gets whatever value is stored at the moment of the read.
 */
package com.free.baselib;

public final class R$color {
    public static int _ffd6a165 = 2131099741;

    public static int black = 2131099873;

    public static int black_1 = 2131099875;

    public static int black_2 = 2131099876;

    public static int black_3 = 2131099877;

    public static int colorAccent = 2131099896;

    public static int colorPrimary = 2131099897;

    public static int colorPrimaryDark = 2131099898;

    public static int fff_ = 2131099964;

    public static int gray = 2131099967;

    public static int gray_1 = 2131099968;

    public static int gray_2 = 2131099969;

    public static int purple_200 = 2131100075;

    public static int purple_500 = 2131100076;

    public static int purple_700 = 2131100077;

    public static int teal_200 = 2131100094;

    public static int teal_700 = 2131100095;

    public static int transparent = 2131100102;

    public static int white = 2131100118;

    public static int white_1 = 2131100119;

    public static int white_2 = 2131100120;

    public static int white_3 = 2131100121;

    /**
     * Private so the class stays a holder of static fields and is never instantiated.
     */
    private R$color() {
    }
}
