/*
 * Holds an int imgLeft and a String tvTitle with getters and setters; imgLeft defaults to 0 and
 * tvTitle to null.
 */
package com.altavio.bingtian.haokan.data.enity;

public class ToolbarBean {
    private int imgLeft;
    private String tvTitle;

    public int getImgLeft() {
        return imgLeft;
    }

    public String getTvTitle() {
        return tvTitle;
    }

    public void setImgLeft(int imgLeft) {
        this.imgLeft = imgLeft;
    }

    public void setTvTitle(String tvTitle) {
        this.tvTitle = tvTitle;
    }

}
