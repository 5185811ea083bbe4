/*
 * Thread-local whose starting value depends on kind, so each thread gets its own copy of a number,
 * a payment callback, an HTTP date format or a random generator.
 */
package com.altavio.bingtian.haokan.app.network;

import app.billing2.PaymentCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

/**
 * @Description: 按 kind 提供不同初始值的 ThreadLocal
 */
public final class LocalValueProvider extends ThreadLocal {
    //<editor-fold defaultstate="collapsed" desc="变量集合">
        public final int kind;

    //</editor-fold>


    public LocalValueProvider(int kind) {
        this.kind = kind;
    }


    /**
     * {@code initialValue} 实现
     * 0：整数 0；1：BillingCallback；2：HTTP 日期格式（GMT）；其余：Random
     *
     * @return default initial value
     */
    @Override
    public final Object initialValue() {
        // initialValue runs once per thread, on that thread's first get without an earlier set.
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return new PaymentCallback() { };
            case 2: {
                // SimpleDateFormat is not thread-safe, so keeping one per thread avoids sharing
                // it.
                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Strict parsing rejects out-of-range fields, such as a day of 32, instead of
                // rolling them over.
                format.setLenient(false);
                // The GMT zone makes formatted times agree with the literal GMT suffix in the
                // pattern.
                format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
                return format;
            }
            default:
                return new Random();
        }
    }
}
