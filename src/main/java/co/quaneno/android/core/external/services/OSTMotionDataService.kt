/*
 * Declares lookups for motion parameters: metadata and norms by parameter name, a check against
 * the norms, a discrete colour score and a suspending fetch of insights by UUID. Every member
 * except getParameterMetadata has a nullable return type, so callers must handle a missing answer.
 */
package co.quaneno.android.core.external.services

import co.quaneno.android.core.external.models.OSTInsights
import co.quaneno.android.core.external.models.OSTNorm
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.OSTParameterMetadata
import co.quaneno.android.core.external.models.OSTResult
import co.quaneno.android.core.internal.motion.DiscreteColor

public interface OSTMotionDataService {
    public fun getParameterMetadata(paramName: OSTParamName): OSTParameterMetadata
    public fun getNormByName(name: OSTParamName): OSTNorm?
    public fun isWithinNorms(param: OSTParamName, value: Float): Boolean?
    public fun discreteScore(paramName: OSTParamName, value: Float): DiscreteColor?
    public suspend fun getInsights(uuid: String): OSTResult<OSTInsights>?
}
