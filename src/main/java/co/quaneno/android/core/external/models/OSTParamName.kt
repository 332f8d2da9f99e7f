/*
 * Translates gait parameter keys from strings into enum constants. The enum pairs each constant
 * with a column key, and two extension functions resolve raw keys, either a single string or the
 * keys of a value map, against those column keys.
 */
package co.quaneno.android.core.external.models

/**
 * The gait parameters the SDK reports; columnName is the key the server and the local store use.
 */
enum class OSTParamName(val columnName: String) {
    WALKING_WALK_SCORE("walking_walk_score"),
    WALKING_CADENCE("walking_cadence"),
    WALKING_CADENCE_VARIABILITY("walking_cadence_variability"),
    WALKING_VELOCITY("walking_velocity"),
    WALKING_VELOCITY_VARIABILITY("walking_velocity_variability"),
    WALKING_DOUBLE_SUPPORT("walking_double_support"),
    WALKING_DOUBLE_SUPPORT_ASYMMETRY("walking_double_support_asymmetry"),
    WALKING_STANCE("walking_stance"),
    WALKING_STANCE_LEFT("walking_stance_left"),
    WALKING_STANCE_RIGHT("walking_stance_right"),
    WALKING_STANCE_ASYMMETRY("walking_stance_asymmetry"),
    WALKING_SINGLE_SUPPORT_LEFT("walking_single_support_left"),
    WALKING_SINGLE_SUPPORT_RIGHT("walking_single_support_right"),
    WALKING_STRIDE_LENGTH("walking_stride_length"),
    WALKING_STEP_LENGTH("walking_step_length"),
    WALKING_STEP_LENGTH_LEFT("walking_step_length_left"),
    WALKING_STEP_LENGTH_RIGHT("walking_step_length_right"),
    WALKING_STEP_LENGTH_DIFF("walking_step_length_diff"),
    WALKING_STEP_LENGTH_ASYMMETRY("walking_step_length_asymmetry"),
    WALKING_CONSISTENCY("walking_consistency"),
    WALKING_HIP_RANGE("walking_hip_range"),
    WALKING_BASE_WIDTH("walking_base_width"),
    WALKING_DISTANCE("walking_distance")
}

/**
 * Rebuilds a columnName-to-constant lookup on each call and drops keys that match no constant. For
 * example, {"walking_cadence"=1.1, "foo"=2.0} gives {WALKING_CADENCE=1.1}. Column keys are
 * distinct, so no two entries collapse into one.
 */
fun Map<String, Float>.toParamName() =
	OSTParamName.entries.associateBy { it.columnName }.let { ml ->
		mapNotNull { (k, v) -> ml[k]?.let { it to v }}.toMap()
	}

/**
 * Matching is exact and case-sensitive against columnName, not the constant name, so
 * "WALKING_CADENCE" returns null.
 */
fun String.toParamName() = OSTParamName.entries.find { it.columnName == this }
