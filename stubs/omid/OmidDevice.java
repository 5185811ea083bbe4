// Stand-in for the OMID SDK's device-info helpers (Vungle's copy): the UI mode manager, the
// output device status and its error log.
package omid;

import android.app.UiModeManager;
import android.util.Log;

import com.iab.omid.library.vungle.adsession.OutputDeviceStatus;

public final class OmidDevice {
    public static UiModeManager uiModeManager;
    public static OutputDeviceStatus outputDeviceStatus = OutputDeviceStatus.UNKNOWN;

    private OmidDevice() {
    }

    public static void logError(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }
}
