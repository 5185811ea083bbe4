/*
 * Holds two public PaySkuListener references, subListener and kbListener, and has no behavior of
 * its own.
 */
package com.altavio.bingtian.haokan.data.enity;

import app.billing2.PaySkuListener;

public class BaseGooglePaySKUListener {

    public PaySkuListener subListener;

    public PaySkuListener kbListener;

}
