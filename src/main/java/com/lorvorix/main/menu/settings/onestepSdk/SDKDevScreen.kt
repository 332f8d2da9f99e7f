package com.lorvorix.main.menu.settings.onestepSdk

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.sdkOut.OSTBackgroundMonitoringStats
import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import com.lorvorix.main.menu.settings.onestepSdk.steps.StepCountScreen
import com.lorvorix.utils.CelloLog

private const val TAG = "SDKDevScreen"

/**
 * Developer screen of the OneStep SDK: its identities, the background monitoring stats, and
 * buttons to refresh the stats, sync, switch background monitoring and list the counted steps.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SDKDevScreen(
    stats: OSTBackgroundMonitoringStats,
    identityValue: String?,
    anonymousValue: String?,
    onUpdateStats: () -> Unit
) {
    val context = LocalContext.current
    val stepsSheetShown = remember { createDismissedState() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = "OneStep SDK", style = MaterialTheme.typography.headlineMedium)
        DevScreenTextRow(text = "Initialized: ${OneStep.isInitialized()}")
        DevScreenTextRow(text = "Identity: ${identityValue ?: "-"}")
        DevScreenTextRow(text = "Anonymous identity: ${anonymousValue ?: "-"}")
        CollectionDataWidget(stats = stats)
        SafeSdkButton(text = "Refresh stats") { runIfSdkInitialized(context, onUpdateStats) }
        SafeSdkButton(text = "Sync now") { syncOneStepData(context, onUpdateStats) }
        SafeSdkButton(
            text = if (stats.activated) "Stop background monitoring" else "Start background monitoring"
        ) { toggleBackgroundMonitoring(context, onUpdateStats) }
        SafeSdkButton(text = "Show steps") { showStepsData(context, stepsSheetShown) }
    }
    if (stepsSheetShown.value) {
        BottomSheet(onDismiss = { hideBottomSheet(stepsSheetShown) }) {
            StepCountScreen()
        }
    }
}

@Composable
private fun DevScreenTextRow(modifier: Modifier = Modifier, text: String) {
    Text(modifier = modifier.fillMaxWidth(), text = text, style = MaterialTheme.typography.bodyMedium)
}

/** Times are shown as the SDK reports them. */
@Composable
private fun CollectionDataWidget(modifier: Modifier = Modifier, stats: OSTBackgroundMonitoringStats) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        DevScreenTextRow(text = "Monitoring activated: ${stats.activated}")
        DevScreenTextRow(text = "Has permissions: ${stats.hasPermissions}")
        DevScreenTextRow(text = "Has pending data: ${stats.hasPendingData}")
        DevScreenTextRow(text = "Last upload sync: ${stats.lastUploadSync}")
        DevScreenTextRow(text = "Last result sync: ${stats.lastResultSync}")
        DevScreenTextRow(text = "Last sample collected: ${stats.lastSampleCollected}")
        DevScreenTextRow(text = "Last analyzed record: ${stats.lastAnalyzedRecord}")
    }
}

@Composable
private fun SafeSdkButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = text)
    }
}

/** The SDK calls throw before it is initialized, so each action checks first. */
fun runIfSdkInitialized(context: Context, callback: () -> Unit) {
    if (OneStep.isInitialized()) {
        callback()
    } else {
        Toast.makeText(context, "OneStep SDK is not initialized", Toast.LENGTH_SHORT).show()
    }
}

fun syncOneStepData(context: Context, callback: () -> Unit) {
    runIfSdkInitialized(context) {
        CelloLog.i(TAG, "sync - user request")
        OneStep.sync()
        callback()
    }
}

fun toggleBackgroundMonitoring(context: Context, callback: () -> Unit) {
    runIfSdkInitialized(context) {
        if (OneStep.isBackgroundMonitoringActive()) {
            CelloLog.i(TAG, "background monitoring - unregister")
            OneStep.unregisterBackgroundMonitoring()
        } else {
            CelloLog.i(TAG, "background monitoring - register")
            OneStep.registerBackgroundMonitoring()
        }
        callback()
    }
}

/** Initialization callback: on success optionally registers background monitoring, then calls back. */
fun handleInitResult(registerMonitoring: Boolean, callback: () -> Unit, result: OSTInitResult) {
    when (result) {
        is OSTInitResult.Success -> {
            CelloLog.i(TAG, "init - success, uuid=${result.uuid}")
            if (registerMonitoring) OneStep.registerBackgroundMonitoring()
            callback()
        }
        is OSTInitResult.Error -> CelloLog.e(TAG, "init - error: ${result.message}")
    }
}

fun showStepsData(context: Context, sheetShown: MutableState<Boolean>) {
    runIfSdkInitialized(context) { sheetShown.value = true }
}

fun hideBottomSheet(sheetShown: MutableState<Boolean>) {
    sheetShown.value = false
}

fun createDismissedState(): MutableState<Boolean> = mutableStateOf(false)
