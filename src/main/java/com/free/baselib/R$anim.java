/*
 * Holds static int identifiers for six animation resources, looked up by field name; the private
 * constructor blocks instantiation.
 */
package com.free.baselib;

public final class R$anim {
    public static int alpha_in = 2130771980;

    public static int alpha_out = 2130771981;

    public static int anim_in = 2130771983;

    public static int anim_out = 2130771984;

    public static int enter = 2130772010;

    public static int out = 2130772020;

    private R$anim() {
    }
}
