/*
 * When onRestuse is called, its value is ignored. Both pending file-chooser callbacks on the
 * activity are answered with null and cleared, so neither is answered twice.
 */
package com.fenretro.ship.activity

import com.fenretro.ship.update.util.ChoiceLocalData

class UploadCancelCallback(private val activity: WebActivity) : ChoiceLocalData {


    override fun onRestuse(value: String?) {

        if (activity.uploadMessageAboveL != null) {
            activity.uploadMessageAboveL!!.onReceiveValue(null)
            activity.uploadMessageAboveL = null
        }
        if (activity.uploadMessage != null) {
            activity.uploadMessage!!.onReceiveValue(null)
            activity.uploadMessage = null
        }
    }


}
