// Stand-in for the IAB Open Measurement SDK's com.iab.omid.library.vungle.adsession.DeviceCategory
// (bundled in Vungle's SDK, which is not served here).
package com.iab.omid.library.vungle.adsession;

public enum DeviceCategory {
    CTV("ctv"),
    MOBILE("mobile"),
    OTHER("other");

    private final String deviceCategory;

    DeviceCategory(String deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    @Override
    public String toString() {
        return deviceCategory;
    }
}
