package co.quaneno.android.core.external.models.sdkOut

/**
 * Class that represents the result type for the initialization
 * e.g.: The initialization could [Success] or return an [Error].
 */
sealed class OSTInitResult {
    /**
     * Represents that the initialization of OSTCore succeeded
     */
    data class Success(val uuid: String) : OSTInitResult()
    /**
     * Represents that the initialization of OSTCore failed
     */
    data class Error(val message: String) : OSTInitResult()
}
