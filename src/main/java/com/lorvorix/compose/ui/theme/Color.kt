package com.lorvorix.compose.ui.theme

import androidx.compose.ui.graphics.Color

/*
 * The app's Compose colours, the same values as the colour resources of the same names
 * (res/values/colors.xml). Both spellings are used by the screens.
 */
val celloBlack = Color(0xFF1B1B1B)
val green = Color(0xFF2E9E6B)
val lightGreen = Color(0xFFDDF3E8)
val darkGreen = Color(0xFF1F6B4A)
val veryDarkGreen = Color(0xFF0E3B2A)
val white = Color(0xFFFFFFFF)
val gray = Color(0xFF8A8A8A)
val lightGray = Color(0xFFEDEDED)
val linesAndDisabled = Color(0xFFD6D6D6)
val transparent = Color(0x00000000)
val blue = Color(0xFF2F6FDE)
val yellow = Color(0xFFF2C94C)
val bgr = Color(0xFFF5F5F5)
val unitLost = Color(0xFFD8453B)
val unitAchieved = lightGreen
val achieved = lightGreen
val welcomingBackground = white

@get:JvmName("getCelloBlackColor")
val CelloBlack = celloBlack
@get:JvmName("getGreenColor")
val Green = green
@get:JvmName("getLightGreenColor")
val LightGreen = lightGreen
@get:JvmName("getWhiteColor")
val White = white
@get:JvmName("getGrayColor")
val Gray = gray
@get:JvmName("getLinesAndDisabledColor")
val LinesAndDisabled = linesAndDisabled
@get:JvmName("getTransparentColor")
val Transparent = transparent
