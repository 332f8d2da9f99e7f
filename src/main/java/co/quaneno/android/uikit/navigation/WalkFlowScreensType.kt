/*
 * Lists the walk flow's screens, including the error screens; WalkFlowScreen parcels these by
 * constant name, so renaming a constant makes valueOf throw on parcels written under the old name.
 */
package co.quaneno.android.uikit.navigation

enum class WalkFlowScreensType {
    STRAIGHT_LINE_NOTICE,
    MIN_STEPS_NOTICE,
    SELECT_WALK_DURATION,
    CHOOSE_PLACEMENT,
    SOUND_INSTRUCTIONS,
    CUSTOM_TAGS,
    WALK_END,
    START_RECORD,
    WALK_RECORD,

    // error screens
    ERROR_REDO_TOO_MANY_TURNS,
    ERROR_REDO_NO_STEPS,
    ERROR_TIMEOUT,
    ERROR_CONNECTIVITY,
    ERROR_SERVER_ISSUE,
    ERROR_GENERAL_REDO,
    EMPTY_ANALYSIS_WITH_STEPS
}
