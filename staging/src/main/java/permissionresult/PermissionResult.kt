package permissionresult

/**
 * 权限请求结果基类
 */
sealed class PermissionResult(private val requestCode: Int) {
    /**
     * 部分权限被拒绝，但可以再次请求
     */
    class Denied(requestCode: Int, private val deniedPermissions: List<String>) : PermissionResult(requestCode)

    /**
     * 权限被永久拒绝，需要用户手动到系统设置中开启
     */
    class PermanentlyDenied(requestCode: Int, private val permanentlyDeniedPermissions: List<String>) : PermissionResult(requestCode)

    /**
     * 所有请求的权限都已授予
     */
    class AllGranted(requestCode: Int) : PermissionResult(requestCode)

    /**
     * 系统请求需要显示权限说明
     */
    class RationaleRequired(requestCode: Int) : PermissionResult(requestCode)
}
