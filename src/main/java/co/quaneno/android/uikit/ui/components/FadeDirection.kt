package co.quaneno.android.uikit.ui.components

/** Direction of the transparent fade. */
enum class FadeDirection {
    /** transparent at the top → opaque at the bottom. */
    UP,
    /** opaque at the top → transparent at the bottom. */
    DOWN,
}
