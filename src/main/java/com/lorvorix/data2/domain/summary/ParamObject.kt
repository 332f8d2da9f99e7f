/*
 * Carries one categorized measurement with its units, optional value and two optional norms for
 * display.
 */
package com.lorvorix.data2.domain.summary

data class ParamObject (
        val category: String,
        val key: String,
        val displayName: String,
        val norm: Norm?,
        val units: String?,
        val value: Float?,
        val fallRiskNorm: Norm?,
        val sortKey: Int?,
        val timestamp: String? = null,
        val fallComment: String? = null
) {
    /**
     * A non-null sortKey wins; only when it is null does GaitParam look one up by key.
     */
    fun getSortUIKey() = sortKey ?: GaitParam.getSortedKeyByGaitKey(key)
}
