/*
 * Builds the display models for a guided walk-recording flow: instruction content, the links
 * between flow screens, and the text, icon, button and selection-list data for setup, recording,
 * error and permission screens. Most builders take a ResourceProvider to turn string ids into text
 * and attach caller-supplied callbacks as button or selection actions. Selection screens report
 * picked rows as indexes. Each list is generated from an ordered source (enum entries,
 * PocketLocation.values or a fixed three-item list), so an index maps back to the item at that
 * position. createScreens reads an OSTRecordingConfiguration and returns pairs of screen types
 * saying which screen follows which.
 */
package co.quaneno.android.uikit.data

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.permissions.PermissionScreenData
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTPreRecordingQuestionData
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration
import co.quaneno.android.uikit.features.recordFlow.screens.instructions.OSTMeasurementInstructionsData
import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.MainButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.RecordingScreenData
import co.quaneno.android.uikit.features.recordFlow.screensData.RecordingScreenData.RecordScreenStage
import co.quaneno.android.uikit.features.recordFlow.screensData.SelectionItemData
import co.quaneno.android.uikit.features.recordFlow.screensData.SelectionListData
import co.quaneno.android.uikit.features.recordFlow.screensData.SlideToStopButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.features.recordFlow.screensData.TimerData
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData
import co.quaneno.android.uikit.features.recordFlow.screensData.WalkFlowScreenData
import co.quaneno.android.uikit.features.tagging.models.Footwear
import co.quaneno.android.uikit.navigation.WalkFlowScreen
import co.quaneno.android.uikit.navigation.WalkFlowScreensType
import co.quaneno.android.uikit.navigation.WalkFlowScreensType.CHOOSE_PLACEMENT
import co.quaneno.android.uikit.navigation.WalkFlowScreensType.CUSTOM_TAGS
import co.quaneno.android.uikit.navigation.WalkFlowScreensType.SELECT_WALK_DURATION
import co.quaneno.android.uikit.navigation.WalkFlowScreensType.SOUND_INSTRUCTIONS
import co.quaneno.android.uikit.navigation.WalkFlowScreensType.START_RECORD
import co.quaneno.android.uikit.navigation.WalkFlowScreensType.WALK_END
import co.quaneno.android.uikit.navigation.WalkFlowScreensType.WALK_RECORD
import co.quaneno.android.uikit.ui.theme.bad
import co.quaneno.android.uikit.ui.theme.gray100
import co.quaneno.android.uikit.utils.ResourceProvider
import co.quaneno.android.uikit.utils.VolumeUtil

/**
 * Builds an OSTMeasurementInstructionsData from caller text and optional media. title fills the
 * constructor's first parameter, the one instructionsData names activityDisplayName, and every
 * media source left unset stays null. Hints cannot be passed here, so they take the constructor's
 * default.
 */
fun customInstructions(
    title: String,
    instructions: List<String> = listOf(),
    gifUrl: String? = null,
    gifResId: Int? = null,
    videoUrl: String? = null,
    videoResId: Int? = null,
    imageUrl: String? = null,
    imageResId: Int? = null
) = OSTMeasurementInstructionsData(
    title,
    instructions,
    gifUrl = gifUrl,
    gifResId = gifResId,
    videoUrl = videoUrl,
    videoResId = videoResId,
    imageUrl = imageUrl,
    imageResId = imageResId
)

/**
 * Maps each assistive device to its drawable. The when is an expression over an enum, so it must
 * stay exhaustive: a new OSTAssistiveDevice constant will not compile until it gets a branch here.
 */
fun OSTAssistiveDevice.icon() = when (this) {
    OSTAssistiveDevice.CANE -> R.drawable.ic_cane
    OSTAssistiveDevice.CRUTCH_DOUBLE -> R.drawable.ic_two_crutches
    OSTAssistiveDevice.CRUTCH_SINGLE -> R.drawable.ic_one_crutch
    OSTAssistiveDevice.WALKER -> R.drawable.ic_walker
    OSTAssistiveDevice.ROLLATOR -> R.drawable.ic_rollator
    OSTAssistiveDevice.NONE -> R.drawable.ic_none
}

/**
 * Top-level access to the internal walk instructions outside the DataFactory object; each call
 * builds a new instance.
 */
fun walkInstructions() = DataFactory.instructionsData()

