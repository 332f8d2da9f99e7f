/*
 * Renders a Compose session screen whose body depends on the view model's session status. It shows
 * a start form when the session is inactive or disconnected, a spinner while connecting, and
 * session details when the device is active as main or as observer. The screen reads
 * viewModel.sessionState while composing and passes user actions back through startSession,
 * endSession and updateMetadata. An error in that state appears as a snackbar until clearError
 * runs four seconds later. In the active view, a coroutine polls the session duration every
 * second, and only the main device gets a notes field that writes metadata.
 */
package com.lorvorix.dbg

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorvorix.rtm.RTMAndroidSessionState
import java.time.Duration
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RTMSessionScreen(
    viewModel: RTMSessionViewModel,
    onNavigateBack: () -> Unit
) {
    // Read during composition, and every branch below works from this same state object.
    val sessionState = viewModel.sessionState

    // Error handling
    LaunchedEffect(sessionState.error) {
        // The effect is keyed on the error value, so a new error restarts it and gets a full
        // four-second wait. A null error does nothing and leaves the snackbar hidden.
        sessionState.error?.let {
            delay(4000) // Same length as a short Material snackbar
            viewModel.clearError()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            when (sessionState.status) {
                // INACTIVE and DISCONNECTED share the start form, so a session that has dropped
                // can be started again from the same screen.
                RTMAndroidSessionState.Status.INACTIVE,
                RTMAndroidSessionState.Status.DISCONNECTED -> {
                    InactiveSessionContent(
                        onStartSession = viewModel::startSession
                    )
                }

                RTMAndroidSessionState.Status.CONNECTING -> {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

                RTMAndroidSessionState.Status.ACTIVE_MAIN,
                RTMAndroidSessionState.Status.ACTIVE_OBSERVING -> {

                    ActiveSessionContent(
                        viewModel = viewModel,
                        state = sessionState,
                        onEndSession = viewModel::endSession,
                        onUpdateMetadata = viewModel::updateMetadata
                    )
                }
            }

            // This is declared after the status content inside the Box, so the snackbar draws on
            // top of it at the bottom centre.
            sessionState.error?.let { error ->
                Snackbar(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                ) {
                    Text(error)
                }
            }
        }
    }
}

@Composable
private fun InactiveSessionContent(
    onStartSession: (String, String) -> Unit
) {
    // The prefilled values leave Start enabled when the form first shows. Edits survive
    // recomposition but reset once this form leaves composition, for example when a session
    // becomes active.
    var clinicianId by remember { mutableStateOf("clinician_1") }
    var patientId by remember { mutableStateOf("patient_1") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = "Start New Session",
            style = MaterialTheme.typography.headlineMedium
        )

        OutlinedTextField(
            value = clinicianId,
            onValueChange = { clinicianId = it },
            label = { Text("Clinician ID") },
            modifier = Modifier.fillMaxWidth()
        )

        OutlinedTextField(
            value = patientId,
            onValueChange = { patientId = it },
            label = { Text("Patient ID") },
            modifier = Modifier.fillMaxWidth()
        )

        Button(
            onClick = { onStartSession(clinicianId, patientId) },
            modifier = Modifier.fillMaxWidth(),
            enabled = clinicianId.isNotBlank() && patientId.isNotBlank()
        ) {
            Text("Start")
        }
    }
}

@Composable
private fun ActiveSessionContent(
    viewModel: RTMSessionViewModel,
    state: RTMAndroidSessionState,
    onEndSession: () -> Unit,
    onUpdateMetadata: (Map<String, Any>) -> Unit
) {
    // Holds milliseconds and starts at 0, so the first frame shows 0 minutes until the polling
    // loop below runs.
    var sessionDuration by remember { mutableLongStateOf(0L) }

    // Observe device changes
    val devices = state.sessionData?.activeDevices
    // Read alongside devices so the log line reports both values from the same composition.
    val count = state.sessionData?.activeDeviceCount()
    // Logs only when the activeDevices value changes, not on every recomposition.
    LaunchedEffect(devices) {
        Log.d("RTM", """@@@ UI Recomposition:
            |Devices: $devices
            |Active count: $count
            |isMain: ${state.isMainDevice}
            """.trimMargin())
    }

    // Update duration periodically
    LaunchedEffect(state.sessionData) {
        // The loop has no exit of its own. It stops when the effect is cancelled, either when
        // sessionData changes and the effect restarts, or when this content leaves composition.
        // The delay is where that cancellation takes effect.
        while (true) {
            sessionDuration = viewModel.getCurrentSessionDuration()
            delay(1000) // Update every second
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // toMinutes truncates, so 119999 ms shows as 1 minute.
        Text(text = "Duration: ${Duration.ofMillis(sessionDuration).toMinutes()} minutes")
        // Session info card
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                state.sessionData?.let { session ->
                    Text(
                        text = "Session Info",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text("Clinician: ${session.clinicianId}")
                    Text("Patient: ${session.patientId}")
                    // Computed from the wall clock minus startTime, not from the polled
                    // sessionDuration, so the two duration lines can differ.
                    Text("Duration: ${Duration.ofMillis(System.currentTimeMillis() - session.startTime).toMinutes()} minutes")
                    Text("Active Devices: ${session.activeDeviceCount()}")

                    // Show device number and role
                    val deviceNumber = session.activeDevices[state.deviceId]
                    // The role shown here comes from the session data, while the notes card below
                    // is gated by state.isMainDevice. When the device has no entry in
                    // activeDevices, the number shows as "?".
                    val isMain = session.isDeviceMain(state.deviceId)
                    Text(
                        text = "Device #${deviceNumber ?: "?"} ${if (isMain) "(Main)" else "(Observer)"}",
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = if (isMain) FontWeight.Bold else FontWeight.Normal
                        )
                    )
                }
            }
        }

        // Metadata editing card (only for main device)
        if (state.isMainDevice) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = "Treatment Notes",
                        style = MaterialTheme.typography.headlineMedium
                    )
                    var notes by remember {
                        // remember has no key, so this reads the stored notes only once. Later
                        // metadata changes from elsewhere do not replace the text being edited
                        // here. A missing or non-String "notes" value starts the field empty.
                        mutableStateOf(state.sessionData?.metadata?.get("notes") as? String ?: "")
                    }
                    // Every keystroke sends a one-entry map holding the full current text, not
                    // just the change, so the latest edit always carries the whole note.
                    OutlinedTextField(
                        value = notes,
                        onValueChange = {
                            notes = it
                            onUpdateMetadata(mapOf("notes" to it))
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Notes") },
                        minLines = 3
                    )

                }
            }
        }

        // Takes up the leftover vertical space in the Column, which pushes End Session to the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // End session button
        Button(
            onClick = onEndSession,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = "End Session")
        }
    }
}
