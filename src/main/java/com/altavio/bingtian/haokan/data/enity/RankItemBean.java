/*
 * A MutiItemBean subtype with a title and a rankConfigInfo list of EpisodeInfoBean entries.
 */
package com.altavio.bingtian.haokan.data.enity;

import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean;

import java.util.List;

public final class RankItemBean extends MutiItemBean{

    private String title;
    /**
     * Null until setRankConfigInfo is called; the list passed in is stored as is, not copied.
     */
    private List<EpisodeInfoBean> rankConfigInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<EpisodeInfoBean> getRankConfigInfo() {
        return rankConfigInfo;
    }

    public void setRankConfigInfo(List<EpisodeInfoBean> rankConfigInfo) {
        this.rankConfigInfo = rankConfigInfo;
    }

}
