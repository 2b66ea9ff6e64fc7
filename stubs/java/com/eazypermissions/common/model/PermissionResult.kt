// Stand-in for coroutinespermission's result type (com.eazypermissions.common.model, not served).
// The app carried this class as permissionresult.PermissionResult; it is the one type now.
package com.eazypermissions.common.model

/**
 * 权限请求结果基类
 */
sealed class PermissionResult(val requestCode: Int) {
    /**
     * 所有请求的权限都已授予
     */
    class PermissionGranted(requestCode: Int) : PermissionResult(requestCode)

    /**
     * 部分权限被拒绝，但可以再次请求
     */
    class PermissionDenied(requestCode: Int, val deniedPermissions: List<String>) : PermissionResult(requestCode)

    /**
     * 系统请求需要显示权限说明
     */
    class ShowRational(requestCode: Int) : PermissionResult(requestCode)

    /**
     * 权限被永久拒绝，需要用户手动到系统设置中开启
     */
    class PermissionDeniedPermanently(requestCode: Int, val permanentlyDeniedPermissions: List<String>) : PermissionResult(requestCode)
}
