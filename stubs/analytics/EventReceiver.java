// Stand-in for Firebase Crashlytics' analytics event receiver (the callback the Firebase Analytics
// connector calls for every logged event), under the name the app's dispatchers implement.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
