// Stand-in for the AnyThink/TopOn ad SDK's com.anythink.core.api.ATAdInfo: what the stand-in ad
// network reports about a shown ad.
package com.anythink.core.api;

public class ATAdInfo {
    private final String networkName;

    public ATAdInfo(String networkName) {
        this.networkName = networkName;
    }

    public String getNetworkName() {
        return networkName;
    }

    @Override
    public String toString() {
        return "ATAdInfo{networkName=" + networkName + "}";
    }
}
