/*
 * Shows a non-cancelable code-entry dialog. Its redeem button goes to ViewActionHandler with kind
 * 2, and its close button hides the keyboard and then dismisses. Callers use show(owner), which
 * stores a Dispatcher for the owner before adding the dialog to the owner's child fragment
 * manager. A delayed task hides the soft keyboard shortly after the view is built, and onDestroy
 * removes that task from the main handler so it cannot run later.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.bridge.ViewUtils
import app.billing.callback.Dispatcher
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.ContextHolder
import androidx.fragment.app.Fragment

class RedeemDialog : BaseDialogFragment() {
	var rewardCallback: Dispatcher? = null
	var hideKeyboardTask: Runnable? = null
	var editText: EditText? = null

	/**
	 * Shows the dialog for owner, the screen that sends the entered code (ViewActionHandler kind 2).
	 */
	fun show(owner: Fragment) {
		// Set before showing, so the dispatcher already exists when the dialog's view and click
		// handlers are created.
		rewardCallback = Dispatcher(owner, 0)
		show(owner.childFragmentManager, "RedeemDialog")
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {

		val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_redeem, container, false)
		isCancelable = false
		editText = view.findViewById<EditText>(R.id.edit)

		hideKeyboardTask = Runnable { editText?.let { inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0) } }
		// Runs about 100 ms after the view is built. If the fragment is no longer added by then,
		// inputMethodManager is null and the task does nothing.
		App.mainHandler?.postDelayed(hideKeyboardTask!!, 100)
		ViewUtils.setOnClick(view.findViewById(R.id.duihuan_tv), ViewActionHandler(2, this@RedeemDialog,view))
		view.findViewById<View>(R.id.close_iv).setOnClickListener { hideKeyboardAndDismiss() }
		return view
	}

	private val inputMethodManager: InputMethodManager?
		get() = if (isAdded) context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? else null

	fun hideKeyboardAndDismiss() {
		val inputMethodManager = inputMethodManager
		editText?.apply {
			inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
		}
		dismiss()
	}

	override fun onDestroy() {
		hideKeyboardTask?.apply {
			App.mainHandler?.let {
				it.removeCallbacks(this)
			}
		}
		super.onDestroy()
	}
	override fun onResume() {
		super.onResume()
		val dialog = dialog
		val displayMetrics = ViewUtils.screenWidth()
		// Leaves 50dp of total margin across the width. For example, a 1080px screen at density 3
		// gives 1080 - 150 = 930px.
		val screenWidth = displayMetrics - ViewUtils.dp2px(ContextHolder.getContext(),50.0)
		val window = dialog!!.window
		window!!.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
	}
}
