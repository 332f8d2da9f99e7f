/*
 * Models the outcome of an upload as one success case, one case wrapping a thrown exception, and a
 * set of named failure cases that each carry an error message.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models

sealed class UploadResult {
    /**
     * Defaults to null, and only Success and Failure leave it that way; Failure carries its cause
     * in throwable instead, so reading error on a Failure gives null.
     */
    open val error: String? = null
    data object Success : UploadResult()
    data class Failure(val throwable: Throwable) : UploadResult()

    /**
     * Each case from here down overrides error with a non-null message, so code that has matched
     * one of these cases can read error without a null check.
     */
    data class CorruptedPerception(override val error: String) : UploadResult()
    data class FileNotFound(override val error: String) : UploadResult()
    data class FileTooBig(override val error: String) : UploadResult()
    data class RateLimit(override val error: String) : UploadResult()
    data class OneStepApiError(override val error: String) : UploadResult()
    data class AwsNetworkError(override val error: String) : UploadResult()
    data class Aws503(override val error: String) : UploadResult()
    data class Aws400(override val error: String) : UploadResult()
    data class ClientNetworkUnavailable(override val error: String) : UploadResult()
    data class ServerNetworkUnavailable(override val error: String) : UploadResult()
    data class OneStepApi409(override val error: String) : UploadResult()

    /**
     * Because the class is sealed, this when covers every subclass and needs no else branch; a new
     * subclass must get a branch here or compilation fails.
     */
    override fun toString(): String = when (this) {
        is Success -> "Success"
        is Failure -> "Failure ${this.throwable.message}"
        is CorruptedPerception -> "CorruptedPerception: ${this.error}"
        is FileNotFound -> "FileNotFound: ${this.error}"
        is FileTooBig -> "FileTooBi: ${this.error}"
        is RateLimit -> "RateLimit: ${this.error}"
        is OneStepApiError -> "OneStepApiError: ${this.error}"
        is AwsNetworkError -> "AwsNetworkError: ${this.error}"
        is Aws503 -> "Aws503: ${this.error}"
        is Aws400 -> "Aws400: ${this.error}"
        is ClientNetworkUnavailable -> "ClientNetworkUnavailable: ${this.error}"
        is ServerNetworkUnavailable -> "ServerNetworkUnavailable: ${this.error}"
        is OneStepApi409 -> "OneStepApi409: ${this.error}"
    }
}
