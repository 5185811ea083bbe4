/*
 * Supplies the ViewModelStore of the Fragment that ownerProducer returns, calling the producer
 * again on each invocation.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import androidx.lifecycle.ViewModelStore
import androidx.fragment.app.Fragment

/**
 * 取 owner 的 ViewModelStore。
 */
class StoreProvider3(
	private val ownerProducer: () -> Fragment
) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
