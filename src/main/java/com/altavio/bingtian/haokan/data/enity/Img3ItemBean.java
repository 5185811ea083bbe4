/*
 * A MutiItemBean subtype that holds a title, a rightTitle and a list of EpisodeInfoBean entries,
 * each reached through a plain getter and setter.
 */
package com.altavio.bingtian.haokan.data.enity;

import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean;

import java.util.List;

public final class Img3ItemBean extends MutiItemBean{

    private String title;
    private String rightTitle;
    /**
     * Stored by reference by setImg3ConfigInfo and null until set; getImg3ConfigInfo returns that
     * same list.
     */
    private List<EpisodeInfoBean> img3ConfigInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public List<EpisodeInfoBean> getImg3ConfigInfo() {
        return img3ConfigInfo;
    }

    public void setImg3ConfigInfo(List<EpisodeInfoBean> img3ConfigInfo) {
        this.img3ConfigInfo = img3ConfigInfo;
    }
}
