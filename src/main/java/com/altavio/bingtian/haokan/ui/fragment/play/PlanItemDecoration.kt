/*
 * Gives each payment-plan grid item its spacing. Items other than IAP_PAYMENT fill the row with
 * only a 15 dp bottom gap, while IAP_PAYMENT items sit in two columns with a 7.5 dp gap between
 * them. The column comes from the position shifted by fragment.columnOffset.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import com.altavio.bingtian.haokan.app.widget.recyclerview.UniversalItemDecoration
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.app.widget.recyclerview.ItemDecorationOffsets
import com.altavio.bingtian.haokan.app.util.StringUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder.context as appContext
import app.bridge.ViewUtils.dpToPx

class PlanItemDecoration(
	private val payConfigs: ArrayList<PayConfBean>,
	private val fragment: PlayerFragment
) : UniversalItemDecoration() {
	override fun getDecorationForPosition(position: Int): ItemDecorationOffsets {
		// 默认空白占位
		val decorations = ItemDecorationOffsets().apply {
			flags = 0
		}
		if(position < payConfigs.size) {
			val subsIdenNorm = payConfigs[position].subs_iden?.trim().orEmpty()
			val isSingleRow = StringUtils.equal("IAP_PAYMENT", subsIdenNorm)
			decorations.apply {
				if(!isSingleRow) {
					left = dpToPx(fragment.context, 0.0)
					right = dpToPx(fragment.context, 0.0)
					bottom = dpToPx(appContext, 15.0)
				} else {
					// IAP_PAYMENT 项两列排布，按所在列设置左右间距
					if((position + 1 - fragment.columnOffset) % 2 == 0) {
						// Remainder 0 marks the left column, which gets a 7.5 dp inset on its
						// right: with columnOffset 1, position 2 gives (2+1-1)%2 = 0.
						left = dpToPx(fragment.context, 0.0)
						right = dpToPx(appContext, 7.5)
					} else if((position + 1 - fragment.columnOffset) % 2 == 1) {
						left = dpToPx(fragment.context, 7.5)
						right = dpToPx(fragment.context, (0).toDouble())
					}
					top = 0
					bottom = dpToPx(appContext, 15.0)
				}
			}
			return decorations
		}
		return decorations
	}
}
