// Stand-in for Firebase Crashlytics' current-time provider, which also serves as the settings
// version 3 transform: the settings expire cache_duration seconds (default 3600) from now.
package settings;

import org.json.JSONObject;

import config.Settings;
import config.SettingsTransform;

public class TimeProvider implements SettingsTransform {
    public final int kind;

    public TimeProvider(int kind) {
        this.kind = kind;
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Settings buildFromJson(TimeProvider currentTimeProvider, JSONObject json) {
        long cacheSeconds = json.optLong("cache_duration", 3600);
        return new Settings(currentTimeProvider.getCurrentTimeMillis() + cacheSeconds * 1000L, json);
    }
}
