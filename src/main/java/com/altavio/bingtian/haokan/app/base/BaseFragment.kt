/*
 * Fragment base that fixes the lazy-load delay at 100 ms, leaves the view, listener and message
 * hooks empty, and hides the soft keyboard whenever the fragment pauses.
 */
package com.altavio.bingtian.haokan.app.base

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import com.free.baselib.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseMvvmFragment<VM, DB>() {
    /**
     * BaseMvvmFragment calls initListener this many milliseconds after lazyLoad, so listeners
     * attach 100 ms after the first qualifying resume.
     */
    override fun getDelay(): Long {
        return 100L
    }

    override fun showMessage(message: String) {
    }

    override fun initView() {
    }

    override fun initListener() {
    }
    override fun onPause() {
        super.onPause()
        // 收起软键盘
        val activity: Activity? = activity
        if (activity != null) {
            val view: View? = activity.getCurrentFocus()
            // The focused view's window token is what hideSoftInputFromWindow needs; with no
            // focused view, the step is skipped.
            if (view != null) {
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager
                    .hideSoftInputFromWindow(
                        view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
            }
        }
    }
}
