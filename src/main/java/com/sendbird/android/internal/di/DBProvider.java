/*
 * Factory contract that creates the caching DB from the initialization parameters.
 */
package com.sendbird.android.internal.di;

import com.sendbird.android.internal.caching.DB;
import com.sendbird.android.params.InitParams;

import org.jetbrains.annotations.NotNull;

public interface DBProvider {
    @NotNull
    DB provide(@NotNull InitParams initParams);
}
