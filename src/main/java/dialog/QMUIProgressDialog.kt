package dialog

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * Holds a loading tip dialog that is made and shown on show(context) and closed on dismiss().
 */
class QMUIProgressDialog {
    private var dialog: QMUITipDialog? = null

    fun show(context: Context?) {
        if (context == null) return
        dialog?.dismiss()
        dialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
