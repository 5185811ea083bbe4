/*
 * Event value that carries a type code, meant to be one of the three notify_ constants, and an
 * optional list of strings.
 */
package com.altavio.bingtian.haokan.data.enity;

import java.util.ArrayList;

public class DevilEvent {
    public static final int notify_play_devil_video = 1;
    public static final int notify_gift=2;
    public static final int notify_ver_tvs = 3;
    /**
     * Defaults to 0, which matches none of the constants, until a constructor or setType assigns
     * it.
     */
    private int type = 0;
    /**
     * Starts as an empty list, so the one-argument constructor leaves getvLists non-null;
     * setvLists or the two-argument constructor can still store null.
     */
    private ArrayList<String> vLists = new ArrayList<>();

    public DevilEvent(int type){
        this.type = type;
    }
    public DevilEvent(ArrayList<String> vLists,int type){
        this.vLists = vLists;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public ArrayList<String> getvLists() {
        return vLists;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setvLists(ArrayList<String> vLists) {
        this.vLists = vLists;
    }
}
