/*
 * Task tags with lowercase string keys. SIX_MIN_TEST's key is 6min_test, so its key and constant
 * name differ.
 */
package com.lorvorix.data.entities;

public enum TaskTag {
    SHORT("short"),
    LONG("long"),
    REALTIME_FEEDBACK("realtime_feedback"),
    APOS("apos"),
    TUG("tug"),
    STS("sts"),
    ROM("rom"),
    SIX_MIN_TEST("6min_test"),
    STAIRS("stairs"),
    RUNNING("running");

    private final String key;

    TaskTag(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
