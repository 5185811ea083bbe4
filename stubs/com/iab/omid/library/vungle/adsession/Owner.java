// Stand-in for the IAB Open Measurement SDK's com.iab.omid.library.vungle.adsession.Owner (bundled
// in Vungle's SDK, which is not served here). Only the constants the app uses.
package com.iab.omid.library.vungle.adsession;

public enum Owner {
    NATIVE("native"),
    NONE("none");

    private final String owner;

    Owner(String owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return owner;
    }
}
