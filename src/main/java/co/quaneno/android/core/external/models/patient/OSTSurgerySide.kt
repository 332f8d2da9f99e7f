package co.quaneno.android.core.external.models.patient

/**
 * The side of the patient's main surgery. description is the text sent to the server.
 */
enum class OSTSurgerySide(val description: String) {
    LEFT("left"),
    RIGHT("right"),
    BILATERAL("bilateral")
}
