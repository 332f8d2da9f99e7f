/*
 * Holds the six colors that the SDK screens draw with and lets callers derive a changed set
 * without mutating the original. The class defines value equality by hand, so two separately built
 * sets with the same colors compare equal. This matters when a set is pushed through a StateFlow,
 * which skips values equal to the current one.
 */
package co.quaneno.android.uikit.ui.theme

import androidx.compose.ui.graphics.Color

class OSTColors(
    val primary: Color,
    val secondary: Color,
    val errorColor: Color,
    val getReadyColor: Color,
    val recordingColor: Color,
    val analysing: Color
) {
    // Unspecified arguments keep the current color
    fun copy(
        primary: Color = this.primary,
        secondary: Color = this.secondary,
        errorColor: Color = this.errorColor,
        getReadyColor: Color = this.getReadyColor,
        recordingColor: Color = this.recordingColor,
        analysingColor: Color = this.analysing
    ) = OSTColors(
        primary = if (primary != Color.Unspecified) primary else this.primary,
        secondary = if (secondary != Color.Unspecified) secondary else this.secondary,
        errorColor = if (errorColor != Color.Unspecified) errorColor else this.errorColor,
        getReadyColor = if (getReadyColor != Color.Unspecified) getReadyColor else this.getReadyColor,
        recordingColor = if (recordingColor != Color.Unspecified) recordingColor else this.recordingColor,
        analysing = if (analysingColor != Color.Unspecified) analysingColor else this.analysing
    )

    /**
     * Two sets are equal only when all six colors match, whatever their instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OSTColors) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (getReadyColor != other.getReadyColor) return false
        if (recordingColor != other.recordingColor) return false
        if (errorColor != other.errorColor) return false
        if (analysing != other.analysing) return false
        return true
    }

    /**
     * Combines the same six colors that equals compares, so equal sets always hash alike; starting
     * with secondary rather than primary does not break that.
     */
    override fun hashCode(): Int {
        var result = secondary.hashCode()
        result = 31 * result + primary.hashCode()
        result = 31 * result + errorColor.hashCode()
        result = 31 * result + getReadyColor.hashCode()
        result = 31 * result + recordingColor.hashCode()
        result = 31 * result + analysing.hashCode()
        return result
    }
}
