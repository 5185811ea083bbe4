package com.altavio.bingtian.haokan.ui.fragment.play

import androidx.fragment.app.Fragment

/**
 * fragment-ktx `Fragment.viewModels` 属性委托的委托工厂：以 Fragment 为 ViewModelStoreOwner。
 */
class FragmentOwnerProvider3(
	private val thisViewModels: PlayerFragment
) : () -> Fragment {
	/**
	 * Hands back the same PlayerFragment instance every call.
	 */
	override fun invoke(): Fragment = thisViewModels
}
