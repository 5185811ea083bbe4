package com.altavio.bingtian.haokan.ui.fragment.play

import app.pay.DatabaseManager
import com.altavio.bingtian.haokan.db.bean.WatchHistory

/**
 * Carries the play page's watch record to storage: a posted record is saved in the Room
 * WatchHistory table.
 */
class WatchBus private constructor() {

    fun post(history: WatchHistory?) {
        if (history == null) return
        DatabaseManager.getInstance().insertItem(history)
    }

    companion object {
        private val instance = WatchBus()

        @JvmStatic
        fun getInstance(): WatchBus = instance
    }
}
