/*
 * Shows a step-count screen driven by the state held in StepsViewModel. StepCountScreen collects
 * that state and picks one of three branches: a loading message, an empty message, or
 * StepsScreenContent. StepsScreenContent shows the total, an entry count and a lazily built list
 * of walking bouts, with each bout drawn by StepRow. PreviewStepRow passes a hand-built Content
 * straight to StepsScreenContent, so the preview never touches the view model.
 */
package com.lorvorix.main.menu.settings.onestepSdk.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import co.quaneno.android.core.internal.data.domain.OSTWalkingBout

@Composable
fun StepCountScreen() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model instead of building a new one.
    val stepsViewModel: StepsViewModel = viewModel()
    // collectAsState subscribes to the flow and triggers recomposition whenever it emits, and
    // reading value here gives the when below the current snapshot.
    val state = stepsViewModel.state.collectAsState().value
    
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart
    ) {
        // Whichever branch is chosen is drawn in the top-left corner of the full-screen surface
        // Box.
        when (state) {
            is StepsScreenState.Loading -> Text("Loading...")
            is StepsScreenState.Empty -> Text("No steps data available")
            is StepsScreenState.Content -> StepsScreenContent(state)
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewStepRow() {
    // With the three sample bouts, the subtitle reads "Steps • 3 entries".
    StepsScreenContent(
        StepsScreenState.Content(
            totalSteps = 356,
            stepsEntries = listOf(
                OSTWalkingBout(
                    steps = 100,
                    startTime = "2024-05-06 12:00:00",
                    endTime = "2024-05-06 12:00:01"
                ),
                OSTWalkingBout(
                    steps = 200,
                    startTime = "2024-05-06 12:00:00",
                    endTime = "2024-05-06 12:00:01"
                ),
                OSTWalkingBout(
                    steps = 300,
                    startTime = "2024-05-06 12:00:00",
                    endTime = "2024-05-06 12:00:01"
                )
            )
        )
    )
}

@Composable
fun StepRow(step: OSTWalkingBout) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The start and end times are joined as they arrive, with no parsing or reformatting, so a
        // bout shows as "<startTime> - <endTime>".
        val time = "${step.startTime} - ${step.endTime}"
        Text(time)
        Text("${step.steps} steps")
    }
}

@Composable
private fun StepsScreenContent(state: StepsScreenState.Content) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom alignment lines up the lower edge of the 36sp total with the smaller "steps"
        // label beside it.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                state.totalSteps.toString(),
                color = Color.Blue,
                fontSize = 36.sp
            )
            Spacer(Modifier.width(4.dp))
            Text(
                "steps",
                color = Color.Blue
            )
        }

        // The count is the number of bouts in the list, not a sum of steps, so it does not depend
        // on totalSteps.
        Text(
            "Steps • ${state.stepsEntries.size} entries",
            modifier = Modifier.padding(bottom = 16.dp)
        )

        // LazyColumn composes only the rows currently in view, so long bout lists are not built
        // all at once.
        LazyColumn {
            // Compose requires each key to be unique within the list, so the position is added to
            // the startTime to keep bouts with the same start apart. The key also keeps a row's
            // state attached to its bout when the list changes.
            itemsIndexed(state.stepsEntries,
                key = { index, step -> "${step.startTime}#$index" },
            ) { _, step ->
                StepRow(step)
            }
        }
    }
}