/**
 * Holds no fields: every function builds new data from its arguments, so calls can be made in any
 * order.
 */
object DataFactory {

    // Returns all OSTAssistiveDevice entries with NONE moved to the end, keeping the others in
    // declaration order. For example, if NONE were declared first, the list would start with the
    // second entry and finish with NONE. Both assistiveDeviceList and the index lookup in
    // selectAssistiveDevice call this, so the displayed order and the lookup order are the same.
    private fun buildAssistiveDeviceList(): List<OSTAssistiveDevice> {
        return OSTAssistiveDevice.entries
            .filter { it != OSTAssistiveDevice.NONE }
            .toMutableList()
            .apply { add(OSTAssistiveDevice.NONE) }
    }

    // One row per Footwear entry in entries order, so row n corresponds to Footwear.entries[n];
    // selectFootwear relies on that position when it turns a tap back into a Footwear.
    private fun footwearList() = Footwear.entries.map {
        SelectionItemData(
            text = TextData(text = it.displayName, fontSize = 20.sp, fontWeight = FontWeight.W400),
            iconHeight = 80.dp,
            icon = IconData(icon = it.icon, iconSize = 40.dp),
        )
    }

    // Rows follow buildAssistiveDeviceList rather than raw entries, so the last row is always
    // NONE. A row index therefore has to be resolved against that same reordered list.
    private fun assistiveDeviceList() = buildAssistiveDeviceList().map {
        SelectionItemData(
            text = TextData(text = it.displayName, fontSize = 20.sp, fontWeight = FontWeight.W400),
            iconHeight = 80.dp,
            icon = IconData(icon = it.icon(), iconSize = 40.dp),
        )
    }

    // Rows follow PocketLocation.values (Pocket, then Thigh), so index 0 means pocket and 1 means
    // thigh. Titles are resolved from string ids here, unlike the footwear and device rows whose
    // text comes straight from displayName. No iconHeight is given, so the SelectionItemData
    // default applies.
    private fun devicePlacementList(resourceProvider: ResourceProvider) = PocketLocation.values.map {
        SelectionItemData(
            text = TextData(
                text = resourceProvider.getString(it.displayTitle),
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold
            ),
            icon = IconData(
                icon = it.image,
                iconSize = 70.dp
            ),
        )
    }

    // Walk instructions given as literal English text rather than string resources, plus one hint
    // and a bundled raw video; no gif or image is supplied.
    internal fun instructionsData(): OSTMeasurementInstructionsData {
        return OSTMeasurementInstructionsData(
            activityDisplayName = "Walk",
            instructions = listOf(
                "Ensure you are in a safe, open area with enough space to walk in a straight line.",
                "Press the start button and place your phone in your front pocket or hold it flat against your thigh.",
                "Walk at least 20 steps in a straight line. It's okay to turn around if needed.",
                "We'll notify you when the recording is complete."
            ),
            hints = listOf("You can stop at any time if needed."),
            videoResId = R.raw.walk_instruction
        )
    }

