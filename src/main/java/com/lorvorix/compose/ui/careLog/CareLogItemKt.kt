/*
 * Renders the rows of a care log list: a date header, two variants of an expandable log card, and
 * a key/value metadata line used inside the cards. Both card variants draw the same parts from a
 * CareLogUi: icon, title, date, an optional tag chip, the always-visible minimizedMetaData, and
 * expandedMetaData that only shows while expanded. Neither card stores its own expansion or
 * selection. The parent passes isExpanded and isSelected in, and the cards report taps back
 * through callbacks. The parent must feed the new values back in for the arrow, the extra rows and
 * the selection marker to change.
 */
package com.lorvorix.compose.ui.careLog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Surface
import com.lorvorix.compose.ui.component.OneStepCustomCheckBox
import com.lorvorix.compose.ui.component.OnestepOutlinedPrimaryButton
import com.lorvorix.compose.ui.component.OnestepPrimaryText
import com.lorvorix.compose.ui.component.OnestepPrimaryTextWithAnnotatedText
import com.lorvorix.compose.ui.theme.achieved
import com.lorvorix.compose.ui.theme.blue
import com.lorvorix.compose.ui.theme.green
import com.lorvorix.compose.ui.theme.lightGray
import com.lorvorix.compose.ui.theme.transparent
import com.lorvorix.compose.ui.theme.white
import com.lorvorix.data2.domain.careLog.CareLogUi
import com.lorvorix.data2.domain.careLog.SelectableMeasurement
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import java.util.UUID

/**
 * Full-width section header; the background color fills the whole row, including the 16dp start
 * and top padding, because background is applied before padding in the modifier chain.
 */
@Composable
fun CareLogDateHeader(
    text: String,
    color: Color = white
) {
    OnestepPrimaryText(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(start = 16.dp, top = 16.dp),
        text = text,
        fontSize = 20.sp,
        textAlign = TextAlign.Start,
        fontWeight = FontWeight.Normal
    )
}

/**
 * Expandable card with an optional multi-select checkbox shown when isComparison is true. Tapping
 * anywhere on the surface asks the parent to flip expansion. Selecting only reports a
 * SelectableMeasurement and leaves the checked state to the isSelected value the parent passes
 * back.
 */
