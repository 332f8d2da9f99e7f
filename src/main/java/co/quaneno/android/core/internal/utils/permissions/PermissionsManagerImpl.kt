/*
 * Reports whether the app holds a given permission by comparing ContextCompat.checkSelfPermission
 * with PERMISSION_GRANTED, so any other result, such as denied, gives false.
 */
package co.quaneno.android.core.internal.utils.permissions

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import org.koin.core.component.KoinComponent

class PermissionsManagerImpl(
    private val context: Context
) : PermissionsManager, KoinComponent {

    override fun checkPermissions(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
