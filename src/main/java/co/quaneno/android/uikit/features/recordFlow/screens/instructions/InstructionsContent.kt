package co.quaneno.android.uikit.features.recordFlow.screens.instructions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.ui.components.OSText

/**
 * The instructions sheet of the recording flow: the activity's name, its numbered instructions and
 * then its hints.
 */
@Composable
fun InstructionsContent(instructionsData: OSTMeasurementInstructionsData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        OSText(text = instructionsData.activityDisplayName, fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        instructionsData.instructions.forEachIndexed { index, line ->
            OSText(text = "${index + 1}. $line", fontSize = 18.sp, lineHeight = 26.sp)
            Spacer(Modifier.height(8.dp))
        }
        instructionsData.hints.forEach { hint ->
            Spacer(Modifier.height(8.dp))
            OSText(text = hint, fontSize = 16.sp, fontWeight = FontWeight.W600)
        }
        Spacer(Modifier.height(24.dp))
    }
}
