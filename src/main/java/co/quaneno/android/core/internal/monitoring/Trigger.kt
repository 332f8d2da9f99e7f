/*
 * Maps numeric session trigger codes to named triggers; fromInt returns null for a null or unknown
 * code.
 */
package co.quaneno.android.core.internal.monitoring

import androidx.annotation.Keep

@Keep
enum class Trigger(val value: Int) {
    DEFAULT(0),
    PERIODIC(1),
    SENSOR_SIG_MOTION(2),
    ACTIVITY_RECOGNITION(3),
    QA(4);

    companion object {
        fun fromInt(value: Int?) = Trigger.entries.firstOrNull {
            value != null && it.value == value
        }
    }
}
