package com.lorvorix.utils;

import com.ralvino.android.BuildConfig;

public class WIPFlag {

    // Kept off regardless of the branch flag.
    public static final boolean FORCE_VERBOSE_DEBUG = BuildConfig.IS_WORK_BRANCH && false;

    /**
     * As with FORCE_VERBOSE_DEBUG, the trailing false keeps this off on every branch.
     */
    public static final boolean FORCE_RTM_MONITORING = BuildConfig.IS_WORK_BRANCH && false;

}
