package co.quaneno.android.core.external.models.recording

/**
 * Why an upload or analysis failed: the server took too long, answered with an error, could not be
 * reached, or anything else.
 */
sealed class OSTAnalyserError(open val cause: Throwable?, open val message: String?) {
    data class General(override val cause: Throwable? = null, override val message: String? = null) : OSTAnalyserError(cause, message)
    data class ServerError(override val cause: Throwable? = null, override val message: String? = null) : OSTAnalyserError(cause, message)
    data class Timeout(override val cause: Throwable? = null, override val message: String? = null) : OSTAnalyserError(cause, message)
    data class NetworkError(override val cause: Throwable? = null, override val message: String? = null) : OSTAnalyserError(cause, message)
}
