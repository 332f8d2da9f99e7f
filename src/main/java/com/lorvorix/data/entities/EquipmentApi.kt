/*
 * Equipment item with a non-null uuid and an optional title and image.
 */
package com.lorvorix.data.entities

data class EquipmentApi(
    val uuid: String,
    val title: String?,
    val image: MediaTypeApi?
)
