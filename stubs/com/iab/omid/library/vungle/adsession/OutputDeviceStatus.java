// Stand-in for the IAB Open Measurement SDK's com.iab.omid.library.vungle.adsession
// .OutputDeviceStatus (bundled in Vungle's SDK, which is not served here). Only the constants the
// app uses.
package com.iab.omid.library.vungle.adsession;

public enum OutputDeviceStatus {
    UNKNOWN("unknown"),
    NONE("none");

    private final String status;

    OutputDeviceStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return status;
    }
}
