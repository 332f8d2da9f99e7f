/*
 * Function object that asks the collection it was built with to report a detected huge gap.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel

internal class HugeGapNotifier(
    private val collection: BaseMessageCollection<BaseChannel>
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(target: BaseMessageCollection<BaseChannel>) {
        collection.notifyHugeGapDetected()
    }
}
