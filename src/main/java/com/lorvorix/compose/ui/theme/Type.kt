package com.lorvorix.compose.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralvino.android.FontIds

/** The app's sans text face; Medium and SemiBold use the demibold file. */
val noirTextFamily = FontFamily(
    Font(FontIds.noir_no1, FontWeight.Normal),
    Font(FontIds.noir_no1_demibold, FontWeight.Medium),
    Font(FontIds.noir_no1_demibold, FontWeight.SemiBold),
    Font(FontIds.noir_no1_bold, FontWeight.Bold),
)

/** The app's serif face for headlines. */
val serifTextFamily = FontFamily(
    Font(FontIds.five_serif_text_regular, FontWeight.Normal),
    Font(FontIds.five_serif_text_demi_bold, FontWeight.SemiBold),
    Font(FontIds.five_serif_text_bold, FontWeight.Bold),
)

val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = noirTextFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        color = celloBlack
    )
)
