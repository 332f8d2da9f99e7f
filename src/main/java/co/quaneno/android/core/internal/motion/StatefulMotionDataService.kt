/*
 * Fetches insights for a measurement id straight from motionRepository and hands back its result.
 * On an error it first logs the exception under TAG. The repository, logger, preferences and scope
 * all go to MotionDataServiceImpl, which supplies the motionRepository and logger used here.
 */
package co.quaneno.android.core.internal.motion

import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTInsights
import co.quaneno.android.core.external.models.OSTResult
import co.quaneno.android.core.internal.data.repository.MotionRepository
import co.quaneno.android.core.internal.utils.PreferenceManager
import kotlinx.coroutines.CoroutineScope

/**
 * Stateful implementation of MotionDataService
 */
internal class StatefulMotionDataService(
    motionRepository: MotionRepository,
    logger: OSTLogHandler,
    preferenceManager: PreferenceManager,
    networkScope: CoroutineScope
) : MotionDataServiceImpl(
    motionRepository,
    preferenceManager,
    networkScope,
    logger
) {
    override val TAG = "StatefulMotionDataService"

    override suspend fun getInsights(uuid: String): OSTResult<OSTInsights> {
        return when (val result = motionRepository.getInsights(uuid)) {
            is OSTResult.Success -> result
            is OSTResult.Error -> {
                // The error is logged but still returned rather than thrown, so the caller decides
                // how to handle the failure.
                logger.e(TAG, "Failed to load insights: ${result.exception}", result.exception)
                result
            }
        }
    }
}
