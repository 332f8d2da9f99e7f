/*
 * Holds a patient's clinical record and derives display values from it; each helper returns null
 * when its source list is null.
 */
package com.lorvorix.data2.entities

import java.util.ArrayList
import java.util.Locale

data class PatientClinicalData(
    val heightCm: Int?,
    val weightKg: Int?,
    val assistiveDevice: String?,
    val levelOfAssistance: Int?,
    val icd10: ArrayList<Icd10>?,
    val surgeries: List<Surgeries>?,
    val externalEmrId: String?,
    val medicalDeviceAdjustments: ArrayList<MedicalDeviceResponse>?,
    val falls: ArrayList<Fall>?,
    val nonAmbulatory: Boolean?,
    var kLevel: Int?
) {
    fun getDiagnosisText(): String? {
        var diagnosis: StringBuilder? = null
        if (icd10 != null) {
            diagnosis = StringBuilder()
            // Each entry contributes its title, or its description when the title is null; titles
            // A and B give "A, B", and an empty list gives an empty string.
            icd10!!.map { it.title ?: it.description }.forEachIndexed { index, str ->
                diagnosis.append(str)
                if (index != icd10!!.size - 1) diagnosis.append(", ")
            }
        }
        return diagnosis?.toString()
    }

    fun getModifiedSurgeries(): List<Surgeries>? {
        return surgeries?.map {
            it.copy(
                name =
                when (it.name?.lowercase(Locale.ROOT)) {
                    "tkr" -> "TKA"
                    "thr" -> "THA"
                    else -> it.name
                }
            )
        }
    }
}