@Composable
fun CareLogItem(
    isComparison: Boolean = false,
    careLog: CareLogUi,
    isExpanded: Boolean,
    isSelected: Boolean = false,
    mode: Int = 0,
    onToggleExpansion: (Boolean) -> Unit,
    onItemSelect: ((SelectableMeasurement?) -> Unit)? = null,
    onSummaryClick: (CareLogUi, Boolean) -> Unit
) {

    // Drives the arrow's rotation: 0 degrees collapsed and 180 expanded, animated whenever
    // isExpanded changes, so the same arrow drawable points the other way when open.
    val rotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "collapseIcon"
    )

    // Unselected items are dimmed while comparing in mode 2
    val alphaValue: Float = if (!isSelected && isComparison && mode == 2) 0.7f else 1f
    // Same condition as the alpha above. With isComparison true, mode 2 and isSelected false, the
    // card gets alpha 0.7 on lightGray. Any other mode, or a selected card, gets alpha 1 on
    // transparent.
    val background: Color = if (!isSelected && isComparison && mode == 2) lightGray else transparent

    // Keyed on isExpanded so the remembered lambda always sends the opposite of the current value.
    // If it were not keyed on isExpanded, it would keep sending the first value it captured.
    val onClick = remember(isExpanded, onToggleExpansion) { { onToggleExpansion(!isExpanded)} }

    // Alpha is set on the Surface, so the dimming in mode 2 also fades the checkbox, text and
    // divider, not just the background.
    Surface(
        onClick = onClick,
        modifier = Modifier.alpha(alphaValue),
        color = background
    ) {
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row (
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
            ){
                // The checkbox column exists only in comparison mode. Without it the activity icon
                // starts the row, and its own 16dp padding keeps it off the edge.
                if (isComparison) {
                    // A null uuid is sent as an empty string, so every log without a uuid reports
                    // the same id. The date is passed through as logDate.
                    val onSelect = remember(onItemSelect, careLog) { {
                        onItemSelect?.invoke(SelectableMeasurement(uuid = careLog.uuid ?: "", date = careLog.logDate ))
                    }}
                    // The new checked value from onCheckedChange is ignored. The box shows
                    // isSelected, so a tap only notifies the parent, and the box changes only if
                    // the parent updates isSelected.
                    OneStepCustomCheckBox(
                        modifier = Modifier.padding(start = 16.dp, top = 14.dp),
                        checked = isSelected,
                        checkedIcon = DrawableResources.checkbox_selected_shape,
                        unCheckedIcon = DrawableResources.checkbox_shape,
                        onCheckedChange = { onSelect() }
                    )
                }
                //Activity Icon
                Image(
                    painter = painterResource(careLog.icon),
                    contentDescription = "activity icon",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                // Weight 1f lets this text column take all width left after the icons, which
                // pushes the collapse arrow to the far end of the row. animateContentSize smooths
                // the height change when the expanded rows appear or disappear.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .animateContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //Care log Title
                    OnestepPrimaryText(
                        modifier = Modifier
                            .padding(end = 16.dp),
                        text = careLog.title,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Start,
                        fontWeight = FontWeight.SemiBold
                    )
                    //date and time
                    OnestepPrimaryText(
                        modifier = Modifier
                            .padding(top = 4.dp),
                        text = careLog.formattedDisplayDate,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // chip for the labeled tag
                    careLog.labeledTag?.let {
                        // The chip is drawn only when labeledTag is non-null. The 75dp corner
                        // radius is larger than the chip's height, so the ends come out fully
                        // rounded.
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .background(achieved, RoundedCornerShape(75.dp))
                        ) { 
                            // The chip text comes from a string resource id on the tag, so it is
                            // resolved for the current locale at composition.
                            OnestepPrimaryText(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                text = stringResource(it.title),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = blue
                            )
                        }
                    }
                    // Minimized metadata is shown whether or not the card is expanded, one
                    // CareLogMetaDataItem per entry in collection order. An empty collection
                    // leaves only the 4dp top padding.
                    Column(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        for (item in careLog.minimizedMetaData) {
                            CareLogMetaDataItem(item.key, item.value)
                        }
                    }
                    // Needs both expansion and at least one expanded entry. A card that is
                    // expanded with an empty expandedMetaData shows nothing here.
                    AnimatedVisibility(
                        visible = isExpanded && careLog.expandedMetaData.isNotEmpty(),
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            for (item in careLog.expandedMetaData) {
                                CareLogMetaDataItem(item.key, item.value)
                            }
                        }
                    }
                }
                //collapse icon
                if (careLog.expandedMetaData.isNotEmpty()
                    || CareLogUtil.isWalkOrMeasurementFullOrPartial(careLog.type, careLog.isMinimal)) {
                    // The arrow shows when there is hidden metadata or when CareLogUtil marks the
                    // type/isMinimal pair as full or partial. In the second case a card with no
                    // expanded rows still expands, and only the summary button is revealed.
                    Icon(
                        painter = painterResource(DrawableResources.care_log_collapse_arrow_ic),
                        contentDescription = "collapse icon",
                        modifier = Modifier
                            .padding(top = 4.dp, end = 16.dp)
                            .rotate(rotation)
                    )
                }
            }
            // The summary button uses the CareLogUtil check alone, not expandedMetaData. The fixed
            // 48dp height and End alignment place the button at the right edge of the card, below
            // the row.
            AnimatedVisibility(
                visible = isExpanded && CareLogUtil.isWalkOrMeasurementFullOrPartial(careLog.type, careLog.isMinimal),
                modifier = Modifier
                    .height(48.dp)
                    .padding(top = 8.dp)
                    .align(Alignment.End)
            ) {
                // Rebuilt when the callback or careLog changes. The second argument repeats the
                // same CareLogUtil check that controls this button's visibility.
                val summaryClick = remember(onSummaryClick, careLog) { { onSummaryClick(
                    careLog, CareLogUtil.isWalkOrMeasurementFullOrPartial(careLog.type, careLog.isMinimal)
                ) }}
                OnestepOutlinedPrimaryButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(StringResourceIds.view_summary),
                    onClick = summaryClick,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A 1dp lightGray divider drawn inside the Surface, so in mode 2 it is dimmed along
            // with the rest of the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = lightGray)
            )
        }
    }
}

/**
 * Single-choice variant: a radio button is always shown, and there is no mode or isComparison
 * dimming. The background is always white. Expansion and the summary button follow the same rules
 * as CareLogItem.
 */
