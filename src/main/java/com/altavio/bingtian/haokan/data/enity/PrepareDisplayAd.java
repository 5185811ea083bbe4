/*
 * Public fields for a drama_id, a video_id, a rewards_location and a dsp list of strings, with no
 * logic.
 */
package com.altavio.bingtian.haokan.data.enity;

import java.util.ArrayList;

public class PrepareDisplayAd {
    public String drama_id;
    public String rewards_location;
    public String video_id;
    public ArrayList<String> dsp;
}
