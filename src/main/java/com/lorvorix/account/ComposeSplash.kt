/*
 * Draws a full-screen splash whose background, logo and caption are driven by flows on the splash
 * view model. While no clinic config is loaded, a looping Lottie animation appears once the
 * settled flag turns true. Once config arrives, a Glide-loaded logo and a caption replace it.
 * Visibility flags become 500 ms opacity fades, and the background colour animates toward the
 * config's colour, with that same animated colour copied onto the status and navigation bars after
 * each composition.
 */
package com.lorvorix.account

import android.app.Activity
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.lorvorix.clinician.viewmodel.SplashViewModel
import com.lorvorix.compose.ui.theme.veryDarkGreen
import com.lorvorix.data.ClinicConfigData
import com.ralvino.android.DrawableResources
import com.ralvino.android.FontIds
import com.ralvino.android.StringIds

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ComposeSplash(modifier: Modifier = Modifier, splashViewModel: SplashViewModel) {
    // The cast throws ClassCastException if the composition's context is not an Activity; the
    // Activity's window is needed to recolour the system bars.
    val context = LocalContext.current as Activity

    // The initial value is false until the flow emits, so the Lottie animation stays hidden at
    // first.
    val settled = splashViewModel.settled.collectAsState(false)
    val clinicConfigData = splashViewModel.clinicConfigData.collectAsState()
    val logoVisible = splashViewModel.logoVisible.collectAsState()
    // Opacity eases from 0 to 1 over 500 ms with no delay when logoVisible turns true, and back to
    // 0 when it turns false.
    val logoOpacity = animateFloatAsState(
        targetValue = if (logoVisible.value) 1f else 0f,
        animationSpec = tween(500, 0)
    )
    val subtitleVisible = splashViewModel.subtitleVisible.collectAsState()
    val subtitleOpacity = animateFloatAsState(
        targetValue = if (subtitleVisible.value) 1f else 0f,
        animationSpec = tween(500, 0)
    )

    // Falls back to veryDarkGreen when the config or its bgColor is null; otherwise parseColor
    // reads the string, so "#FF0000" gives opaque red, and an unrecognised string throws
    // IllegalArgumentException.
    val bgColorTarget = (clinicConfigData.value as ClinicConfigData?)?.splash?.bgColor.let { bgColor ->
        if (clinicConfigData.value == null || bgColor == null) veryDarkGreen else {
            Color(
                android.graphics.Color.parseColor(
                    bgColor
                )
            )
        }
    }
    // Animates between successive targets, so the change from the default green to the clinic
    // colour fades rather than jumps.
    val bgColorAnimated = animateColorAsState(
        targetValue = bgColorTarget,
        label = ""
    )

    // SideEffect runs after each successful composition; because the animated colour is read
    // during composition, every animation frame recomposes and re-applies the bar colours.
    SideEffect {
        applySystemBarColors(context, bgColorAnimated)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(bgColorAnimated.value),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (clinicConfigData.value == null) {
            // While config is null, this box reuses the caller's modifier and covers the column
            // with the default green, whatever the animated background is.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(veryDarkGreen),
                contentAlignment = Alignment.TopStart
            ) {
                if (settled.value) {
                    val splashUrl = StringIds.splash
                    val spec = LottieCompositionSpec.RawRes(splashUrl)
                    // The composition is null until the raw resource has loaded, and
                    // LottieAnimation draws nothing before then; progress loops with no end.
                    val composition by rememberLottieComposition(spec)
                    val progress by animateLottieCompositionAsState(
                        iterations = LottieConstants.IterateForever,
                        composition = composition
                    )
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier
                            .align(Alignment.Center)
                            .graphicsLayer(alpha = logoOpacity.value)
                    )
                }
            }
        } else {
            // A configured logo URL takes priority; otherwise the bundled drawable resource id is
            // handed to Glide as the model.
            val logoUrl = (clinicConfigData.value as ClinicConfigData?)?.splash?.logoUrl ?: DrawableResources.logo
            GlideImage(
                model = logoUrl,
                contentDescription = "Logo",
                modifier = Modifier
                    .padding(horizontal = 36.dp)
                    .graphicsLayer(alpha = logoOpacity.value),
                contentScale = ContentScale.FillWidth,
            )

            Spacer(modifier = Modifier.height(98.dp))

            // The caption fades through the alpha of its text colour rather than through a
            // graphics layer like the logo.
            Text(
                text = "Powered by Acme Health",
                style = TextStyle(
                    color = Color.White.copy(alpha = subtitleOpacity.value),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(FontIds.nunito)),
                    letterSpacing = 0.4.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp
                )
            )
        }
    }
}

/**
 * Both system bars receive the same ARGB value, read from the animated state at the moment of the
 * call.
 */
private fun applySystemBarColors(
    context: Activity, bgColorAnimated: State<Color>
) {
    context.window.navigationBarColor = bgColorAnimated.value.toArgb()
    context.window.statusBarColor = bgColorAnimated.value.toArgb()
}

/**
 * Lets view-based hosts show the splash; the caller supplies the view model, and the whole
 * composition shares that one instance.
 */
fun ComposeView.setComposeSplash(splashViewModel: SplashViewModel) {
    this.setContent {
        ComposeSplash(splashViewModel = splashViewModel)
    }
}
