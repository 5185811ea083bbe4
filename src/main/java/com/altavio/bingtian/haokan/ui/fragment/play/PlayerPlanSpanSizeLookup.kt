package com.altavio.bingtian.haokan.ui.fragment.play

import androidx.recyclerview.widget.GridLayoutManager
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import z7.f_2

class PlayerPlanSpanSizeLookup(
	private val payConfigs: ArrayList<PayConfBean>
) : GridLayoutManager.SpanSizeLookup() {
	/**
	 * One span when f_2.w("IAP_PAYMENT", subs_iden) holds, otherwise two; a null subs_iden becomes
	 * empty.
	 */
	override fun getSpanSize(position: Int): Int {
		val subsIdenNorm = payConfigs[position].subs_iden?.trim().orEmpty()
		return if(f_2.w("IAP_PAYMENT", subsIdenNorm)) 1 else 2
	}
}
