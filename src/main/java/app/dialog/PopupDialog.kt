package app.dialog

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.FullScreenDialog

/**
 * The dialog window a popup is shown in when it is not attached to the activity's decor view:
 * XPopup's full-screen dialog, given the popup as its content.
 */
class PopupDialog(context: Context, @JvmField val themeResId: Int) : FullScreenDialog(context) {

    var contentView: BasePopupView? = null
        set(value) {
            field = value
            if (value != null) setContent(value)
        }
}
