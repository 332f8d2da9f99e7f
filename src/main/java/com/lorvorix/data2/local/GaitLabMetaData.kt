/*
 * Mutable holder for optional subject, site and operator identifiers.
 */
package com.lorvorix.data2.local

data class GaitLabMetaData(
    var subjectId: String? = null,
    var site: String? = null,
    var operatorId: String? = null
)
