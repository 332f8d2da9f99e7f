/*
 * One selectable symptom with label, plain and selected drawable ids, and mutable selection state.
 */
package com.lorvorix.data

data class VasSymptomOption(
    val symptomText: String?,
    val icon: Int,
    val selectedIcon: Int,
    var isSelected: Boolean
)
