/*
 * Room entity that tracks one Play purchase locally. A row holds the server order number, Play's
 * order id and token, product data and a step string. Every column is a string defaulting to empty
 * or to numeric text.
 */
package com.altavio.bingtian.haokan.db.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 本地支付订单（表 PayOrder）。字段名是代码里用的名字，列名见 ColumnInfo。
 */
@Entity(tableName = "PayOrder")
public class PayOrder {

    /**
     * Row ids come from Room's autoincrement; an object left at 0 gets the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * 服务端订单号（下单时写入 obfuscatedAccountId）
     */
    @ColumnInfo(name = "payid", defaultValue = "")
    public String userId = "";

    /**
     * Google Play 订单号
     */
    @ColumnInfo(name = "googleOrderId", defaultValue = "")
    public String orderId = "";

    @ColumnInfo(name = "purchaseToken", defaultValue = "")
    public String purchaseToken = "";

    @ColumnInfo(name = "productId", defaultValue = "")
    public String productId = "";

    @ColumnInfo(name = "productType", defaultValue = "")
    public String productType = "";

    @ColumnInfo(name = "package_name", defaultValue = "")
    public String packageName = "";

    @ColumnInfo(name = "sandbox", defaultValue = "1")
    public String sandbox = "1";

    /**
     * 订单进度："3" 已消耗待校验，"5" 已完成
     */
    @ColumnInfo(name = "step", defaultValue = "0")
    public String state = "0";

    @ColumnInfo(name = "createTime", defaultValue = "0")
    public String createTime = "0";
}
