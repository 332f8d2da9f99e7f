package ra

import com.lorvorix.retrofit.ResultStatus

/**
 * A value of the older view models and repositories with the state it was loaded in; an error
 * carries its reason in [message].
 */
data class Resource<T>(
    @JvmField val status: ResultStatus,
    @JvmField val data: T?,
    @JvmField val message: String?
)