    // Builds the screen transitions for a run as (preceding type, following type) pairs.
    // previousScreen tracks the last optional screen enabled so far, and each later enabled screen
    // is linked from it, so optional screens chain in the fixed order duration, placement, tags,
    // sound. The first enabled screen gets no incoming pair because nothing precedes it. Example:
    // duration 60, placement off, no questions and no voice-over leave previousScreen null, giving
    // [(START_RECORD, WALK_RECORD), (WALK_RECORD, WALK_END)].
    internal fun createScreens(
        configuration: OSTRecordingConfiguration,
        context: Context
    ): List<WalkFlowScreen> {
        val screens = mutableListOf<WalkFlowScreen>()

        var previousScreen: WalkFlowScreensType? = null

        // The duration selection is shown only when no non-zero duration is configured
        configuration.duration?.takeIf { it != 0 } ?: run {
            // A configured duration of 0 reaches this branch just like null, making the duration
            // picker the first screen. No pair is added here because it has no predecessor.
            previousScreen = SELECT_WALK_DURATION
        }

        // takeIf { it } turns false into null, so this block runs only when the placement screen
        // is enabled. It adds a link only if some screen was queued before it; otherwise placement
        // simply becomes the first screen.
        configuration.showPhonePositionScreen.takeIf { it }?.let {
            previousScreen?.let {
                screens.add(WalkFlowScreen(it, CHOOSE_PLACEMENT))
            }
            previousScreen = CHOOSE_PLACEMENT
        }

        // Any non-null question data enables the custom tags screen, even one whose tag list is
        // empty.
        configuration.preRecordingQuestions?.let {
            previousScreen?.let {
                screens.add(WalkFlowScreen(it, CUSTOM_TAGS))
            }
            previousScreen = CUSTOM_TAGS
        }

        // The sound screen needs both the voice-over flag and VolumeUtil's check on the given
        // context. Whether it appears therefore depends on that check at call time, not only on
        // the configuration.
        if (configuration.playVoiceOver && VolumeUtil.shouldShowSoundInstructions(context)){
            previousScreen?.let {
                screens.add(WalkFlowScreen(it, SOUND_INSTRUCTIONS))
            }
            previousScreen = SOUND_INSTRUCTIONS
        }

        // If any optional screen was queued, the last one leads to START_RECORD; with none queued,
        // START_RECORD is linked straight to WALK_RECORD instead.
        previousScreen?.let {
            screens.add(WalkFlowScreen(it, START_RECORD))
        } ?: run {
            screens.add(WalkFlowScreen(START_RECORD, WALK_RECORD))
        }
        // This pair is appended for every configuration, so the returned list is never empty.
        screens.add(WalkFlowScreen(WALK_RECORD, WALK_END))
        // toList returns a new read-only List, so callers do not receive the MutableList used
        // while building.
        return screens.toList()
    }

