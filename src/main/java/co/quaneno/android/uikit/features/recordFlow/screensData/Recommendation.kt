/*
 * An Int icon, a title and a list of recommendation strings.
 */
package co.quaneno.android.uikit.features.recordFlow.screensData

data class Recommendation(
    val icon: Int,
    val title: String,
    val recommendations: List<String>
)
