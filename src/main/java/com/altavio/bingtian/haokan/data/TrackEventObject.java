/*
 * Serializable holder that pairs an event key and string parameters for the firebaseKey side with
 * a separate adjustKey, all assigned directly from the constructor.
 */
package com.altavio.bingtian.haokan.data;

import java.io.Serializable;
import java.util.Map;

public class TrackEventObject implements Serializable {
    public final String TAG = "TrackEvent";
    public String firebaseKey;
    /**
     * Holds the map passed in as firebaseEventMap by reference, so later edits to that map are
     * seen here.
     */
    public Map<String,String> firbaseMap;
    public String adjustKey;


    public TrackEventObject(String firebaseKey, Map<String, String> firebaseEventMap, String adjustKey) {
        this.firebaseKey = firebaseKey;
        this.firbaseMap = firebaseEventMap;
        this.adjustKey = adjustKey;
    }
}
