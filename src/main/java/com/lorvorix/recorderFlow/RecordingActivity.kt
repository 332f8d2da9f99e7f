/*
 * Hosts the recorder flow for one activity session: it keeps the screen on, binds the layout to
 * RecordingViewModel and turns each uiScreenState emission into a dialog, a fragment replacement
 * or a back action. Before the flow starts it runs a permission chain. Dual-task flows first
 * handle microphone access, and every path then reaches showOverlayPermissionScreens for the
 * activity-recognition, battery-optimisation and overlay prompts. Closing, whether from the
 * toolbar, the back key or the closeRecorder event, goes through isRecording(), so an active
 * recording is only stopped after the user confirms in areYouSureDialog.
 */
package com.lorvorix.recorderFlow

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.lorvorix.base.BaseCelloActivity
import com.lorvorix.main.dialogs.BatteryOptimizeDialogFragment
import com.lorvorix.recorderFlow.RecordingViewModel.Companion.RecorderUIScreenState
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireFragment
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.CelloPermissionHelper
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.ViewUtil
import com.lorvorix.utils.permissionHelper.ActivityPermissionService
import com.ralvino.android.databinding.InstructedWalkActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseCelloActivity::class)
class RecordingActivity : Hilt_RecordingActivity() {

    companion object {
        private const val TAG = "RecordingActivity"

        /**
         * Packs the launch arguments into extras under fixed string keys, which the receiving code
         * must read with the same keys. timeOut defaults to 3600. A null excludeRTM is still put
         * as a nullable Boolean extra, not left out.
         */
        fun buildIntent(
            context: Context, skipInstructions: Boolean = false, activityName: String,
            timeOut: Int? = 3600, patientUuid: String,
            excludeRTM: Boolean? = null
        ): Intent {
            return Intent(context, RecordingActivity::class.java).apply {
                putExtra("TIME_OUT", timeOut)
                putExtra("ACTIVITY_NAME", activityName)
                putExtra("PATIENT_UUID_FOR_INTENT", patientUuid)
                putExtra("SKIP_INSTRUCTIONS", skipInstructions)
                putExtra("EXCLUDE_RTM_FOR_INTENT ", excludeRTM)
            }
        }

    }

    private lateinit var fm: FragmentManager
    private lateinit var instructedWalkBinding: InstructedWalkActivityBinding
    /**
     * Activity-scoped, so recorder state survives configuration changes while the fragments and
     * observers below are rebuilt.
     */
    val viewModel by viewModels<RecordingViewModel>()

    /**
     * The lambda continues the permission chain once the microphone request handled by the service
     * completes, so the overlay prompts follow the microphone step.
     */
    private val permissionService = ActivityPermissionService(this) {
        showOverlayPermissionScreens()
    }

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for as long as this window is shown, so a walk recording is not
        // interrupted by the screen timing out.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        instructedWalkBinding = InstructedWalkActivityBinding.inflate(layoutInflater)
        setContentView(instructedWalkBinding.root)
        instructedWalkBinding.viewModel = viewModel
        // Needed so LiveData bound in the layout updates the views. Without an owner the bindings
        // would not observe.
        instructedWalkBinding.lifecycleOwner = this
        instructedWalkBinding.recorderBack.setOnClickListener { viewModel.onToolBarBackButtonClicked() }
        instructedWalkBinding.recorderClose.setOnClickListener { viewModel.onToolBarCloseButtonClicked() }
        fm = supportFragmentManager
        // Only the dual-task variants need the microphone, so only they pass through
        // checkAudioPermission before the other prompts.
        if (viewModel.isDualTaskRegualrFlow() || viewModel.isDualTaskV2()) {
            checkAudioPermission()
        } else {
            showOverlayPermissionScreens()
        }

        simplifiedHeaderHandler()
        viewModel.initUI()
        viewModel.closeRecorder.observe(this) { _ ->
            if (viewModel.isRecording()) areYouSureDialog()
            else finish()
        }
        // Shows or hides the main toolbar. In accessibility mode it toggles the simplified toolbar
        // too, so both stay in the same visibility.
        viewModel.enableAllToolBars.observe(this) { shouldEnableHide ->
            if (shouldEnableHide) {
                ViewUtil.show(instructedWalkBinding.recorderToolBar)
                if (viewModel.accessibilityMode()) {
                    ViewUtil.show(instructedWalkBinding.simplifiedToolbar.root)
                }
            } else {
                ViewUtil.hide(instructedWalkBinding.recorderToolBar)
                if (viewModel.accessibilityMode()) {
                    ViewUtil.hide(instructedWalkBinding.simplifiedToolbar.root)
                }
            }

        }

