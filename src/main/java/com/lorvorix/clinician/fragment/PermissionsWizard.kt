/*
 * Maps each runtime permission the wizard asks for to the icon and prompt string shown for it;
 * getPermissionUiByType finds the entry whose type equals a permission name.
 */
package com.lorvorix.clinician.fragment

import android.Manifest
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds

enum class PermissionsWizard(val type: String, @DrawableRes val icon: Int, @StringRes val title: Int) {
    CAMERA_PERMISSION(Manifest.permission.CAMERA, DrawableResources.ic_permission_camera, StringResourceIds.please_enable_camera_permission),
    AUDIO_PERMISSION(Manifest.permission.RECORD_AUDIO, DrawableResources.ic_permission_volume, StringResourceIds.please_enable_audio_permission),
    NOTIFICATION(Manifest.permission.POST_NOTIFICATIONS, DrawableResources.ic_permission_chat, StringResourceIds.please_enable_notification_permission);

    companion object {
        /**
         * Linear scan over all entries in declaration order; returns null when no entry matches,
         * for example for a permission not listed here.
         */
        fun getPermissionUiByType(type: String): PermissionsWizard? {
            for (permissionUi in values()) {
                if (permissionUi.type == type) {
                    return permissionUi
                }
            }
            return null
        }
    }
}
