// Stand-in for XBanner (com.stx.xhb.androidx:xbanner) entity.BaseBannerInfo: one banner entry.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
