/*
 * Names insight categories by string key, and @Keep keeps them through shrinking.
 */
package com.lorvorix.data2.domain.summary

import androidx.annotation.Keep

@Keep
enum class InsightCategory(val key: String) {
    AREAS_OF_INTEREST("areas_of_interest")
}
