// Stand-in for Firebase Crashlytics' report value CrashlyticsReport.Session.OperatingSystem.
package app.bus;

/**
 * Takes null strings, which the Crashlytics builder rejects as unset.
 */
public final class OsInfo {
    public final String version;
    public final int platform;
    public final String buildVersion;
    public final boolean jailbroken;

    public OsInfo(String version, int platform, String buildVersion, boolean jailbroken) {
        this.version = version;
        this.platform = platform;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
