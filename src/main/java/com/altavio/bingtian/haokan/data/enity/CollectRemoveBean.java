/*
 * Holds a public list of RmBean entries, each a vid and drama_num pair.
 */
package com.altavio.bingtian.haokan.data.enity;

import java.util.ArrayList;

public class CollectRemoveBean {
    public ArrayList<RmBean> rm;
}
