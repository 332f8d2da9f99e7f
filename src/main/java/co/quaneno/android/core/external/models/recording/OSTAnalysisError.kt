package co.quaneno.android.core.external.models.recording

/**
 * Why an analysis found no usable walk, by the error code the server gives: the phone did not
 * move (Static) or the path turned too much (Curvy).
 */
enum class OSTAnalysisError(val code: Int) {
    Static(1),
    Curvy(2)
}

/** The analysis error for a code, or null for none or an unknown code. */
fun Int?.toAnalysisError(): OSTAnalysisError? = OSTAnalysisError.entries.find { it.code == this }
