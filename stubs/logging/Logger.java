// Stand-in for Firebase Crashlytics' Logger: debug and warning lines under the Crashlytics tag.
package logging;

import android.util.Log;

public class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String text) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, text);
    }

    public void warn(String text, Throwable throwable) {
        Log.w(tag, text, throwable);
    }
}
