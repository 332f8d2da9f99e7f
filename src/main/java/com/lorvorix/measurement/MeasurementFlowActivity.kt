/*
 * Hosts the measurement navigation flow for the RecordableTask passed in the launching intent, and
 * drives MeasurementService through a bound connection plus command intents. The activity binds in
 * onStart and unbinds in onStop. Each connection installs a FlowRecordingListener and observes
 * service status, while the button state follows the view model's recording state. Start, stop and
 * abort send intents only while bound; otherwise they rebind and show a toast, and the requested
 * command is not retried. Pressing back aborts an active recording before finishing.
 */
package com.lorvorix.measurement

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import recording.RecorderControl
import com.lorvorix.data.RecordableTask
import com.lorvorix.data.entities.TaskTag
import com.lorvorix.recorder.RecorderServiceNG
import com.ralvino.android.R
import db.AppLog
import db.Analytics
import databinding.ActivityMeasurementFlowBinding
import logging.DebugLog
import buttonstate.ButtonObserver
import servicestatus.StatusObserver
import common.BaseActivity
import viewmodel.FlowViewModel

class MeasurementFlowActivity : BaseActivity(), RecorderControl {

    companion object {
        private val TAG = javaClass.simpleName
    }


    /**
     * Public so that FlowRecordingListener and the observers reach this same view model instance.
     */
    val viewModel: FlowViewModel by viewModels()
    lateinit var navController: NavController

    // Never assigned, so navigating up fails with an uninitialized property error
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Valid only after onServiceConnected; the back handler reads it only when bound is true.
     */
    lateinit var mService: MeasurementService
    /**
     * True from onServiceConnected until onServiceDisconnected or onStop, and gates every service
     * command here.
     */
    var bound = false


    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            DebugLog.log(TAG, "onServiceConnected")
            // The cast requires an in-process MeasurementService; any other binder type throws
            // ClassCastException.
            val binder = service as MeasurementService.LocalBinder
            mService = binder.getService()
            // Replaces the service's listener, so recording callbacks reach this activity
            // instance.
            mService.listener = FlowRecordingListener(this@MeasurementFlowActivity)
            bound = true

            // The observation is tied to this activity's lifecycle.
            mService.statusData.observe(this@MeasurementFlowActivity, StatusObserver(this@MeasurementFlowActivity))
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            AppLog.d(TAG, "onServiceDisconnected")
            // Android calls this only when the service's process dies unexpectedly, not on
            // unbindService, which is why onStop clears bound itself.
            bound = false
        }
    }

    fun rebindService() {
        AppLog.d(TAG, "Service is not bound, rebinding service...")
        // The caller's command is dropped here; the user must act again once the connection is
        // made.
        bindService(Intent(this, MeasurementService::class.java), serviceConnection, BIND_AUTO_CREATE)
        Toast.makeText(this, R.string.measrement_initialization, Toast.LENGTH_SHORT).show()
    }

    override fun getRecorderService(): RecorderServiceNG? {
        // No RecorderServiceNG is exposed; this activity controls recording through
        // MeasurementService intents instead.
        return null
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.screen(this,"measurement_flow",null)

        val binding = ActivityMeasurementFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_measurement_flow) as NavHostFragment
        navController = navHostFragment.navController

        // Without a RecordableTask under "RECORDABLE_TASK" the flow cannot run, so the activity
        // finishes before setting the task or registering back handling.
        val task = this.intent.getParcelableExtra<RecordableTask>("RECORDABLE_TASK")
        if(task==null)
        {
            Analytics.info(this,"measurement_flow","enter witout task")
            finish()
            return
        }
        viewModel.setTask(task)

        // If the service is bound and recording, the abort variant of the stop command is sent
        // first; the activity then finishes in every case.
        onBackPressedDispatcher.addCallback(this, enabled = true ){
            if(bound && mService.isRecording()){
                abortRecorder()
            }
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            if (grantResults.isNotEmpty()) {
                val result = grantResults[0]
            }
        }
    }

    override fun onStart() {
        super.onStart()
        AppLog.d(TAG, "onStart - service is already running - binding")
        // Paired with the unbind in onStop; BIND_AUTO_CREATE creates the service when it isn't
        // running.
        bindService(Intent(this, MeasurementService::class.java), this.serviceConnection, BIND_AUTO_CREATE)

        // FlowRecordingListener sets this state to POST_RECORDING when a recording stops.
        viewModel.recordingState.observe(this, ButtonObserver(this))
    }


    override fun onStop() {
        super.onStop()
        DebugLog.log(TAG, "onStop")
        if (bound) {
            DebugLog.log(TAG, "unbindService")
            // bound is reset by hand because unbindService does not trigger onServiceDisconnected.
            unbindService(this.serviceConnection)
            bound = false
        }
    }

    override fun stopRecorder() {
        if(bound) {
            AppLog.d(TAG, "stopRecorder")
            val intent = Intent(this, MeasurementService::class.java)
            // The service tells commands apart by action string; stop and abort share this action
            // and differ only in the "abort" extra.
            intent.setAction("ACTION_STOP_FOREGROUND_SERVICE")

            // From Android O on, a service started this way must call startForeground soon after
            // it starts.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                // start your service as usual, else case is for pre oreo phones.
                startService(intent)
            }
        } else {
            rebindService()
        }
    }

    fun abortRecorder() {
        if (bound) {
            AppLog.d(TAG, "abortRecorder")
            val intent = Intent(this, MeasurementService::class.java)
            intent.setAction("ACTION_STOP_FOREGROUND_SERVICE")
            // Marks this stop as an abort rather than a normal stop.
            intent.putExtra("abort", true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } else {
            rebindService()
        }
    }

    override fun startRecorder() {

        if (bound){
            AppLog.d(TAG, "startRecorder")
            val task = viewModel.currentTask()
            val intent = Intent(this, MeasurementService::class.java)

            // Only SHORT tasks get an instruction audio resource. For example, taskTag equal to
            // TaskTag.SHORT.key sends R.raw.short_walk, and any other tag sends no
            // "instruction_wav_file" extra.
            val id = when (viewModel._task.taskTag){
                TaskTag.SHORT.key -> R.raw.short_walk
                else -> null
            }

            if (id != null){
                intent.putExtra("instruction_wav_file", id)
            }

            // The service gets the task's timeout and the full task model as extras with the start
            // action.
            intent.putExtra("timeout", task.timeout)
            intent.putExtra("extra_task_model", viewModel.currentTask())
            intent.setAction("ACTION_START_FOREGROUND_SERVICE")

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                // start your service as usual, else case is for pre oreo phones.
                startService(intent)
            }
        } else {
            rebindService()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_measurement_flow)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
