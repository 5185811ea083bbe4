/*
 * An image view whose setRoundCorner turns on outline clipping and installs a
 * CornerOutlineProvider built from the given radius, so its drawing is clipped to that outline.
 */
package com.altavio.bingtian.haokan.app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.altavio.bingtian.haokan.app.widget.CornerOutlineProvider

class CornerImageView @JvmOverloads constructor(context: Context,atr:AttributeSet?= null, defStyleAttr: Int=0): AppCompatImageView(context,atr,defStyleAttr){

    fun setRoundCorner(cornerRadius:Int){
        clipToOutline = true
        outlineProvider = CornerOutlineProvider(cornerRadius)
    }


}
