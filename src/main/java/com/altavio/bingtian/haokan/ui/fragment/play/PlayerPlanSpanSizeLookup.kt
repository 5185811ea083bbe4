package com.altavio.bingtian.haokan.ui.fragment.play

import androidx.recyclerview.widget.GridLayoutManager
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.app.util.StringUtils

class PlayerPlanSpanSizeLookup(
	private val payConfigs: ArrayList<PayConfBean>
) : GridLayoutManager.SpanSizeLookup() {
	/**
	 * One span when StringUtils.equal("IAP_PAYMENT", subs_iden) holds, otherwise two; a null subs_iden becomes
	 * empty.
	 */
	override fun getSpanSize(position: Int): Int {
		val subsIdenNorm = payConfigs[position].subs_iden?.trim().orEmpty()
		return if(StringUtils.equal("IAP_PAYMENT", subsIdenNorm)) 1 else 2
	}
}
