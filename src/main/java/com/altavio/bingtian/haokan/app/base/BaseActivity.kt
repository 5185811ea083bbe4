/*
 * Activity base with empty data setup; showMessage does nothing and is final, so subclasses cannot
 * override it.
 */
package com.altavio.bingtian.haokan.app.base

import androidx.databinding.ViewDataBinding
import com.free.baselib.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseMvvmActivity<VM, DB>() {

    override fun initData() {
    }

    final override fun showMessage(message: String) {
    }
}
