/*
 * Holds one process-wide, mutable debug flag, false until set.
 */
package co.quaneno.android.core.internal.utils

object ConfigUtils {
    var isDebug: Boolean = false
}
