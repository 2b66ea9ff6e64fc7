// Stand-in for coroutinespermission's base fragment (com.eazypermissions.common, not served): it asks
// Android for the permissions and hands on the result. The app carried it as permission.PermissionFragment.
package com.eazypermissions.common

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.eazypermissions.common.model.PermissionResult

/**
 * 权限请求 Fragment 基类
 */
abstract class BasePermissionManager: Fragment() {
    private val rationaleShown = mutableMapOf<Int, Boolean>()

    /**
     * 检查并请求权限
     * @param requestCode 请求码，用于标识权限请求
     * @param permissions 需要请求的权限数组
     */
    protected fun requestPermissions(requestCode: Int, vararg permissions: String) {
        val rationale = rationaleShown[requestCode]
        if (rationale != null) {
            // 已经显示过说明，直接请求权限
            requestPermissions(permissions, requestCode)
            rationaleShown.remove(requestCode)
            return
        }

        // 过滤出未授权的权限
        val unauthorized = permissions.filter {
            ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED
        }

        when {
            // 所有权限都已授权，直接回调成功
            unauthorized.isEmpty() -> {
                onPermissionResult(PermissionResult.PermissionGranted(requestCode))
            }
            // 需要显示权限说明
            unauthorized.any { shouldShowRequestPermissionRationale(it) } -> {
                rationaleShown[requestCode] = true
                onPermissionResult(PermissionResult.ShowRational(requestCode))
            }
            // 可以直接请求权限
            else -> {
                requestPermissions(unauthorized.toTypedArray(), requestCode)
            }
        }
    }

    /**
     * 处理权限请求结果的抽象方法，由子类实现
     * @param result 权限请求的结果
     */
    protected abstract fun onPermissionResult(result: PermissionResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when {
            // 所有权限都已授权
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } ->
                onPermissionResult(PermissionResult.PermissionGranted(requestCode))
            // 构建被拒绝的权限列表，然后调用onPermissionResult回调
            else -> {
                val rational = permissions.any { shouldShowRequestPermissionRationale(it) }
                val notRational = permissions.filterIndexed{index, _ ->  grantResults[index] == PackageManager.PERMISSION_DENIED}
                val resultMap = if (rational) {
                    PermissionResult.PermissionDenied(requestCode, notRational)
                } else {
                    PermissionResult.PermissionDeniedPermanently(requestCode, notRational)
                }
                onPermissionResult(resultMap)
            }
        }
    }
}
