/*
 * Room entity for the home-feed cache. The whole module list is kept as one JSON string, stored as
 * text together with the time it was written.
 */
package com.altavio.bingtian.haokan.db.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 首页数据缓存（表 HomeVideoFlowData），只有 id 为 0 的一行
 */
@Entity(tableName = "HomeVideoFlowData")
public class HomeVideoFlowData {

    /**
     * id has no autoGenerate, so the caller must supply the key.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    public int id;

    /**
     * 首页模块列表的 JSON
     */
    @ColumnInfo(name = "home_video_flow", defaultValue = "")
    public String json;

    /**
     * 写入时间（毫秒）
     */
    @ColumnInfo(name = "currentTimes", defaultValue = "")
    public String currentTimes;

    public HomeVideoFlowData(int id, String json, String currentTimes) {
        this.id = id;
        this.json = json;
        this.currentTimes = currentTimes;
    }
}
