// Stand-in for the IAB Open Measurement SDK's com.iab.omid.library.vungle.adsession.ImpressionType
// (bundled in Vungle's SDK, which is not served here). Only the constants the app uses.
package com.iab.omid.library.vungle.adsession;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript");

    private final String typeString;

    ImpressionType(String typeString) {
        this.typeString = typeString;
    }

    @Override
    public String toString() {
        return typeString;
    }
}
