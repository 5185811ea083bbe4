/*
 * A MutiItemBean subtype that carries a single topConfig list of TopConfigBean entries; the list
 * is null until setTopConfig stores the one it is given.
 */
package com.altavio.bingtian.haokan.data.enity;

import com.altavio.bingtian.haokan.data.response.TopConfigBean;

import java.util.List;

public final class SiftTopItemBean extends MutiItemBean{

    private List<TopConfigBean> topConfig;

    public List<TopConfigBean> getTopConfig() {
        return topConfig;
    }

    public void setTopConfig(List<TopConfigBean> topConfig) {
        this.topConfig = topConfig;
    }

}
