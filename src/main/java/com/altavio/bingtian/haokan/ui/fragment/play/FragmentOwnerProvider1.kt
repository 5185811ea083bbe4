package com.altavio.bingtian.haokan.ui.fragment.play

import androidx.fragment.app.Fragment

/**
 * fragment-ktx `Fragment.viewModels` 属性委托的委托工厂：以 Fragment 为 ViewModelStoreOwner。
 */
class FragmentOwnerProvider1(
	private val thisViewModels: PlayerFragment
) : () -> Fragment {
	/**
	 * Returns the PlayerFragment that was passed in, not its activity.
	 */
	override fun invoke(): Fragment = thisViewModels
}
