// Stand-in for FirebaseApp as Firebase Installations' PersistedInstallation reads it: the
// application context, the app's persistence key and the deleted-app check.
package firebase;

import android.content.Context;

public class FirebaseAppInfo {
    public final Context applicationContext;
    private final String persistenceKey;
    private boolean deleted;

    public FirebaseAppInfo(Context applicationContext, String persistenceKey) {
        this.applicationContext = applicationContext;
        this.persistenceKey = persistenceKey;
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }

    public void delete() {
        deleted = true;
    }

    public void checkNotDeleted() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }
}
