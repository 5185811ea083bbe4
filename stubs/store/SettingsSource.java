// Stand-in for Firebase Crashlytics' file store: the directory that holds its cached files.
package store;

import java.io.File;

public class SettingsSource {
    public final File filesDir;

    public SettingsSource(File filesDir) {
        this.filesDir = filesDir;
    }
}
