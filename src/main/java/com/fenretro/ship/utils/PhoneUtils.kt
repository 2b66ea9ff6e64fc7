/*
 * Opens the system dialer with a number filled in, or shows a toast instead when the number is
 * empty.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.fenretro.ship.R
import util.ToastUtils

object PhoneUtils {
    /**
     * 拨打电话
     * @param context Context
     * @param phoneNum String
     */
    fun callPhone(context: Context?, phoneNum: String) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show(
                context,
                context?.getString(R.string.mobile_number_must_not_be_empty),
                0
            )
            return
        }
        // ACTION_DIAL only fills in the dialer, and the user still places the call. With a null
        // context nothing is started.
        val intent = Intent(Intent.ACTION_DIAL)
        val uri = Uri.parse("tel:$phoneNum")
        intent.data = uri
        context?.startActivity(intent)
    }
}
