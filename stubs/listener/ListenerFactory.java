// Stand-in for Firebase Crashlytics' default settings transform (used for settings versions other
// than 3), under the name the app's dispatcher uses: the settings expire an hour from now.
package listener;

import org.json.JSONObject;

import config.Settings;
import config.SettingsTransform;
import settings.TimeProvider;

public class ListenerFactory implements SettingsTransform {
    public final int kind;

    public ListenerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(TimeProvider currentTimeProvider, JSONObject json) {
        return new Settings(currentTimeProvider.getCurrentTimeMillis() + 3600 * 1000L, json);
    }
}
