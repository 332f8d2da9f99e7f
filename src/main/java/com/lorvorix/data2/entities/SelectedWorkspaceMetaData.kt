/*
 * Only clinicUuid is required; name and displayName are nullable and fall back to defaults.
 */
package com.lorvorix.data2.entities

data class SelectedWorkspaceMetaData(
    val clinicUuid: String,
    val name: String? = null,
    val displayName: String? = ""
)
