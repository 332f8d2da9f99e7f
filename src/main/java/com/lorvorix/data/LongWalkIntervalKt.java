/*
 * Converts gait parameters to and from their string keys. ASYMMETRY maps to SYMMETRY_DIF in both
 * directions, so each of the three parameters survives a round trip.
 */
package com.lorvorix.data;

import kotlin.NoWhenBranchMatchedException;

public final class LongWalkIntervalKt {
    public static final String getGpEnumForParameter(PARAMETERS parameter) {
        switch (parameter) {
            case STEP_RATE:
                return "STEP_RATE";
            case STRIDE_LENGTH:
                return "STRIDE_LENGTH";
            case ASYMMETRY:
                return "SYMMETRY_DIF";
            default:
                // Reached only by a constant outside the three cases above.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final PARAMETERS getParameterKey(String key) {
        // Keys must match exactly, including case, and any other string throws
        // IllegalStateException naming the key.
        switch (key) {
            case "STRIDE_LENGTH":
                return PARAMETERS.STRIDE_LENGTH;
            case "STEP_RATE":
                return PARAMETERS.STEP_RATE;
            case "SYMMETRY_DIF":
                return PARAMETERS.ASYMMETRY;
            default:
                throw new IllegalStateException("No parameter exists for " + key);
        }
    }
}
