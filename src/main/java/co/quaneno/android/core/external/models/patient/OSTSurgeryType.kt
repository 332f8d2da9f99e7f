package co.quaneno.android.core.external.models.patient

/**
 * The patient's main surgery. description is the text sent to the server.
 */
enum class OSTSurgeryType(val description: String) {
    TKA("tka"),
    THA("tha"),
    OTHER("other")
}
