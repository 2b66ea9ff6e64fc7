/*
 * Obtains a single device location fix through the AMap location SDK and reports it to an
 * AddressSelectListener. locate is the entry point. It stores the callback and checks a stored
 * consent flag in MMKV. Only if that flag is set does it call startLocation, which rebuilds the
 * client and starts one high-accuracy request. The result arrives later in locationListener, which
 * reads the shared callback and locationMode fields to decide which three strings to pass on.
 */
package com.fenretro.ship.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.tencent.mmkv.MMKV
import util.ToastUtils
import callback.AddressSelectListener

/**
 * 高德地图定位工具类
 */
class LocationHelper {
    /**
     * A value of 1 sends coordinates plus city; any other value sends province, city and district.
     */
    var locationMode: Int = 1
    private var callback: AddressSelectListener? = null

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    private var locationListener = AMapLocationListener { location ->
        if (location != null) {
            // Zero is the success code; a null location or a nonzero code is dropped without
            // calling back.
            if (location.errorCode == 0) {
                val address = location.address
                if (callback != null) {
                    if (locationMode == 1) {
                        // Coordinates go out as Double strings, e.g. latitude 30.5 becomes "30.5",
                        // with the city as the third argument.
                        callback!!.onAddressSelected(
                            location.latitude.toString(),
                            location.longitude.toString(),
                            location.city
                        )
                    } else {
                        callback!!.onAddressSelected(location.province, location.city, location.district)
                    }
                }
            }
        }
    }

    /**
     * 开始定位
     * @param activity 页面
     * @param locationMode 定位模式
     * @param callback 定位回调
     */
    suspend fun locate(activity: AppCompatActivity, locationMode: Int, callback: AddressSelectListener) {
        this.callback = callback
        // Without the "Enable" flag nothing is started; the callback is still stored, but
        // locationMode keeps its previous value.
        if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
            this.locationMode = locationMode
            startLocation(activity.applicationContext)
        } else {
            ToastUtils.show(
                activity,
                "抱歉，您未同意用户隐私协议，无法获得相应权限，无法应用该功能"
            )
        }
    }

    /**
     * 开始定位
     * @param context 上下文
     */
    private fun startLocation(context: Context) {
        // The SDK expects privacy display and consent to be reported before a client is created.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)

        // 初始化AMapLocationClient
        locationClient?.onDestroy()
        // Any earlier client is destroyed first, so repeated locate calls leave only one client
        // delivering results to the listener.
        locationClient = AMapLocationClient(context)
        // 设置定位回调监听
        locationClient!!.setLocationListener(locationListener)

        // 初始化AMapLocationClientOption
        locationOption = AMapLocationClientOption()

        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)

        // 设置定位参数
        locationOption!!.setOnceLocation(true)

        // 设置定位参数
        locationClient!!.setLocationOption(locationOption)
        // 停止定位
        locationClient!!.stopLocation()
        // 启动定位
        locationClient!!.startLocation()
    }
}
