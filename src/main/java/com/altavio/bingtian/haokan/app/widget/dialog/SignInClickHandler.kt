package com.altavio.bingtian.haokan.app.widget.dialog

import android.view.View
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LSuperTextView
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.app.util.ContextHolder
import com.altavio.bingtian.haokan.data.manager.userSignInfo
import android.graphics.Shader

// kind 0: sign-in button click; otherwise: observer of the sign-in result ("1" means signed).
class SignInClickHandler(
    val kind: Int,
    val signButton: LSuperTextView,
    val dialog: SignInDialog,
) : (Any?) -> Any {

    /**
     * Argument order picks the kind: (dialog, button) builds the result observer, and (button,
     * dialog) builds the click handler.
     */
    constructor(dialog: SignInDialog, signButton: LSuperTextView) : this(1, signButton, dialog)

    constructor(signButton: LSuperTextView, dialog: SignInDialog) : this(0, signButton, dialog)

    override fun invoke(data: Any?): Any {
        when (kind) {
            0 -> {
                data as View
                // The button is disabled before the request to block repeat taps. It is re-enabled
                // only by a result other than "1".
                signButton.isEnabled = false
                dialog.signInViewModel.signIn()
            }

            else -> {
                if ((data as String) == "1") {
                    // The list is refreshed from the sign-in info before the button is restyled as
                    // signed.
                    dialog.adapter.setList(UserInfoManager.userSignInfo?.sign_arr)
                    signButton.apply {
                        solidColor = ContextHolder.getApp().getColor(R.color._FED6DB)
                        setShader(null)
                        postInvalidate();
                        strokeColor = ContextHolder.getApp().getColor(R.color._FED6DB)
                        setShader(null)
                        postInvalidate();
                        // After a successful sign-in the button stays disabled.
                        this.isEnabled = false
                        text = dialog.getString(R.string.tv_has_sign)
                    }
                } else {
                    signButton.isEnabled = true
                }
            }
        }

        return Unit
    }
}

/**
 * setShader(null) drops the gradient, so the button is drawn in its solid colour.
 */
private fun LSuperTextView.setShader(shader: Shader?) {
    gradientShader = shader
    gradientEnabled = shader != null
}

/**
 * The button draws no border; its stroke colour is kept as the gradient's end colour, the colour
 * SignInDialog gives both gradient ends for a signed day.
 */
private var LSuperTextView.strokeColor: Int
    get() = gradientEndColor
    set(value) {
        gradientEndColor = value
    }
