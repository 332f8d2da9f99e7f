/*
 * Mutable data class with nullable description and title but a required, non-null uuid.
 */
package com.lorvorix.data2.entities

data class AssessmentProtocolTemplateItem(
    var description: String?,
    var title: String?,
    var uuid: String
)
