/*
 * Shows a non-cancelable, centered loading dialog whose tip text is replaced by the optional title
 * argument; without one, the layout's own text stays.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView

class LoadingDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView; null until the view is created.
     */
    var tipText: LangTextView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, container, false)
        isCancelable = false
        tipText = dialogView.findViewById(R.id.tv_tip)

        val srcTitle = arguments?.getString("title")

        srcTitle?.let { tipText?.text = it }

        return dialogView
    }
    override fun onResume() {
        super.onResume()
        val dialog = dialog!!
        // Sized in onResume because the dialog window is available by then; both dimensions wrap
        // the content.
        dialog.window!!.setLayout(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.CENTER)
    }
}
