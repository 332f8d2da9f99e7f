/*
 * Renders a wrapping row of selectable chips, one per comparable scope, above a compare button
 * pushed to the bottom. The selected scope is kept locally and starts from initialSelectedChip.
 * Picking a different chip updates that state and reports its scope string through onChipSelect,
 * while the button just forwards to onCompareClick.
 */
package com.lorvorix.compose.ui.summaryComparison

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvorix.compose.ui.component.OnestepChip
import com.lorvorix.compose.ui.component.OnestepPrimaryButton
import com.lorvorix.data2.domain.summary.ComparableScope
import com.ralvino.android.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PresetsTab(
    chipList: List<ComparableScope>,
    initialSelectedChip: String,
    onChipSelect: (String) -> Unit,
    onCompareClick: () -> Unit,
) {
    
    // Remembered without keys, so a later change to initialSelectedChip is ignored; after the
    // first composition only chip taps change the selection.
    val selectedScope = remember { mutableStateOf(initialSelectedChip) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            chipList.forEachIndexed { i, item ->
             
                val item = item.scopeDisplayName.capitalize(Locale.current)
                // The click handler is remembered per chip and rebuilt only when the list, the
                // index or the callback changes.
                OnestepChip(
                    text = item,
                    isSelected = chipList[i].scope == selectedScope.value,
                    onChipSelected = remember(chipList, i, onChipSelect) {
                        {
                            val scope = chipList[i].scope
                            // Only react when a different chip is picked
                            if (selectedScope.value != scope) {
                                // The local state is set before the callback, so the highlight
                                // moves even if the caller ignores it; tapping the
                                // already-selected chip does nothing.
                                selectedScope.value = scope
                                onChipSelect(scope)
                            }
                        }
                    }
                )
                // A spacer follows every chip, the last one included.
                Spacer(modifier = Modifier.width(16.dp))
            }
        }

        // Takes all leftover height, so the button sits at the bottom.
        Spacer(modifier = Modifier.weight(1f))

        OnestepPrimaryButton(
            modifier = Modifier.height(64.dp),
            text = stringResource(R.string.compare_text),
            textSize = 24.sp,
            onClick = remember(onCompareClick) { { onCompareClick() } }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
