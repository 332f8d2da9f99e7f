/*
 * Activity identifiers, each mapped to a lowercase string key returned by getKey. Names and keys
 * don't always match, for example ROM_KNEE_FLEX_PASSIVE maps to rom_knee_flexion_passive, so
 * anything keyed on strings must use getKey rather than name().
 */
package com.lorvorix.data.entities;

public enum ActivityName {
    ROM_KNEE_FLEX("rom_knee_flex"),
    ROM_KNEE_EXT("rom_knee_ext"),
    ROM_HIP_FLEX("rom_hip_flex"),
    ROM_HIP_EXT("rom_hip_ext"),
    ROM_HIP_ADD("rom_hip_add"),
    ROM_HIP_ABD("rom_hip_abd"),
    ROM_KNEE_FLEX_PASSIVE("rom_knee_flexion_passive"),
    STS("sts"),
    TUG("tug"),
    REALTIME_FEEDBACK("realtime_feedback"),
    LONG_WALK("long_walk"),
    SHORT_WALK("short_walk"),
    LEFS("lefs"),
    VAS("vas"),
    RUNNING("running"),
    STAIRS("stairs"),
    NPS("nps"),
    SET_GOALS("set_goals");

    private final String key;

    ActivityName(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
