package co.quaneno.android.core.internal.utils.permissions

/**
 * Answers whether the hosting app holds a runtime permission.
 */
interface PermissionsManager {
    fun checkPermissions(permission: String): Boolean
}
