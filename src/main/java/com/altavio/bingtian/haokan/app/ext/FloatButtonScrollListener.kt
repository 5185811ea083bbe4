package com.altavio.bingtian.haokan.app.ext

import androidx.recyclerview.widget.RecyclerView

// Every scroll fails with a NullPointerException after the base call.
class FloatButtonScrollListener : RecyclerView.OnScrollListener() {
    /**
     * RecyclerView also calls this with dx and dy of zero after layout changes.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        throw NullPointerException()
    }
}
