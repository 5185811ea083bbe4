/*
 * Shows a non-cancelable check-in dialog built from a SignBean argument: a streak line, a grid of
 * days fed to SignInMutiAdapter, and a sign button. It works out which day is today and, when
 * today_sign is 0, marks that day with status 2. The sign button is styled enabled or disabled
 * depending on today_sign. Clicks on the button go to SignInClickHandler. Results from the two
 * view models are observed on the view's lifecycle: one through MultiActionLambda, which shares
 * the today counter, and one through a second SignInClickHandler.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.setupRecycler
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.LSuperTextView
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.SignBean
import com.altavio.bingtian.haokan.ui.adapter.SignInMutiAdapter
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import com.altavio.bingtian.haokan.vm.common.SignInDialogViewModel
import kotlin.jvm.internal.Ref
import com.bumptech.glide.DurationUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder

class SignInDialog : BaseDialogFragment() {
	var signBean: SignBean? = null

	/**
	 * Created on first use and kept for the fragment's whole life, so a recreated view reuses the
	 * same adapter.
	 */
	val adapter: SignInMutiAdapter by lazy {
		SignInMutiAdapter()
	}
	var streakText: TextView? = null

	/**
	 * Both view models are scoped to this dialog fragment through viewModels().
	 */
	val signInViewModel: SignInDialogViewModel by viewModels()
	val commonViewModel: CommonViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		val customView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sign, container, false)
		TrackingUtils.trackEvent("a_SignPage_Show", "fj5h6r", null, 12)
		isCancelable = false
		val imgClose = customView.findViewById<ImageView>(R.id.img_close)
		ViewUtils.setOnClick(imgClose, DialogActionHandler(this, 5))
		signBean = arguments?.getParcelable<SignBean>("data")

		val recyclerView = customView.findViewById<XRecycleView>(R.id.recyclerview)
		(recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
			override fun getSpanSize(i: Int): Int {
				return if (i == 6) 2 else 1
			}
		}
		streakText = customView.findViewById<TextView>(R.id.tv_lxqd)

		// The English plural "s" is appended only when continuous_days is above 1. For example, 3
		// gets the "s", while 1 or a missing bean does not.
		val str = ContextHolder.getContext().getString(R.string.check_in_streak).format(signBean?.continuous_days.toString()) + ((if (ConfigConst.language == "en"&&(signBean?.let { it.continuous_days }
				?: 0)>1) "s" else ""))


		DurationUtils.highlightText(streakText!!, str, signBean?.continuous_days.toString())

		recyclerView.setupRecycler(adapter)
		adapter.setList(signBean?.sign_arr)

		val signTv = customView.findViewById<LSuperTextView>(R.id.signTv)
		ViewUtils.setOnClick(signTv, SignInClickHandler(signTv, this))
		// 今天需要签到的位置索引
		val todayNeedSignIndex = Ref.IntRef()
		// The loop stops at the first item whose is_today is 1, so the counter ends at that
		// position plus one; today at position 2 gives 3. If no item is today, the counter ends at
		// the list size.
		signBean?.sign_arr?.apply {
			// counts the days up to and including today
			for (s in this) {
				todayNeedSignIndex.element++
				if (s.is_today == 1) {
					break
				}
			}
		}
		//没签到
		if (signBean?.today_sign == 0) {

			if (!(signBean?.sign_arr.isNullOrEmpty())) {
				var index = todayNeedSignIndex.element
				// Turns the count back into a position, so 3 becomes 2. A count of 0 stays 0, and
				// an empty list never reaches this point because of the check above.
				if (index > 0) index -= 1
				Log.e("todayNeedSignIndex", index.toString() + "")
				signBean?.sign_arr?.get(index)?.apply {
					status = 2
				}
			}

			// Not yet signed: the button is enabled with the _EC008C to _FC4037 gradient.
			// gradientShader is cleared after each colour change, and the view is asked to redraw.
			signTv.setEnabled(true)
			signTv.gradientStartColor = ContextHolder.getContext().getColor(R.color._EC008C)
			signTv.gradientShader =null
			signTv.postInvalidate()
			signTv.gradientEndColor = ContextHolder.getContext().getColor(R.color._FC4037)
			signTv.gradientShader =null
			signTv.postInvalidate()
			signTv.gradientEnabled =true
			signTv.postInvalidate()
			signTv.setText(getString(R.string.tv_at_once_sign))

		} else {
			// Already signed: the button is disabled, and both gradient ends use _FED6DB.
			signTv.setEnabled(false)
			signTv.gradientStartColor = ContextHolder.getContext().getColor(R.color._FED6DB)
			signTv.gradientShader =null
			signTv.postInvalidate()
			signTv.gradientEndColor = ContextHolder.getContext().getColor(R.color._FED6DB)
			signTv.gradientShader =null
			signTv.postInvalidate()
			signTv.gradientEnabled =true
			signTv.postInvalidate()
			signTv.setText(getString(R.string.tv_has_sign))
		}

		// MultiActionLambda receives the same IntRef, so it reads the count computed above rather
		// than a snapshot of it.
		this@SignInDialog.signInViewModel.result.observe(
			getViewLifecycleOwner(), FunctionObserver(0, MultiActionLambda(
				this@SignInDialog, signTv, 0, todayNeedSignIndex
			))
		)
		// Both observers are bound to the view lifecycle owner, so they follow the dialog's view
		// rather than the fragment itself.
		commonViewModel.result.observe(
			getViewLifecycleOwner(), FunctionObserver(0, SignInClickHandler(this@SignInDialog, signTv)::invoke)
		)

		return customView
	}
}
