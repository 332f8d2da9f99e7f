/*
 * Enumerates intake blocks, each mapped to a fixed lowercase string key.
 */
package com.lorvorix.data2.entities

import androidx.annotation.Keep

@Keep
enum class IntakeBlockNames(val key:String) {
    ASSIGN_PT("assignpt"),
    POA("poa"),
    SIMPLIFY_APP("simplifyapp"),
    EMR("emr"),
    TYPE_OF_CARE("typeofcare"),
    PHYSICAL("physical"),
    EXACTSTEP("exactstep"),
    STARTRTM("startrtm"),
    ADDRESS("address"),
    SURGERY("surgery")
}
