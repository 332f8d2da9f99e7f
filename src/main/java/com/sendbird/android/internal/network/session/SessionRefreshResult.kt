/*
 * Sealed base for the outcomes onRefreshSessionTaskFinished receives from refresh tasks.
 */
package com.sendbird.android.internal.network.session

internal sealed class SessionRefreshResult