        // Each emission replaces the visible content. The same state emitted twice creates a fresh
        // fragment or dialog each time.
        viewModel.uiScreenState.observe(this) {
            when (it.recorderState) {
                RecorderUIScreenState.INSTRUCTIONS -> {
                    val instructionsFragment = InstructionsDialogFragment()
                    instructionsFragment.let { dialogFragment ->
                        NavigationUtil.showDialogFragment(dialogFragment, "InstructionsDialogFragment", supportFragmentManager)
                    }
                }
                RecorderUIScreenState.POP_BACKSTACK -> {
                    onBackPressed()
                }
                RecorderUIScreenState.DUAL_TASK_QUESTIONNAIRE -> {
                    // With no dualTaskType the questionnaire state shows nothing.
                    it.dualTaskType?.let { tt ->
                        replaceFragment(DualTaskQuestionnaireFragment.newInstance(tt), "DualTaskQuestionnaireFragment")
                    }
                }
                else -> {
                    // States whose fragmentClass is null are ignored here. Otherwise a new
                    // instance is built reflectively, and its simple class name doubles as the
                    // fragment tag.
                    it.recorderState.fragmentClass?.let { fragmentClass ->
                        val fragment = fragmentClass.newInstance()
                        val fName = fragmentClass.simpleName
                        // Only this fragment is passed false as the third replaceFragment
                        // argument. All others use the default.
                        if (fName == "TutorialBeforeWalkFragment")
                            replaceFragment(fragment, fName, false)
                        else replaceFragment(fragment, fName)
                    }
                }
            }

        }

    }

    private fun simplifiedHeaderHandler() {
        instructedWalkBinding.simplifiedToolbar.apply {
            // The simplified header appears only in accessibility mode. Its back control finishes
            // the activity directly, without the isRecording check that onBackPressed applies.
            root.isVisible = viewModel.accessibilityMode()
            backLayout.setOnClickListener { finish() }
        }
    }

    private fun checkAudioPermission() {
        // If access is already granted, it goes straight to the overlay prompts. Otherwise the
        // explanatory dialog is shown first, and the system request starts only from its continue
        // button.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            val micPermissionDialogFragment = MicrophonePermissionDialogFragment()
            micPermissionDialogFragment.setDialogListener(object: MicrophonePermissionDialogFragment.MicrophonePermissionDialogListener {
                override fun onContinueButtonClicked() {
                    permissionService.checkForPermission(
                        Manifest.permission.RECORD_AUDIO,
                        "To perform this test, grant OneStep access to the microphone."
                    )
                }

            })
            NavigationUtil.showDialogFragment(micPermissionDialogFragment, "MicrophonePermissionDialogFragment", supportFragmentManager)
        } else {
            showOverlayPermissionScreens()
        }
    }

    private fun showOverlayPermissionScreens(){
        // On API 29 through 33 this requests activity recognition through CelloPermissionHelper.
        // On API 34 and above the dialog further down handles it instead, and that dialog does not
        // depend on promptBgPermissions.
        if(viewModel.promptBgPermissions())
            bgPermissionPrompts()

        // Shows the overlay explanation only when the view model asks for it and the one-time flag
        // under this key allows it.
        if (viewModel.promptOverlayPermission() && Persistence.doOnce(
                "NEED_TO_SHOW_OVERLAY_PERMISSIONS",
                true
            )
        ) {
            analyticsService.track("prompt_permission_overlay")
            val overlayPermissionDialogFragment = OverlayPermissionDialogFragment()
            NavigationUtil.showDialogFragment(overlayPermissionDialogFragment, "OverlayPermissionDialogFragment", supportFragmentManager)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && checkSelfPermission(
                Manifest.permission.ACTIVITY_RECOGNITION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            analyticsService.track("prompt_permission_activity_recognition")
            val activityRecognitionDialogFragment = Android14ActivityRecognitionDialogFragment()
            activityRecognitionDialogFragment.show(
                supportFragmentManager,
                "activityRecognition"
            )
        }
    }

    private fun bgPermissionPrompts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE && checkSelfPermission(
                Manifest.permission.ACTIVITY_RECOGNITION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            analyticsService.track("prompt_permission_activity_recognition")
            CelloPermissionHelper.validatePerceptionPermissions(this, arrayListOf(Manifest.permission.ACTIVITY_RECOGNITION))
        }

        // The battery dialog is gated by its own doOnce key and also skipped when the app already
        // has a power whitelist entry.
        if (Persistence.doOnce("IGNORE_BATTARY_IN_MESSURE", true)) {
            if (!CelloPermissionHelper.hasPowerWhitelist(this)) {
                analyticsService.track("prompt_permission_battery_optimization")
                BatteryOptimizeDialogFragment().show(supportFragmentManager, "batteryPopup")
            }
        }
    }

    override fun onBackPressed() {
        if (viewModel.isRecording()) areYouSureDialog()
        else {
            // When only one back-stack entry remains, the activity finishes rather than popping
            // it, so the container is never left empty.
            if (supportFragmentManager.backStackEntryCount > 1)
                supportFragmentManager.popBackStack()
            else finish()
        }
    }

    private fun areYouSureDialog() {
        // Not cancelable, so the user must pick an answer. "No" dismisses the dialog and leaves
        // recording running, and "Yes" stops it through the view model.
        AlertDialog.Builder(this@RecordingActivity).apply {
            setMessage("Are you sure? Activity recording will stop").setCancelable(false)
                .setPositiveButton("Yes") { _, _ ->
                    abortRecorder()
                }
                .setNegativeButton("No", null).show()
        }

    }

    private fun abortRecorder() {
        CelloLog.i(TAG, "abortRecorder")
        viewModel.stopRecording()
    }

}
