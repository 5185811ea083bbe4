/*
 * Receives timer ticks and the finish, neither carrying timing values.
 */
package com.altavio.bingtian.haokan.app.util;

public interface CountdownCallback {

    void onFinish();

    void onTick();
}
