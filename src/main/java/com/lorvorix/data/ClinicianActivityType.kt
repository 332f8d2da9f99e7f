/*
 * Two clinician activity kinds, each carrying the label shown for its category.
 */
package com.lorvorix.data

enum class ClinicianActivityType(val categoryDisplayName: String) {
    MEASUREMENT("Measurements and tests"),
    QUESTIONNAIRE("Questionnaires");
}