@Composable
fun CareLogItemWithSingleComparisonChoice(
    careLog: CareLogUi,
    isExpanded: Boolean,
    isSelected: Boolean = false,
    onExpansion: (Boolean) -> Unit,
    onItemSelect: ((SelectableMeasurement?) -> Unit)? = null,
    onSummaryClick: (CareLogUi, Boolean) -> Unit
) {

    // Same 0 to 180 degree arrow animation as CareLogItem, driven by isExpanded.
    val rotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "collapseIcon"
    )

    // Unlike CareLogItem, this click lambda is not remembered. It is created on each recomposition
    // and reads the isExpanded of that composition.
    Surface(onClick = { onExpansion(!isExpanded) }) {
        Column(
            modifier = Modifier
                .background(white)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row (
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // When uuid is null, a new random UUID string is generated each time the lambda
                // runs, so two taps on the same log report different ids.
                val radioClick = remember(onItemSelect, careLog) { { onItemSelect?.invoke(
                    SelectableMeasurement(uuid = careLog.uuid ?: UUID.randomUUID().toString(), date = careLog.logDate ))
                } }
               // As with the checkbox, the radio shows isSelected only. A tap reports to the
               // parent through radioClick, and the parent decides which single item is selected.
               RadioButton(selected = isSelected,
                   onClick = { radioClick() },
                   modifier = Modifier
                       .padding(start = 16.dp, top = 14.dp)
                       .size(24.dp),
                   colors = RadioButtonDefaults.colors(
                       selectedColor = green
                   )
                   )
                //Activity Icon
                Image(
                    painter = painterResource(careLog.icon),
                    contentDescription = "activity icon",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                //care log description
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .animateContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //Care log Title
                    OnestepPrimaryText(
                        modifier = Modifier
                            .padding(end = 16.dp),
                        text = careLog.title,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Start,
                        fontWeight = FontWeight.SemiBold
                    )
                    //date and time
                    OnestepPrimaryText(
                        modifier = Modifier
                            .padding(top = 4.dp),
                        text = careLog.formattedDisplayDate,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // chip for the labeled tag
                    careLog.labeledTag?.let {
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .background(achieved, RoundedCornerShape(75.dp))
                        ) {
                            OnestepPrimaryText(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                text = stringResource(it.title),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = blue
                            )
                        }
                    }
                    // Minimized metadata, always visible, one line per entry, same as in
                    // CareLogItem.
                    Column(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        for (item in careLog.minimizedMetaData) {
                            CareLogMetaDataItem(item.key, item.value)
                        }
                    }
                    // Appears only when expanded and expandedMetaData is non-empty.
                    // animateContentSize on the parent column smooths the height change.
                    AnimatedVisibility(
                        visible = isExpanded && careLog.expandedMetaData.isNotEmpty(),
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            for (item in careLog.expandedMetaData) {
                                CareLogMetaDataItem(item.key, item.value)
                            }
                        }
                    }
                }
                // Same rule as CareLogItem: an arrow for hidden rows or a CareLogUtil full/partial
                // type, even when expandedMetaData is empty.
                if (careLog.expandedMetaData.isNotEmpty() ||
                    CareLogUtil.isWalkOrMeasurementFullOrPartial(careLog.type, careLog.isMinimal)) {
                    Icon(
                        painter = painterResource(DrawableResources.care_log_collapse_arrow_ic),
                        contentDescription = "collapse icon",
                        modifier = Modifier
                            .padding(top = 4.dp, end = 16.dp)
                            .rotate(rotation)
                    )
                }
            }
            // Summary button is visible only while expanded and CareLogUtil's check is true. Its
            // callback receives the log and that same check result.
            AnimatedVisibility(
                visible = isExpanded && CareLogUtil.isWalkOrMeasurementFullOrPartial(careLog.type, careLog.isMinimal),
                modifier = Modifier
                    .height(48.dp)
                    .padding(top = 8.dp)
                    .align(Alignment.End)
            ) {
                val summaryClick = remember(onSummaryClick, careLog) { { onSummaryClick(
                    careLog, CareLogUtil.isWalkOrMeasurementFullOrPartial(careLog.type, careLog.isMinimal)
                ) }}
                OnestepOutlinedPrimaryButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(StringResourceIds.view_summary),
                    onClick = summaryClick,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = lightGray)
            )
        }
    }
}

/**
 * Draws one metadata line with the key in gray and the value in the default text color. For
 * example, key "Steps:" and value "500" render as "Steps: 500", with only "Steps:" gray.
 */
@Composable
fun CareLogMetaDataItem(metaDataKey: String, metaDataText: String) {
    val annotated = buildAnnotatedString {
        withStyle(style = SpanStyle(color = Color.Gray)) {
            append(metaDataKey)
        }
        // The space is added before the value in the unstyled part, so the key and value never run
        // together, even when the key has no trailing space.
        append(" $metaDataText")
    }
    // The 8dp top padding on each line spaces the metadata entries apart. A column with no entries
    // adds no height.
    OnestepPrimaryTextWithAnnotatedText(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        text = annotated,
        fontSize = 14.sp,
        textAlign = TextAlign.Start,
        fontWeight = FontWeight.Normal
    )
}
