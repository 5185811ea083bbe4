// Stand-in for Firebase Crashlytics' SettingsJsonTransform: turns a settings JSON into Settings.
package config;

import org.json.JSONException;
import org.json.JSONObject;

import settings.TimeProvider;

public interface SettingsTransform {
    Settings buildFromJson(TimeProvider currentTimeProvider, JSONObject json) throws JSONException;
}
