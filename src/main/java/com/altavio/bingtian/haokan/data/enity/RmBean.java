/*
 * Pairs a vid string with a drama_num string, both public and null by default.
 */
package com.altavio.bingtian.haokan.data.enity;

public class RmBean {

    public String vid;
    public String drama_num;
}
