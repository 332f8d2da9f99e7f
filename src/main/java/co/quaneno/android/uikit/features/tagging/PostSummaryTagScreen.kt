package co.quaneno.android.uikit.features.tagging

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.core.external.models.OSTUserInputMetaData
import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.data.icon
import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.features.tagging.models.Footwear
import co.quaneno.android.uikit.ui.components.BrandButton
import co.quaneno.android.uikit.ui.components.OSText

/**
 * Reviews the tags of a recorded walk: the assistive device and footwear (each opens its editor
 * with the note typed so far) and a note. Finish hands the picks to saveFlowClick; the footwear
 * travels as its tag.
 */
@Composable
fun PostSummaryTagScreen(
    modifier: Modifier = Modifier,
    onAssistiveDeviceClick: (String?) -> Unit,
    onFootwearClick: (String?) -> Unit,
    assistiveDevice: OSTAssistiveDevice?,
    footwear: Footwear?,
    note: String?,
    saveFlowClick: (OSTUserInputMetaData) -> Unit,
) {
    var noteText by remember(note) { mutableStateOf(note ?: "") }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val currentNote = { noteText.ifEmpty { null } }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        OSText(
            text = stringResource(R.string.review_the_following_tags),
            fontSize = 24.sp,
            lineHeight = 32.sp,
            fontWeight = FontWeight.W700
        )
        TagRow(
            title = stringResource(R.string.assistive_device),
            value = assistiveDevice?.displayName,
            icon = assistiveDevice?.icon(),
            onClick = { onAssistiveDeviceClick(currentNote()) }
        )
        TagRow(
            title = stringResource(R.string.footwear),
            value = footwear?.displayName,
            icon = footwear?.icon,
            onClick = { onFootwearClick(currentNote()) }
        )
        OSText(text = stringResource(R.string.notes), fontWeight = FontWeight.W700)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 100.dp)
                .background(MaterialTheme.colorScheme.surfaceContainer, RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            androidx.compose.animation.AnimatedVisibility(
                visible = noteText.isEmpty(),
                content = ComposableSingletonsPostSummaryTagScreenKt.lambda1
            )
            BasicTextField(
                value = noteText,
                onValueChange = { noteText = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(fontSize = 16.sp, color = MaterialTheme.colorScheme.onSurface),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                })
            )
        }
        Spacer(Modifier.weight(1f, fill = false))
        BrandButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            mainButtonData = BrandButtonData(
                text = TextData(stringResource(R.string.finish), 18.sp, FontWeight.W700),
                action = {
                    saveFlowClick(
                        OSTUserInputMetaData(
                            note = currentNote(),
                            tags = listOfNotNull(footwear?.tag),
                            assistiveDevice = assistiveDevice
                        )
                    )
                }
            )
        )
    }
}

@Composable
private fun TagRow(title: String, value: String?, icon: Int?, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceContainer, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let {
            Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(40.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            OSText(text = title, fontSize = 14.sp)
            OSText(text = value ?: "-", fontWeight = FontWeight.W700)
        }
        Image(painter = painterResource(R.drawable.edit), contentDescription = null, modifier = Modifier.size(24.dp))
    }
}
