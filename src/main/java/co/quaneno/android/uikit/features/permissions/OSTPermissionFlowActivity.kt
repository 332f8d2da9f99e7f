/*
 * Runs a Compose permission flow for activity recognition and related runtime permissions, and
 * reports the outcome to the caller with setResult. onCreate collects the view model's
 * isPermissionGranted flow. A true value finishes with RESULT_OK; a false value sets the content
 * to either the initial request screen or, once showRationale is true, a screen that sends the
 * user to the app's system settings page. The permission launcher and onResume both feed
 * setPermissionResult, so returning from settings with the permission granted closes the activity.
 * Callers build the launch intent with buildIntent, whose flag decides whether fine location is
 * requested.
 */
package co.quaneno.android.uikit.features.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import co.quaneno.android.uikit.OSTTheme
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData
import co.quaneno.android.uikit.ui.theme.OneStepUiKitTheme
import co.quaneno.android.uikit.utils.ResourceProvider
import co.quaneno.android.uikit.utils.oneStepBackground
import co.quaneno.android.uikit.utils.testTagsAsResourceIds
import kotlinx.coroutines.launch

class OSTPermissionFlowActivity : ComponentActivity() {
    /**
     * Holds the two flows this activity reads, isPermissionGranted and showRationale; the
     * viewModels() delegate scopes it to this activity.
     */
    private val viewModel: PermissionWizardViewModel by viewModels()

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        viewModel.setPermissionResult(permissions.all { it.value })
        // Switches to the settings screen when the system would show a rationale, or when
        // ACTIVITY_RECOGNITION is denied or absent from the result map; a missing entry falls back
        // to false, which counts as denied here.
        viewModel.showRationale(
            shouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION) ||
                    !(permissions[Manifest.permission.ACTIVITY_RECOGNITION] ?: false)
        )
    }

    /**
     * Shared exit for the toolbar back and close icons and each screen's trailing ask-later
     * callback; the caller receives RESULT_CANCELED.
     */
    internal fun onAskLater() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Builds the request list by API level, so the same call asks for less on older devices.
     * Example: on API 33 with notifications enabled and shouldAskLocation false, the list is
     * ACTIVITY_RECOGNITION and FOREGROUND_SERVICE.
     */
    internal fun onRequestPermissions(shouldAskLocation: Boolean) {
        val permissionsToRequest = buildList {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) add(Manifest.permission.ACTIVITY_RECOGNITION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) add(Manifest.permission.FOREGROUND_SERVICE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val notificationManager = NotificationManagerCompat.from(this@OSTPermissionFlowActivity)
                // POST_NOTIFICATIONS is added only while notifications are currently off, so a
                // user who already allowed them is not prompted again.
                if (!notificationManager.areNotificationsEnabled()) {
                    add(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            if (shouldAskLocation) add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // With an empty list (for example API 27 with no location) nothing is launched, so the
        // result callback never runs and neither flow changes.
        if (permissionsToRequest.isNotEmpty()) {
            requestPermissionLauncher.launch(permissionsToRequest.toTypedArray())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extras bundle or a missing key both give false, so location is requested only
        // when the caller passed true.
        val shouldAskLocation = intent.extras?.getBoolean(REQUEST_PERMISSIONS_LOCATION) ?: false


        // Collection runs in lifecycleScope until the activity is destroyed, and every false
        // emission calls setContent again with a fresh composition.
        lifecycleScope.launch {
            viewModel.isPermissionGranted.collect { permissionGranted ->
                if (permissionGranted) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    setContent {
                        // Collected inside the composition so that a change to showRationale
                        // recomposes and lets AnimatedContent swap screens.
                        val showRationale = viewModel.showRationale.collectAsState()

                        OneStepUiKitTheme(
                            darkTheme = OSTTheme.darkTheme
                        ) {
                            Surface(modifier = Modifier.fillMaxSize().oneStepBackground()) {
                                // Both the enter and exit slides last 300 ms with
                                // FastOutSlowInEasing; the offset lambdas use the full container
                                // width.
                                AnimatedContent(
                                    targetState = showRationale.value,
                                    label = "permission screen",
                                    modifier = Modifier.testTagsAsResourceIds(),
                                    transitionSpec = {
                                        slideIntoContainer(
                                            AnimatedContentTransitionScope.SlideDirection.Right,
                                            tween(300, easing = FastOutSlowInEasing),
                                            initialOffset = { -it }
                                        ) togetherWith slideOutOfContainer(
                                            AnimatedContentTransitionScope.SlideDirection.Left,
                                            tween(300, easing = FastOutSlowInEasing),
                                            targetOffset = { it }
                                        )
                                    }
                                ) { showRationale ->
                                    if (showRationale) {
                                        // Settings branch: the user reaches it after a denial, and
                                        // onResume re-checks the permission when they come back
                                        // from the settings page.
                                        PermissionRequestScreen(
                                            it = DataFactory.permissionSettingsRequest(
                                                resourceProvider = ResourceProvider(this@OSTPermissionFlowActivity),
                                                toolBarData = ToolBarData(
                                                    startIcon = IconData(R.drawable.ic_back_arrow, action = { onAskLater() }),
                                                    endIcons = listOf(IconData(R.drawable.ic_x, action = { onAskLater() })),
                                                ),
                                                onSelection = {
                                                    // Opens this app's page in the system settings
                                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                                        // The "package" scheme with this app's packageName,
                                                        // and no fragment, is what makes the settings intent
                                                        // resolve to this app's details page.
                                                        data = Uri.fromParts("package", packageName, null)
                                                    }
                                                    startActivity(intent)
                                                },
                                                askLaterDialog = { onDismiss ->
                                                    AlertDialog(
                                                        onDismissRequest = onDismiss,
                                                        confirmButton = {
                                                            TextButton(onClick = onDismiss) {
                                                                // Dialog texts come from the com.ralvino.android
                                                                // resource class, not this module's R, so both
                                                                // modules must be on the classpath.
                                                                Text(stringResource(id = com.ralvino.android.R.string.physical_activity_ask_later_btn_confirm))
                                                            }
                                                        },
                                                        text = { Text(stringResource(com.ralvino.android.R.string.physical_activity_ask_later_dialog_text)) },
                                                        title = { Text(stringResource(com.ralvino.android.R.string.physical_activity_ask_later_dialog_title)) }
                                                    )
                                                },
                                            ),

                                            ) { onAskLater() }
                                    } else {
                                        // First screen: its selection starts the runtime request,
                                        // passing the location flag read from the intent.
                                        PermissionRequestScreen(
                                            it = DataFactory.physicalPermissionRequest(
                                                resourceProvider = ResourceProvider(this@OSTPermissionFlowActivity),
                                                toolBarData = ToolBarData(
                                                    startIcon = IconData(R.drawable.ic_back_arrow, action = { onAskLater() }),
                                                    endIcons = listOf(IconData(R.drawable.ic_x, action = { onAskLater() })),
                                                ),
                                                onSelection = { onRequestPermissions(shouldAskLocation) },
                                                askLaterDialog = { onDismiss ->
                                                    AlertDialog(
                                                        onDismissRequest = onDismiss,
                                                        confirmButton = {
                                                            TextButton(onClick = onDismiss) {
                                                                Text(stringResource(id = com.ralvino.android.R.string.physical_activity_ask_later_btn_confirm))
                                                            }
                                                        },
                                                        text = { Text(stringResource(com.ralvino.android.R.string.physical_activity_ask_later_dialog_text)) },
                                                        title = { Text(stringResource(com.ralvino.android.R.string.physical_activity_ask_later_dialog_title)) }
                                                    )
                                                },
                                            )
                                        ) { onAskLater() }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Also runs on the first resume, so a permission granted earlier finishes the activity with
     * RESULT_OK straight away.
     */
    override fun onResume() {
        super.onResume()
        // ACTIVITY_RECOGNITION became a runtime permission in API 29 (Q), so below it onResume
        // leaves the granted state untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }
        viewModel.setPermissionResult(
            checkSelfPermission(
                Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED
        )
    }

    companion object {
        /**
         * Extra key shared by buildIntent when writing and onCreate when reading the location
         * flag.
         */
        const val REQUEST_PERMISSIONS_LOCATION = "REQUEST_PERMISSIONS_LOCATION"

        /**
         * Builds an explicit intent for this activity; shouldAskLocation defaults to false, which
         * matches the default in onCreate when the extra is absent.
         */
        fun buildIntent(context: Context, shouldAskLocation: Boolean = false): Intent {
            val intent = Intent(context, OSTPermissionFlowActivity::class.java)
            intent.putExtra(REQUEST_PERMISSIONS_LOCATION, shouldAskLocation)
            return intent
        }
    }
}