    // Screen for the caller's pre-recording question. Selection arrives as indexes into tagsValues
    // and is turned back into tag strings before reaching onSelection. filterIndexed keeps tag
    // order and ignores out-of-range or repeated indexes: tags [A, B, C] with selection [2, 0, 2]
    // give [A, C]. Only multi-select gets a Next button; single-select passes null and shows no
    // bottom button.
    internal fun customTagsScreenData(
        resourceProvider: ResourceProvider,
        tagsData: OSTPreRecordingQuestionData,
        onSelection: (selected: List<String?>) -> Unit
    ) = WalkFlowScreenData(
        icon = null,
        title = TextData(
            text = tagsData.title,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        selectionListData = SelectionListData(
            data = customTagsList(tagsData.tagsValues),
            multiSelect = tagsData.isMultiSelect,
            onSelectionChanged = { selectedIndexes ->
                onSelection.invoke(
                    tagsData.tagsValues.filterIndexed { index, _ ->
                        selectedIndexes.contains(index)
                    }
                )
            }
        ),
        bottomButtonData = if (tagsData.isMultiSelect) {
            BrandButtonData(
                text = TextData(
                    text = resourceProvider.getString(R.string.next),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                action = { }
            )
        } else {
            null
        },
    )

    // Placement picker. onSelection receives the first selected index, which matches
    // PocketLocation.values because the rows are generated from that list. first() throws
    // NoSuchElementException if the selection callback ever reports an empty list.
    internal fun choosePlacementScreenData(
        resourceProvider: ResourceProvider,
        onSelection: (selected: Int) -> Unit
    ) = WalkFlowScreenData(
        icon = null,
        title = TextData(
            text = resourceProvider.getString(
                R.string.where_will_the_phone_be_placed
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        selectionListData = SelectionListData(
            data = devicePlacementList(resourceProvider),
            onSelectionChanged = {
                onSelection.invoke(it.first())
            }
        )
    )

    // Footwear picker. The first selected index is converted with Footwear.toFootwear, which lines
    // up because rows are built in Footwear.entries order. As in the other single-choice pickers,
    // only the first index is used.
    internal fun selectFootwear(
        resourceProvider: ResourceProvider,
        onSelection: (selected: Footwear) -> Unit
    ) = WalkFlowScreenData(
        icon = null,
        title = TextData(
            text = resourceProvider.getString(
                R.string.which_type_of_footwear_was_worn_during_the_test
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        selectionListData = SelectionListData(
            data = footwearList(),
            onSelectionChanged = {
                onSelection.invoke(Footwear.toFootwear(it.first()))
            }
        )
    )

    // Assistive-device picker. fromIndex is given buildAssistiveDeviceList again, so the index is
    // resolved against the same NONE-last order used to build the rows rather than against raw
    // entries.
    internal fun selectAssistiveDevice(
        resourceProvider: ResourceProvider,
        onSelection: (selected: OSTAssistiveDevice) -> Unit
    ) = WalkFlowScreenData(
        icon = null,
        title = TextData(
            text = resourceProvider.getString(
                R.string.what_assistive_device_did_you_use
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        selectionListData = SelectionListData(
            data = assistiveDeviceList(),
            onSelectionChanged = {
                onSelection.invoke(OSTAssistiveDevice.fromIndex(it.first(), buildAssistiveDeviceList()))
            }
        )
    )

    // Pre-recording screen. It has a large Start button bound to onMainButton and a bordered info
    // button bound to onBottomButton. The title comes in as ready text rather than a resource id,
    // and a raw voice-over resource is attached as soundResource.
    internal fun startRecordData(
        resourceProvider: ResourceProvider,
        title: String,
        onMainButton: () -> Unit,
        onBottomButton: () -> Unit,
    ) = WalkFlowScreenData(
        title = TextData(
            text = title,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        mainButtonData = MainButtonData(
            text = TextData(
                text = resourceProvider.getString(R.string.start),
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold
            ),
            action = onMainButton
        ),
        borderButtonData = BorderBrandButtonData(
            iconData = IconData(icon = R.drawable.ic_info_black) { },
            text = TextData(
                text = resourceProvider.getString(R.string.view_instructions),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            ),
            action = onBottomButton
        ),
        soundResource = R.raw.tap_the_start_button_vo
    )

    // Recording-stage model. timerValue arrives already formatted by the caller and is shown as
    // given at 115sp. The TimerData flag is false here and true in getReadyScreenData. The slide
    // control runs slideToStopAction, and its background is given as the red color resource id.
    internal fun recordingScreenData(
        resourceProvider: ResourceProvider,
        timerValue: String,
        slideToStopAction : () -> Unit
    ) =
        RecordingScreenData(
            screenStage = RecordScreenStage.RECORDING,
            title = TextData(
                text = resourceProvider.getString(R.string.go),
                fontSize = 60.sp,
                fontWeight = FontWeight.SemiBold
            ),
            subtitle = TextData(
                text = resourceProvider.getString(R.string.recording_in_progress),
                fontSize = 28.sp,
                fontWeight = FontWeight.SemiBold
            ),
            timer = TimerData(
                TextData(
                    text = timerValue,
                    fontSize = 115.sp,
                    fontWeight = FontWeight.SemiBold
                ), false
            ),
            slideButton = SlideToStopButtonData(
                textData = TextData(
                    text = resourceProvider.getString(R.string.slide_to_stop),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal
                ),
                onSlideComplete = slideToStopAction,
                backgroundColor = R.color.red
            )
        )

    // Countdown-stage model. The subtitle shows the caller's instructions string, and a Start
    // Immediately button is bound to startRecording.
    internal fun getReadyScreenData(
        resourceProvider: ResourceProvider,
        instructions: String,
        timerValue: String,
        startRecording: () -> Unit
    ) =
        RecordingScreenData(
            screenStage = RecordScreenStage.GET_READY,
            title = TextData(
                text = resourceProvider.getString(R.string.get_ready),
                fontSize = 60.sp,
                fontWeight = FontWeight.SemiBold
            ),
            subtitle = TextData(
                text = instructions,
                fontSize = 28.sp,
                fontWeight = FontWeight.SemiBold
            ),
            timer = TimerData(
                TextData(
                    text = timerValue,
                    fontSize = 115.sp,
                    fontWeight = FontWeight.SemiBold
                ), true
            ),
            startButton = BorderBrandButtonData(
                iconData = IconData(
                    icon = R.drawable.ic_start
                ),
                text = TextData(
                    text = resourceProvider.getString(R.string.start_immediately),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                action = startRecording
            )
        )

    // Analysis-stage model with only a title and subtitle; the timer, slide button and start
    // button are left to RecordingScreenData's defaults.
    internal fun analyseScreenData(
        resourceProvider: ResourceProvider
    ) =
        RecordingScreenData(
            screenStage = RecordScreenStage.ANALYZING,
            title = TextData(
                text = resourceProvider.getString(R.string.analyzing),
                fontSize = 60.sp,
                fontWeight = FontWeight.SemiBold
            ),
            subtitle = TextData(
                text = resourceProvider.getString(R.string.analyzing_in_progress),
                fontSize = 28.sp,
                fontWeight = FontWeight.SemiBold
            )
        )

    // General failure screen. Error screens here share one layout: an IconData built with the bad
    // and gray100 theme colors, a 28sp title, a 20sp subtitle, and a Try Again button whose action
    // wraps onSelection in a new lambda. The subtitle uses .text, the plain String content of the
    // AnnotatedString built by createGeneralErrorText.
    internal fun generalErrorScreenData(
        resourceProvider: ResourceProvider,
        onSelection: () -> Unit
    ) = WalkFlowScreenData(
        icon = IconData(R.drawable.image_redo, bad, gray100),
        title = TextData(
            text = resourceProvider.getString(
                R.string.let_s_try_this_again
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        subtitle = TextData(
            text = createGeneralErrorText(resourceProvider).text,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        ),
        bottomButtonData = BrandButtonData(
            text = TextData(
                text = resourceProvider.getString(R.string.try_again),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            ),
            action = { onSelection.invoke() }
        )
    )

    // Connectivity variant of the shared error layout; only the icon and strings differ from
    // generalErrorScreenData.
    internal fun errorConnectivityScreenData(
        resourceProvider: ResourceProvider,
        onSelection: () -> Unit
    ) = WalkFlowScreenData(
        icon = IconData(R.drawable.image_error_wifi, bad, gray100),
        title = TextData(
            text = resourceProvider.getString(
                R.string.a_connection_issue
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        subtitle = TextData(
            text = resourceProvider.getString(
                R.string.it_seems_you_have_internet_connection_issues_check_your_internet_connection_and_press_reload_the_measurement_will_be_uploaded_and_analyzed_once_we_get_internet_connection
            ),
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        ),
        bottomButtonData = BrandButtonData(
            text = TextData(
                text = resourceProvider.getString(R.string.try_again),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            ),
            action = { onSelection.invoke() }
        )
    )

    // Reminder screen with no subtitle and an icon given no theme colors. Next calls action
    // directly rather than through a wrapping lambda.
    internal fun minStepsScreenData(
        resourceProvider: ResourceProvider,
        action : () -> Unit
    ) = WalkFlowScreenData(
        icon = IconData(R.drawable.shoe_prints),
        title = TextData(
            text = resourceProvider.getString(
                R.string.remember_to_try_to_walk_at_least_20_steps
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        bottomButtonData = BrandButtonData(
            text = TextData(
                text = resourceProvider.getString(R.string.next),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            ),
            action = action
        )
    )

    // Server-failure variant of the shared error layout, differing only in icon and strings.
    internal fun serverIssueScreenData(
        resourceProvider: ResourceProvider,
        onSelection: () -> Unit
    ) = WalkFlowScreenData(
        icon = IconData(R.drawable.server_error, bad, gray100),
        title = TextData(
            text = resourceProvider.getString(
                R.string.oops
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        subtitle = TextData(
            text = resourceProvider.getString(
                R.string.there_was_a_problem_connecting_to_the_server_please_try_again_later
            ),
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        ),
        bottomButtonData = BrandButtonData(
            text = TextData(
                text = resourceProvider.getString(R.string.try_again),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            ),
            action = { onSelection.invoke() }
        )
    )

    // No-movement variant of the shared error layout. The subtitle states the same 20-step minimum
    // used in the walk instructions.
    internal fun noStepsScreenData(
        resourceProvider: ResourceProvider,
        onSelection: () -> Unit
    ) = WalkFlowScreenData(
        icon = IconData(R.drawable.image_movment, bad, gray100),
        title = TextData(
            text = resourceProvider.getString(
                R.string.we_didn_t_detect_any_movement
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        subtitle = TextData(
            text = resourceProvider.getString(
                R.string.for_a_successful_analysis_you_need_to_walk_at_least_20_steps
            ),
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        ),
        bottomButtonData = BrandButtonData(
            text = TextData(
                text = resourceProvider.getString(R.string.try_again),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            ),
            action = { onSelection.invoke() }
        )
    )

    // Physical activity permission prompt. customContent defaults to an empty composable and
    // askLaterDialog to null, and both are passed through unchanged. The icon is built with only
    // the bad color, unlike the error screens, and the Continue button wraps onSelection.
    internal fun physicalPermissionRequest(
        resourceProvider: ResourceProvider,
        onSelection: () -> Unit,
        toolBarData: ToolBarData,
        customContent: @Composable () -> Unit = {},
        askLaterDialog: (@Composable (onDismiss: () -> Unit) -> Unit)? = null
    ) = PermissionScreenData(
        toolBarData = toolBarData,
        icon = IconData(R.drawable.image_movment, bad),
        title = TextData(
            text = resourceProvider.getString(
                R.string.grant_physical_activity_permission
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        subtitle = TextData(
            text = resourceProvider.getString(
                R.string.in_order_to_analyze_your_motion_grant_access_to_your_physical_activity_sensor_tap_the_green_continue_button_and_when_prompted_select_allow
            ),
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        ),
        customContent = customContent,
        askLaterDialog = askLaterDialog,
        bottomButtonData = BrandButtonData(
            text = TextData(
                text = resourceProvider.getString(R.string.continue_camel_case),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            ),
            action = { onSelection.invoke() }
        )
    )

    // Settings variant of physicalPermissionRequest: it uses the same title and subtitle strings
    // but a 24sp title, and its Go To Settings button is bound directly to onSelection. Its
    // IconData also gets a trailing lambda.
    internal fun permissionSettingsRequest(
        resourceProvider: ResourceProvider,
        onSelection: () -> Unit,
        toolBarData: ToolBarData,
        customContent: @Composable () -> Unit = {},
        askLaterDialog: (@Composable (onDismiss: () -> Unit) -> Unit)? = null
    ) = PermissionScreenData(
        toolBarData = toolBarData,
        icon = IconData(R.drawable.image_movment, bad) { },
        title = TextData(
            text = resourceProvider.getString(
                R.string.grant_physical_activity_permission
            ),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        ),
        subtitle = TextData(
            text = resourceProvider.getString(
                R.string.in_order_to_analyze_your_motion_grant_access_to_your_physical_activity_sensor_tap_the_green_continue_button_and_when_prompted_select_allow
            ),
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        ),
        customContent = customContent,
        askLaterDialog = askLaterDialog,
        bottomButtonData = BrandButtonData(
            text = TextData(
                text = resourceProvider.getString(R.string.go_to_settings),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            ),
            action = onSelection
        )
    )

    // Too-many-turns variant of the shared error layout.
    internal fun tooManyTurnsScreenData(
        resourceProvider: ResourceProvider,
        onSelection: () -> Unit
    ) = WalkFlowScreenData(
        icon = IconData(R.drawable.image_turns, bad, gray100),
        title = TextData(
            text = resourceProvider.getString(
                R.string.your_walk_had_too_many_turns
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        subtitle = TextData(
            text = resourceProvider.getString(
                R.string.for_a_successful_analysis_you_need_to_walk_in_a_straight_line
            ),
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        ),
        bottomButtonData = BrandButtonData(
            text = TextData(
                text = resourceProvider.getString(R.string.try_again),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            ),
            action = { onSelection.invoke() }
        )
    )

    // Timeout variant: it passes null where the other error screens pass bad, and its button reads
    // Continue instead of Try Again.
    internal fun timeoutErrorScreenData(
        resourceProvider: ResourceProvider,
        onSelection: () -> Unit
    ) = WalkFlowScreenData(
        icon = IconData(R.drawable.image_clock, null, gray100),
        title = TextData(
            text = resourceProvider.getString(
                R.string.analyzing_your_measurement_is_taking_a_while
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        subtitle = TextData(
            text = resourceProvider.getString(
                R.string.some_measurement_take_more_time_to_analyze_we_ll_let_you_know_when_your_walk_analysis_is_ready
            ),
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        ),
        bottomButtonData = BrandButtonData(
            text = TextData(
                text = resourceProvider.getString(R.string.continue_camel_case),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            ),
            action = { onSelection.invoke() }
        )
    )

    // Sound check screen for the SOUND_INSTRUCTIONS step that createScreens may add. Continue
    // invokes onSelection directly.
    internal fun soundInstructionData(
        resourceProvider: ResourceProvider,
        onSelection: () -> Unit
    ) = WalkFlowScreenData(
        icon = IconData(
            icon = R.drawable.sound_on
        ) { },
        title = TextData(
            text = resourceProvider.getString(R.string.make_sure_your_phone_is_not_on_silent_mode_and_the_volume_is_set_to_maximum),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        bottomButtonData = BrandButtonData(
            text = TextData(
                text = resourceProvider.getString(R.string.continue_camel_case),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            ),
            action = onSelection
        )
    )

    // Straight-line reminder with the same shape as minStepsScreenData, differing only in icon and
    // title.
    internal fun straightLineScreenData(
        resourceProvider: ResourceProvider,
        action : () -> Unit
    ) = WalkFlowScreenData(
        icon = IconData(R.drawable.image_straight_line),
        title = TextData(
            text = resourceProvider.getString(
                R.string.remember_to_try_to_walk_in_a_straight_line
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        bottomButtonData = BrandButtonData(
            text = TextData(
                text = resourceProvider.getString(R.string.next),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            ),
            action = action
        )
    )

    // Duration picker with three fixed rows in the same order as WalkDuration.values. Indexes 0, 1
    // and 2 therefore line up with 60, 180 and 300 seconds when resolved through durationByIndex.
    // Only the first selected index is forwarded.
    internal fun walkDurationSelectionScreenData(
        resourceProvider: ResourceProvider,
        onSelection: (selected: Int) -> Unit
    ) = WalkFlowScreenData(
        title = TextData(
            text = resourceProvider.getString(
                R.string.how_long_do_you_want_to_walk_today
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        ),
        selectionListData = SelectionListData(
            data = listOf(
                SelectionItemData(
                    text = TextData(
                        text = resourceProvider.getString(R.string.one_minute),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    iconHeight = 80.dp,
                    icon = IconData(
                        icon = R.drawable.image_timer_one,
                        iconSize = 40.dp
                    ),
                ),
                SelectionItemData(
                    text = TextData(
                        text = resourceProvider.getString(R.string.three_minutes),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    iconHeight = 80.dp,
                    icon = IconData(
                        icon = R.drawable.image_timer_three,
                        iconSize = 40.dp
                    ),
                ),
                SelectionItemData(
                    text = TextData(
                        text = resourceProvider.getString(R.string.five_minutes),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    iconHeight = 80.dp,
                    icon = IconData(
                        icon = R.drawable.image_timer_five,
                        iconSize = 40.dp
                    ),
                )
            ),
            onSelectionChanged = {
                onSelection.invoke(it.first())
            }
        )
    )

    // One text-only row per tag, in the same order as tags, so row indexes line up with
    // tagsValues. A null tag shows an empty label but keeps its slot, so selecting it still passes
    // null to onSelection.
    private fun customTagsList(tags: List<String?>) =
        tags.map {
            SelectionItemData(
                text = TextData(
                    text = it.orEmpty(),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }

    // Builds the general error message as four spans in the same 16sp black style: the two intro
    // strings appended back to back, then three tips. No line breaks are appended here, so
    // segments are separated only by the indentation added below and by whatever the strings
    // themselves contain.
    private fun createGeneralErrorText(resourceProvider: ResourceProvider): AnnotatedString {
        return buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = 16.sp,
                    color = Color.Black
                )
            ) {
                append(
                    resourceProvider.getString(R.string.great_job_on_completing_a_walk_however_we_were_unable_to_capture_your_steps)
                )
                append(
                    resourceProvider.getString(R.string.in_order_to_receive_a_full_analysis_be_sure_to)
                )
            }

            withStyle(
                style = SpanStyle(
                    fontSize = 16.sp,
                    color = Color.Black
                )
            ) {
                // Four spaces of indentation plus a bullet and a space prefix each tip; the two
                // following spans repeat the same prefix.
                append("    ")
                append("\u2022 ")
                append(
                    resourceProvider.getString(R.string.place_the_phone_snug_against_the_thigh_in_a_pocket_or_phone_strap_or_hold_against_the_thigh_during_the_entire_duration_of_the_walk)
                )
            }

            withStyle(
                style = SpanStyle(
                    fontSize = 16.sp,
                    color = Color.Black
                )
            ) {
                append("    ")
                append("\u2022 ")
                append(
                    resourceProvider.getString(R.string.walk_at_least_20_steps)
                )
            }

            withStyle(
                style = SpanStyle(
                    fontSize = 16.sp,
                    color = Color.Black
                )
            ) {
                append("    ")
                append("\u2022 ")
                append(
                    resourceProvider.getString(R.string.walk_in_a_straight_line)
                )
            }
        }
    }
}
