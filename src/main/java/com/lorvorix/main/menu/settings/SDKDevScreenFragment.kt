/*
 * Shows the SDK developer screen, feeding it the monitoring stats streamed by OneStep and the two
 * SDK identity values read from ConfigRepositoryImpl. The stats start as an empty value and are
 * replaced each time the flow emits, which recomposes the screen. The refresh callback starts
 * another collection in the composition's coroutine scope. Both collections do nothing while
 * OneStep is not initialized.
 */
package com.lorvorix.main.menu.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.sdkOut.OSTBackgroundMonitoringStats
import com.lorvorix.base.BaseComposeFragment
import com.lorvorix.data2.repository.ConfigRepositoryImpl
import com.lorvorix.main.menu.settings.onestepSdk.SDKDevScreen
import kotlinx.coroutines.launch

class SDKDevScreenFragment : BaseComposeFragment() {
    @Composable
    override fun SetComposeContent() {
        val coroutineScope = rememberCoroutineScope()
        // remember keeps the latest stats across recompositions.
        var collectionData by remember { mutableStateOf(OSTBackgroundMonitoringStats.empty()) }
        // The Unit key runs this block once on entering composition and cancels it on leaving, so
        // collect suspends here for the life of the screen.
        LaunchedEffect(Unit) {
            if (!OneStep.isInitialized()) return@LaunchedEffect
            OneStep.monitoringStatsFlow()
                .collect {
                    collectionData = it
                }
        }
        // These are read again on every recomposition.
        val sdkIdentity = ConfigRepositoryImpl.getSDKIdentity()
        val sdkIdentityVerification = ConfigRepositoryImpl.getSDKIdentityVerification()
        SDKDevScreen(
            stats = collectionData,
            identityValue = sdkIdentityVerification,
            anonymousValue = sdkIdentity,
            onUpdateStats = {
                coroutineScope.launch {
                    // Each tap launches its own collector, guarded the same way as the initial
                    // one.
                    if (!OneStep.isInitialized()) return@launch
                    OneStep.monitoringStatsFlow()
                        .collect {
                            collectionData = it
                        }
                }
            }
        )
    }
}
