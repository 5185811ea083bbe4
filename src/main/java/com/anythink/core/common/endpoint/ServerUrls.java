/*
 * Holds the fixed endpoint URLs the SDK calls, nearly all written as string literals. The
 * exception is euUrl, which is assembled during static initialization from resolveApiHost. That
 * method returns a fixed host in the CN SDK, and otherwise initializes RegionConfig and reads the
 * API host from it. The private host getters return the same literal hosts that appear in the
 * constants.
 */
package com.anythink.core.common.endpoint;

import com.anythink.core.api.ATSDK;

public final class ServerUrls {
    protected static final String apiHost = "api.adservice.example";
    public static final String hostSettingUrl = "https://cdn.adservice.example/hostsetting/tpn/index.html";
    
    
    public static final String appUrl = "https://api.adservice.example/v2/open/app";
    public static final String placementUrl = "https://api.adservice.example/v2/open/placement";
    public static final String realtimeWaterfallUrl = "https://ssapi.adservice.example/sdk/realtime_waterfall";
    public static final String placementWaterfallUrl = "https://api.adservice.example/v2/open/pl_wf";
    public static final String dataAnalyticsUrl = "https://da.adservice.example/v1/open/da";
    public static final String trackingUrl = "https://tk.adservice.example/v1/open/tk";
    public static final String emptyString = "";
    public static final String privacyPolicyUrl = "https://img.adservice.example/gdpr/PrivacyPolicySetting.html";
    /**
     * Evaluated once, when the class is initialized, so the EU endpoint keeps whichever host was
     * resolved at that moment; being final, it is not recomputed later.
     */
    public static final String euUrl = 
    
      "https://" + resolveApiHost() + "/v2/open/eu";
    public static final String adxBidUrl = "https://adx.adservice.example/bid";
    public static final String adxRequestUrl = "https://adx.adservice.example/request";
    public static final String adxTrackingUrl = "https://adxtk.adservice.example/v1";
    public static final String adxOpenApiUrl = "https://adx.adservice.example/openapi/req";
    public static final String trackingRrdUrl = "https://tk.adservice.example/ss/rrd";
    public static final String areaUrl = "https://api.adservice.example/v2/open/area";
    public static final String mediationAdapterUrl = "https://api.adservice.example/v2/open/m_adapter";
    /**
     * Returns the fixed literal host, not the region-resolved host that euUrl is built from.
     */
    public static String getApiHost() {
        return "api.adservice.example";
    }

    private static String getTrackingHost() {
        return "tk.adservice.example";
    }

    private static String getDataAnalyticsHost() {
        return "da.adservice.example";
    }

    private static String getAdxHost() {
        return "adx.adservice.example";
    }
    
    // Outside the CN SDK the API host comes from the region configuration.
    private static String resolveApiHost() {
        if (ATSDK.isCnSDK()) {
            return "api.adservice.example";
        }
        // Initialization runs first so that the region configuration is set up before its host is
        // read.
        RegionConfig.init();
        return RegionConfig.getApiHost();
    }

    private static String getRealtimeWaterfallHost() {
        return "ssapi.adservice.example";
    }
}
