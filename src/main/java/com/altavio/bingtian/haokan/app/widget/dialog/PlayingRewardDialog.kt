/*
 * Shows a non-cancelable reward offer stretched to full screen width, with a value N from the
 * arguments, a watch button and a close button. N is held in a Ref.ObjectRef, and the watch
 * button's ViewActionHandler receives that same holder rather than a copied string. The close
 * button goes to DialogActionHandler with kind 3.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.bridge.ViewUtils
import com.hjq.shape.view.ShapeTextView
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView
import kotlin.jvm.internal.Ref

class PlayingRewardDialog: BaseDialogFragment() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_play_reward, container, false)
		isCancelable = false
		val imgClose = view.findViewById<ImageView>(R.id.img_close)
		val ltvN= view.findViewById<View>(R.id.ltv_n)
		val n = Ref.ObjectRef<String?>()
		// When "N" is absent, the text view keeps its layout text. A value "5" is shown padded
		// with spaces as " 5 ".
		n.element = arguments?.getString("N")
		n.element?.let {
			(ltvN as LangTextView).setText(" $it ")
		}
		val tvWatch = view.findViewById<ShapeTextView>(R.id.tv_watch)
		ViewUtils.setOnClick(tvWatch, ViewActionHandler(n, this@PlayingRewardDialog))
		ViewUtils.setOnClick(imgClose, DialogActionHandler(this, 3))
		return view
	}

	override fun onResume() {
		super.onResume()
		val dialog = dialog
		// The window takes the full screen width from ViewUtils, and its height wraps the content.
		val displayMetrics = ViewUtils.screenWidth()
		val window = dialog!!.window
		window!!.setLayout(displayMetrics, ViewGroup.LayoutParams.WRAP_CONTENT)
	}
}
