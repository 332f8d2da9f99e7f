/*
 * Stateless singleton function that tells any collection handler a huge gap was detected, with no
 * arguments and no checks.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler

internal object HugeGapDetectedNotifier : (BaseMessageCollectionHandler<BaseChannel, *, *>) -> Unit {
    override fun invoke(target: BaseMessageCollectionHandler<BaseChannel, *, *>) {
        target.onHugeGapDetected()
    }
}
