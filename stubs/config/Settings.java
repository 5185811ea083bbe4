// Stand-in for Firebase Crashlytics' settings: the settings JSON and when it expires.
package config;

import org.json.JSONObject;

public class Settings {
    public final long expiresAtMillis;
    public final JSONObject json;

    public Settings(long expiresAtMillis, JSONObject json) {
        this.expiresAtMillis = expiresAtMillis;
        this.json = json;
    }
}
