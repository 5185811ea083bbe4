// Stand-in for XBanner (com.stx.xhb.androidx:xbanner) transformers.Transformer: the page transition
// styles a banner can use.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default, Alpha, Scale, Depth, ZoomFade
}
