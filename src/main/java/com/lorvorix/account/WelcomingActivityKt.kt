/*
 * Builds the welcome screen: a title, an optional debug label, an illustration, and two buttons
 * whose click actions come from the caller. The screen keeps no state of its own, and
 * WelcomingActivity supplies the clinician and patient callbacks. Weights split the leftover
 * height so the illustration and the button area scale with the screen. When a verbose debug flag
 * is on, a label opens settings on tap and stores a developer-mode flag in Persistence on long
 * press.
 */
@file:JvmName("WelcomingActivityKt")

package com.lorvorix.account

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvorix.compose.ui.component.OnestepPrimaryButton
import com.lorvorix.compose.ui.component.OnestepPrimaryText
import com.lorvorix.compose.ui.theme.OneStepTheme
import com.lorvorix.compose.ui.theme.darkGreen
import com.lorvorix.compose.ui.theme.serifTextFamily
import com.lorvorix.compose.ui.theme.welcomingBackground
import com.lorvorix.main.menu.settings.SettingActivity
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.WIPFlag
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds

@Composable
@Preview(showBackground = true)
fun DefaultMeasurementComparisonPreview() {
    OneStepTheme {

    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WelcomingScreen(
    onClinicianButtonClicked: () -> Unit,
    onPatientButtonClicked: () -> Unit
) {
    // Fills the screen with the welcoming background; children stack from the top and are centred
    // horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(welcomingBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        OnestepPrimaryText(
            modifier = Modifier.padding(24.dp),
            text = stringResource(StringResourceIds.welcome_to_onestep),
            fontSize = 38.sp,
            color = darkGreen,
            fontWeight = FontWeight.Bold,
            lineHeight = 40.sp,
            fontFamily = serifTextFamily

        )

        // With the flag off, no label is composed and the layout goes straight from title to
        // image.
        if (WIPFlag.FORCE_VERBOSE_DEBUG) {
            // The context is read here in composable scope because the click lambdas run outside
            // composition and cannot read LocalContext themselves.
            val context = LocalContext.current
            // A tap opens SettingActivity. A long press shows a toast and stores true under the
            // developer-mode key, and nothing here ever sets it back to false.
            Text(
                text = "master \ud83c\udf31\nprod \ud83c\udf10   release \ud83d\udee0\ufe0f\n3.25.22.3169367c6",
                modifier = Modifier.combinedClickable(
                    onClick = {
                        context.startActivity(Intent(context, SettingActivity::class.java))
                    },
                    onLongClick = {
                        Toast.makeText(
                            context,
                            "Long click enabled dev mode!",
                            Toast.LENGTH_LONG
                        ).show()
                        Persistence.storeBoolean("CelloConfig-CelloContext-DEVELOPER_MODE", true)
                    }
                ),
                textAlign = TextAlign.Center
            )
        }

        // FillBounds stretches the image to the exact size of its weighted slot, so its aspect
        // ratio is not kept.
        Image(
            painter = painterResource(id = DrawableResources.welcoming_img),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentScale = ContentScale.FillBounds
        )

        // Weights 1, 0.1 and 0.7 share the height left after the title and optional label. With a
        // total of 1.8, the image gets about 56%, this gap about 6% and the button area about 39%.
        Spacer(
            modifier = Modifier.weight(0.1f)
        )
        // The padding comes after weight, so the 24dp bottom margin is taken from inside the
        // weighted slot rather than added to it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OnestepPrimaryText(
                text = stringResource(id = StringResourceIds.continue_as),
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Fixed 16dp gaps separate the prompt and the two buttons and do not scale with screen
            // height.
            Spacer(modifier = Modifier.height(16.dp))

            OnestepPrimaryButton(
                text = stringResource(id = StringResourceIds.clinician),
                onClick = onClinicianButtonClicked,
                textSize = 24.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            OnestepPrimaryButton(
                text = stringResource(id = StringResourceIds.patient),
                onClick = onPatientButtonClicked,
                textSize = 24.sp
            )

            // The trailing gap adds space below the patient button within the padded button area.
            Spacer(modifier = Modifier.height(16.dp))

        }

    }
}
