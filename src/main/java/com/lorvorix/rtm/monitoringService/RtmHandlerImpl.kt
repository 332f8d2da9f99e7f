/*
 * Links a lifecycle owner to an RTMService, so that resume starts monitoring with the fixed
 * request body and pause stops it. Registration and interaction forwarding both run only when
 * WIPFlag.FORCE_RTM_MONITORING is true; otherwise the handler does nothing.
 */
package com.lorvorix.rtm.monitoringService

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.lorvorix.utils.WIPFlag

import kotlinx.coroutines.launch

class RtmHandlerImpl(
    private val rtmService: RTMService,
    private val rtmBody: RTMRequestBody,
) : IRtmHandler, LifecycleEventObserver {
    override fun observeOnUiInteraction() {
        if (WIPFlag.FORCE_RTM_MONITORING) {
            rtmService.onUiInteraction()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Launched in the owner's lifecycleScope, so any pending start or stop is
                // cancelled when the owner is destroyed.
                source.lifecycleScope.launch {
                    rtmService.startMonitoring(rtmBody)
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                source.lifecycleScope.launch {
                    rtmService.stopMonitoring()
                }
            }

            else -> {
                // no-op
            }
        }
    }

    override fun registerLifecycleOwner(owner: LifecycleOwner) {
        if (WIPFlag.FORCE_RTM_MONITORING) {
            // Adding the observer replays missed lifecycle events, so an owner that is already
            // resumed starts monitoring at once.
            owner.lifecycle.addObserver(this)
        }
    }
}
