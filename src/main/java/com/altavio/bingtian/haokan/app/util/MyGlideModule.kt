/*
 * MyGlideModule configures Glide's memory cache and bitmap pool from the sizes
 * MemorySizeCalculator derives for the device, and turns off hardware bitmaps for all requests by
 * default.
 */
package com.altavio.bingtian.haokan.app.util

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.module.AppGlideModule

class MyGlideModule: AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val calculator = MemorySizeCalculator.Builder(context).build()

        builder.setMemoryCache(
            LruResourceCache(calculator.memoryCacheSize.toLong())
        )

        // 位图池容量为默认计算值的 1.5 倍
        builder.setBitmapPool(
            LruBitmapPool((calculator.bitmapPoolSize * 1.5).toLong())
        )

        val requestOptions = RequestOptions()
            .set(Downsampler.ALLOW_HARDWARE_CONFIG, false)
        
        builder.setDefaultRequestOptions(requestOptions)
    }

}
