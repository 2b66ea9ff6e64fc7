/*
 * Passes an EMClient login result back to JobDetailActivity. Either outcome closes the wait
 * dialog: success opens the chat, and failure shows the error text.
 */
package com.fenretro.ship.activity

import com.hyphenate.EMCallBack
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class LoginCallback(val dialog: QMUITipDialog, val activity: JobDetailActivity): EMCallBack {
    override fun onSuccess() {
        dialog.dismiss()

        activity.toInitKefu()
    }

    override fun onError(code: Int, error: String) {
        dialog.dismiss()
        activity.toast(error)
    }

    override fun onProgress(progress: Int, s: String) {
    }

}
