// Stand-in for the OMID SDK's JSON helper (Vungle's copy): the position/size object of a view.
package omid;

import org.json.JSONException;
import org.json.JSONObject;

public final class OmidJson {
    private OmidJson() {
    }

    public static JSONObject createJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            OmidDevice.logError("Error with creating viewStateObject", e);
        }
        return json;
    }
}
