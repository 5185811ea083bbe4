/*
 * Room entity with one row per drama, keyed by its vid. It stores the name, thumbnail,
 * watched-episode count and language, plus three string flags that together govern automatic
 * adding to the follow list.
 */
package com.altavio.bingtian.haokan.db.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 观看记录（表 WatchHistory），每部剧一行
 */
@Entity(tableName = "WatchHistory")
public class WatchHistory {

    /**
     * Non-null primary key, so a second row with the same vid conflicts with the first instead of
     * adding a row; the field starts as empty text.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "vid")
    public String vid = "";

    @ColumnInfo(name = "name", defaultValue = "")
    public String name = "";

    /**
     * 已看集数
     */
    @ColumnInfo(name = "counts")
    public int counts;

    @ColumnInfo(name = "thumb", defaultValue = "")
    public String thumb = "";

    /**
     * 加入追剧的方式："1" 自动，"2" 手动；空表示未加入
     */
    @ColumnInfo(name = "addCollectType", defaultValue = "")
    public String addCollectType = "";

    /**
     * 用户手动取消追剧："1" 是
     */
    @ColumnInfo(name = "handCancelCollect", defaultValue = "0")
    public String handCancelCollect = "0";

    /**
     * 是否还能自动加入追剧："1" 能
     */
    @ColumnInfo(name = "canAutoAddCollect", defaultValue = "1")
    public String canAutoAddCollect = "1";

    @ColumnInfo(name = "language", defaultValue = "")
    public String language = "";

    @ColumnInfo(name = "createTime", defaultValue = "")
    public String createTime = "";
}
