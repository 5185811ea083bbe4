/*
 * Builds a new ViewModelHelper on every invoke, for use as a lazy initializer.
 */
package com.free.baselib.util.toast.toast

import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.base.viewmodel.ViewModelHelper

/**
 * BaseViewModel.lazyHelper 的初始化函数
 */
class AdapterFactory(private val viewModel: BaseViewModel) : () -> ViewModelHelper {
    override fun invoke(): ViewModelHelper = ViewModelHelper()
}
