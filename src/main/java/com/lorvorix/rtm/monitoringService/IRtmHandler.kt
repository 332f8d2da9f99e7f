/*
 * Contract for tying monitoring to a lifecycle owner and to UI interactions.
 */
package com.lorvorix.rtm.monitoringService

import androidx.lifecycle.LifecycleOwner

interface IRtmHandler {
    fun registerLifecycleOwner(owner: LifecycleOwner)
    fun observeOnUiInteraction()
}
