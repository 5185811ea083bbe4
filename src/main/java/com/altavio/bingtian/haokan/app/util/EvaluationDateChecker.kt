/*
 * EvaluationDateChecker is a lazily created singleton that reports whether the install day stored
 * in MMKV equals today's date. Both dates are strings in yyyy-MM-dd form, and today's date uses
 * the device's default time zone.
 */
package com.altavio.bingtian.haokan.app.util

import android.util.Log
import com.free.baselib.util.MMKVUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class EvaluationDateChecker {

    companion object {
        @JvmField
        var instance: EvaluationDateChecker? = null

        fun getInstance(): EvaluationDateChecker {
            if (instance == null) {
                synchronized(EvaluationDateChecker::class) {
                    if (instance == null) {
                        instance = EvaluationDateChecker()
                    }
                }
            }
            return instance!!
        }
    }

    @Synchronized
    fun isShownToday():Boolean{
        val eachDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        val todayStr = eachDateFormat.format(date)
        val startDateStr =
            MMKVUtils.getInstance().decodeString(MMKVUtils.install_day_format, "")
        Log.e("showEvaluateDialog", "startDateStr==>${startDateStr}")
        // The check is an exact string match, so a missing install day, which defaults to empty,
        // gives false.
        if(startDateStr==todayStr){
            return true
        }
        return false
    }




}
