/*
 * Loads parameter norms and parameter metadata from the motion repository, caches them, and checks
 * measured values against them. Subclasses supply the log tag. initialize must finish before any
 * lookup gives a result. Until then the norm lookups return null and metadata comes from the
 * defaults. initialize builds the norms request from stored preferences and keeps two copies of
 * the norms. The raw internal norms are read by isWithinNorms. A public OSTNorm copy is read by
 * discreteScore and getNormByName. When a request fails, the error is logged, the norms become
 * null and the metadata falls back to defaults.
 */
package co.quaneno.android.core.internal.motion

import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.NormPart
import co.quaneno.android.core.external.models.OSTNorm
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.OSTParameterMetadata
import co.quaneno.android.core.external.models.OSTResult
import co.quaneno.android.core.external.services.OSTMotionDataService
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.NormsRequest
import co.quaneno.android.core.internal.data.domain.GreenSystem
import co.quaneno.android.core.internal.data.domain.InternalNorm
import co.quaneno.android.core.internal.data.repository.MotionRepository
import co.quaneno.android.core.internal.utils.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

abstract class MotionDataServiceImpl(
    internal val motionRepository: MotionRepository,
    private val preferenceManager: PreferenceManager,
    private val networkScope: CoroutineScope,
    internal val logger: OSTLogHandler
) : OSTMotionDataService {
    /**
     * Set by each subclass and used as the tag on every log call here.
     */
    abstract val TAG : String

    /**
     * Null until a norms request succeeds, and set back to null when a later request fails.
     */
    var allNorms: Map<OSTParamName, OSTNorm>? = null
        private set
    /**
     * Starts as the default map, so metadata lookups give a result before initialize runs.
     */
    var allParametersMetadata: Map<OSTParamName, OSTParameterMetadata> = OSTParameterMetadata.defaultMap()
        private set

    /**
     * Raw norms from the last successful request; only the public units and parts are copied into
     * allNorms, so the green system rules are read from here.
     */
    private var internalNorms: Map<OSTParamName, InternalNorm>? = null

    /**
     * Each bound is inclusive or exclusive according to its flag; with start 0 exclusive and end
     * 10 inclusive, a value of 0 is out and 10 is in.
     */
    private fun isValueInRange(part: NormPart, value: Float): Boolean {
        val withinStart = if (part.includeStart) value >= part.start else value > part.start
        val withinEnd = if (part.includeEnd) value <= part.end else value < part.end

        return withinStart && withinEnd
    }

    /**
     * find takes the first matching part, so where ranges overlap the earlier part wins; the
     * result is null when norms are not loaded, no part matches, or the colour string is not one
     * of the four known.
     */
    override fun discreteScore(paramName: OSTParamName, value: Float): DiscreteColor? {
        // Find the norm for the given parameter
        val norm = getNormByName(paramName)

        // Check if norm and rangeColor parts are available
        val parts = norm?.parts ?: return null

        // Find the part that the value falls into
        val matchingPart = parts.find { isValueInRange(it, value) }

        // Return the corresponding color based on the color encoding
        return matchingPart?.color?.toDiscreteColor()
    }

    override fun getNormByName(name: OSTParamName): OSTNorm? {
        return allNorms?.get(name)
    }

    override fun getParameterMetadata(paramName: OSTParamName): OSTParameterMetadata {
        return allParametersMetadata.getOrDefault(paramName, OSTParameterMetadata.defaultMetadata(paramName))
    }

    /**
     * The norms request is awaited before the metadata request starts, so the two run one after
     * the other on networkScope.
     */
    suspend fun initialize() {
        allNorms = networkScope.async {
            // Age comes from the date of birth when one is stored, otherwise from the stored age;
            // toAge throws if the date is not in yyyy-MM-dd form.
            val parameters = NormsRequest(
                sex = preferenceManager.sex,
                age = preferenceManager.dateOfBirth?.toAge() ?: preferenceManager.age,
                surgery = preferenceManager.mainSurgeryInfo()
            )

            logger.d(TAG, "Requesting norms: $parameters")
            when(val result = motionRepository.getNorms(request = parameters)) {
                is OSTResult.Success -> {
                    // Cache results
                    this@MotionDataServiceImpl.internalNorms = result.data
                    result.data.mapValues { (_, norm) -> norm.toPublicNorm() }
                }
                is OSTResult.Error -> {
                    // Report loading failure
                    logger.e(TAG, "Failed to load norms: ${result.exception}", result.exception)
                    // internalNorms is not changed on failure, so it keeps the data from the last
                    // success.
                    null
                }
            }
        }.await()

        allParametersMetadata = networkScope.async {
            when (val result = motionRepository.getMetadata()) {
                is OSTResult.Success -> {
                    result.data
                }

                is OSTResult.Error -> {
                    // Report loading failure
                    logger.e(
                        TAG,
                        "Failed to load parameters metadata: ${result.exception}",
                        result.exception
                    )
                    // Falling back to the defaults keeps getParameterMetadata answering after a
                    // failure.
                    OSTParameterMetadata.defaultMap()
                }
            }
        }.await()
    }

    /**
     * Returns null when there is no norm, no green system, or a needed bound is missing; with
     * Above and a bound of 5, a value of 5 is true.
     */
    override fun isWithinNorms(param: OSTParamName, value: Float): Boolean? {
        val internalNorm = internalNorms?.get(param)

        return internalNorm?.greenSystemNorms?.let { greenSystemNorm ->
            when (greenSystemNorm.greenSystem) {
                GreenSystem.Above -> greenSystemNorm.above?.let { value >= it }
                GreenSystem.Below -> greenSystemNorm.below?.let { value <= it }
                // inside must be exactly [lower, upper] and both ends are included; with [2, 8], a
                // value of 8 is true, and any other shape gives null with a warning.
                GreenSystem.Inside -> {
                    val range = greenSystemNorm.inside
                    val checkResult = if (range?.size == 2) {
                        val lower = range[0]
                        val upper = range[1]

                        if (lower != null && upper != null) {
                            value in lower..upper
                        } else {
                            null
                        }
                    } else {
                        if (range != null) {
                            logger.w(TAG, "Invalid range: expected a list with exactly two non-null elements.")
                        }
                        null
                    }
                    if (checkResult == null) {
                        logger.w(TAG, "Invalid range: expected a list with exactly two non-null elements.")
                    }
                    checkResult
                }
                // This is the complement of the inclusive range; with [2, 8], 9 is true and 8 is
                // false.
                GreenSystem.Outside -> {
                    val range = greenSystemNorm.outside
                    val checkResult = if (range?.size == 2) {
                        val lower = range[0]
                        val upper = range[1]

                        if (lower != null && upper != null) {
                            value !in lower..upper
                        } else {
                            null
                        }
                    } else {
                        if (range != null) {
                            logger.w(TAG, "Invalid range: expected a list with exactly two non-null elements.")
                        }
                        null
                    }
                    if (checkResult == null) {
                        logger.w(TAG, "Invalid range: expected a list with exactly two non-null elements.")
                    }
                    checkResult
                }
                null -> null
            }
        }
    }
}



/**
 * Counts the whole years completed between the parsed date and today's date from the system clock,
 * so the day before a birthday still gives the lower age.
 */
fun String.toAge(): Int {
    val today = LocalDate.now()
    val divider = "yyyy-MM-dd"
    val birthDate = LocalDate.parse(this, DateTimeFormatter.ofPattern(divider))
    val period = Period.between(birthDate, today)
    return period.years
}

/**
 * Reverses DiscreteColor.value with an exact, case-sensitive match, and returns null for any other
 * string.
 */
fun String.toDiscreteColor(): DiscreteColor? {
    return when(this) {
        "green" -> DiscreteColor.Green
        "yellow" -> DiscreteColor.Yellow
        "red" -> DiscreteColor.Red
        "dark_red" -> DiscreteColor.DarkRed
        else -> null
    }
}

/**
 * Copies only the units and parts of rangeColors; both are null when rangeColors is null.
 */
fun InternalNorm.toPublicNorm() : OSTNorm {
    return OSTNorm(rangeColors?.units, rangeColors?.parts)
}
