package com.sendbird.android.internal.main

import com.sendbird.android.params.InitParams

/**
 * Checks whether a new SendbirdChatMain should be created for the given init params.
 */
internal fun shouldCreateNewMain(main: SendbirdChatMain?, initParams: InitParams): Boolean =
    main == null || main.shouldBeReplacedWith(initParams)
