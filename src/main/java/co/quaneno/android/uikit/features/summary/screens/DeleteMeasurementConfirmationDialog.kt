package co.quaneno.android.uikit.features.summary.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.ui.components.OSText

/**
 * Asks before the measurement is deleted: cancel calls onDismiss, discard calls onConfirm.
 */
@Composable
fun DeleteMeasurementConfirmationDialog(
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface
    ) {
        Column(modifier = Modifier.padding(24.dp)) {
            OSText(
                text = stringResource(R.string.discard_measurement),
                fontSize = 20.sp,
                lineHeight = 28.sp,
                fontWeight = FontWeight.W700
            )
            OSText(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.discard_measurement_text)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.End
            ) {
                TextButton(onClick = onDismiss) {
                    OSText(text = stringResource(R.string.cancel))
                }
                TextButton(onClick = onConfirm) {
                    OSText(
                        text = stringResource(R.string.discard),
                        color = MaterialTheme.colorScheme.error
                    )
                }
            }
        }
    }
}
