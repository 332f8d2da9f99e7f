package co.quaneno.android.uikit.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Wraps [content] in a [Box] with [Modifier.imePadding], so the content is inset by the
 * height of the soft keyboard.
 */
@Composable
fun KeyboardAware(content: @Composable () -> Unit) {
    // There is no size modifier, so the Box wraps its content and adds the keyboard inset as
    // padding.
    Box(
        modifier = Modifier
            .imePadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
