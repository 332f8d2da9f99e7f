/*
 * Runs one instructed-walk recording by driving RecorderServiceNG and swapping fragments in one
 * frame. onCreate stores the task from the intent in the ViewModel and registers a receiver for
 * the recorder's dump broadcasts. onStart binds to a service that is already running, where the
 * service state picks the screen; otherwise it shows an APoS patient form, a gait-lab setup form,
 * or goes straight to the pre-record fragment. Fragments then call startRecorder, stopRecorder and
 * getRecorderService through RecorderHost. A successful dump opens UploadActivity with the task
 * uuid. viewModel.task, bound and recorderService are shared by the connection, the lifecycle
 * methods and the host methods.
 */
package com.lorvorix.tasks;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import common.BaseActivity;
import bb.DuringRecordFragment;
import bb.InstructedWalkViewModel;
import bb.LocationPermissionDialogFragment;
import bb.RecorderHost;

import com.lorvorix.data.ConfigObject;
import com.lorvorix.data.DataEventProvider;
import com.lorvorix.data.RecordableTask;
import com.lorvorix.data.entities.DistributionChannel;
import com.lorvorix.data.entities.TaskTag;
import com.lorvorix.data.local.ConfigCache;
import com.lorvorix.data.repository.ConfigRepository;
import com.lorvorix.recorder.RecorderServiceNG;
import com.lorvorix.upload.UploadActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvino.android.R;

import db.Analytics;
import db.AppLog;
import db.BatteryUtils;
import db.PreferenceStore;

import g9.ActivityInstructedWalkBinding;
import g9.LayoutGaitLabSetupBinding;

import ha.GaitLabSetupAdapter;

import java.util.ArrayList;

import logging.DebugLog;
import com.lorvorix.main.dialogs.BatteryOptimizeDialogFragment;
import pa.PreRecordFragment;
import z8.PauseMonitor;

public class InstructedWalkActivity extends BaseActivity implements RecorderHost {

    public static final int DEFAULT_INT = 0;

    /**
     * Layout that holds the APoS patient form; it is hidden before any of the flows moves on to
     * the pre-record fragment.
     */
    public View rootView;
    public FragmentManager fragmentManager;
    public ServiceConnection serviceConnection;
    public RecorderServiceNG recorderService;
    /**
     * Set in onServiceConnected and cleared in onStop or onServiceDisconnected; onBackPressed and
     * getRecorderService read recorderService only while this is true.
     */
    public boolean bound = false;
    public ActivityInstructedWalkBinding binding;

    /**
     * Task taken from the launching intent. It stays null when the activity is opened from the
     * foreground notification, and then the APoS form cannot be shown.
     */
    public RecordableTask recordableTask;
    public InstructedWalkViewModel viewModel;
    public ConfigRepository configRepository;

    public InstructedWalkActivity() {
        // One connection object is built here so that bindService in onStart and startRecorder and
        // unbindService in onStop all use the same instance.
        serviceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName className,
                                           IBinder service) {
                DebugLog.log("InstructedWalkActivity", "onServiceConnected");


                RecorderServiceNG.RecorderBinder binder = (RecorderServiceNG.RecorderBinder) service;
                recorderService = binder.getService();
                bound = true;

                // When the intent carried no task (for example on reopening from the
                // notification), the service's task is adopted. When both exist and their uuids
                // differ, this is only logged and the activity keeps its own task.
                RecordableTask serviceTask = recorderService.task;
                RecordableTask activityTask = viewModel.task;
                if (serviceTask != null) {
                    if (activityTask != null) {
                        if (serviceTask.getUuid().equals(activityTask.getUuid())) {
                            AppLog.d("InstructedWalkActivity", "onServiceConnected - activity and service tasks are synced");
                        } else {
                            AppLog.w("InstructedWalkActivity", "onServiceConnected - activity and service tasks are NOT synced");
                        }

                    } else {
                        AppLog.w("InstructedWalkActivity", "onServiceConnected - activity task is null - get task from service");
                        viewModel.task = serviceTask;
                    }

                } else {
                    AppLog.w("InstructedWalkActivity", "onServiceConnected - service task is null");
                }

                // Only state 1 leads to a screen; states 0, 2 and 3 show the error toast and close
                // the activity. Any value outside 0 to 3 matches no case and leaves the current
                // screen in place.
                switch (recorderService.state) {
                    case 0:
                        AppLog.w("InstructedWalkActivity", "onServiceConnected - bad state - STATUS_UNINITIALIZED");
                        showBadStateScreen();
                        return;
                    case 1:
                        // Recording is in progress: show the during-record screen
                        FragmentManager fragmentManager = InstructedWalkActivity.this.fragmentManager;
                        // Built against the activity's own fragment manager, under the
                        // "DURING_RECORD" tag in the same frame the pre-record fragment uses.
                        BackStackRecord transaction = new BackStackRecord(fragmentManager);
                        RecordableTask recordableTask = viewModel.task;
                        transaction.j(R.id.fragment_frame, DuringRecordFragment.newInstance(recordableTask), "DURING_RECORD");
                        transaction.n();
                        return;
                    case 2:
                        AppLog.w("InstructedWalkActivity", "onServiceConnected - bad state - STATUS_DUMPING");
                        showBadStateScreen();
                        return;
                    case 3:
                        AppLog.w("InstructedWalkActivity", "onServiceConnected - bad state - STATUS_DONE");
                        showBadStateScreen();
                        return;

                }

            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {
                AppLog.d("InstructedWalkActivity", "onServiceDisconnected");
                // recorderService keeps its old reference, but clearing the flag makes
                // getRecorderService return null and stops onBackPressed from asking for
                // confirmation.
                bound = false;
            }
        };

    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so dump events still arrive while the
     * activity is stopped and unbound.
     */
    public BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String event = intent.getStringExtra("EVENT");
            DebugLog.log("InstructedWalkActivity", "onReceive - event=" + event);
            // Events come from the receiver registered in onCreate for the
            // "com.ralvino.recorderNG" action.
            switch (event) {
                // Only logged; the screen changes only on success or failure.
                case "dump_start":
                    AppLog.d("InstructedWalkActivity", "dump_start");
                    break;
                case "dump_success":
                    // This uuid is the one that finishWithResult hands to UploadActivity before
                    // this activity closes.
                    String uuid = intent.getStringExtra("uuid");
                    AppLog.d("InstructedWalkActivity", "dump_success - uuid=" + uuid);
                    InstructedWalkActivity.this.finishWithResult(uuid);
                    break;
                case "dump_failed":
                    AppLog.w("InstructedWalkActivity", "dump_failed");
                    showBadStateScreen();
                    break;
                default:
                    AppLog.w("InstructedWalkActivity", "unsupported broadcast event");
            }
        }
    };

    /**
     * Used for every recorder state that cannot be continued. The toast uses the application
     * context so it stays visible after finish().
     */
    private void showBadStateScreen() {
        AppLog.d("InstructedWalkActivity", "badStateScreen");
        Analytics.logCategoryEvent(this, "recorder", "bad state screen");
        Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * A confirmation is needed only while bound to a service that is recording. Otherwise back
     * returns RESULT_OK with an empty intent.
     */
    @Override
    public void onBackPressed() {
        AppLog.d("InstructedWalkActivity", "back pressed");
        if (bound && (recorderService.state == 1)) {
            Analytics.logEvent(this, "Try abort recording");
            new AlertDialog.Builder(this)
                    .setMessage("Are you sure? Activity recording will stop")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The abort request goes out before the activity leaves, so leaving
                            // with "Yes" never keeps the recording running.
                            abortRecorder();
                            InstructedWalkActivity.super.onBackPressed();
                        }
                    })
                    .setNegativeButton("No", null)
                    .show();
        } else {
            setResult(RESULT_OK, new Intent());
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityInstructedWalkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rootView = binding.aposLayout;

        fragmentManager = getSupportFragmentManager();
        viewModel = new ViewModelProvider(this).get(InstructedWalkViewModel.class);
        configRepository = new ConfigRepository(getApplicationContext(), new ConfigCache(getApplicationContext()));
        // The battery-optimisation dialog appears at most twice. A stored count of 0 is shown and
        // saved as 1, 1 is shown and saved as 2, and from 2 on it is skipped. It is also skipped
        // as soon as the app is exempt.
        int count = PreferenceStore.getInt(this, "IGNORE_BATTARY", 0);
        boolean ignoreInBatteryOptimization = BatteryUtils.isIgnoringBatteryOptimizations(this);
        if (ignoreInBatteryOptimization == false && count < 2) {
            count++;
            PreferenceStore.putInt(this, "IGNORE_BATTARY",count);
            AppLog.d("InstructedWalkActivity", "BatteryOptimizeDialogFragment");
            DialogFragment fragment = new BatteryOptimizeDialogFragment();
            fragment.show(getSupportFragmentManager(), "batteryPopup");

        }
        Intent intent = getIntent();
        // A notification launch carries no task; the task then comes from the service in
        // onServiceConnected.
        if (intent.hasExtra("FROM_FOREGROUND")) {
            AppLog.d("InstructedWalkActivity", "onCreate - from foreground service notification");
        } else if (intent.hasExtra("RECORDABLE_TASK")) {
            recordableTask = intent.getParcelableExtra("RECORDABLE_TASK");
            if (recordableTask != null) {
                viewModel.task = recordableTask;
                AppLog.d("InstructedWalkActivity", "onCreate - with RecordableTask = task_uuid=" + recordableTask.getUuid());
            } else {
                AppLog.w("InstructedWalkActivity", "onCreate - null recordableTask in intent");
            }
        } else {
            AppLog.w("InstructedWalkActivity", "onCreate - unsupported intent ???");
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ralvino.recorderNG");
        // Not exported, so broadcasts on "com.ralvino.recorderNG" from other apps do not reach
        // eventReceiver.
        ContextCompat.registerReceiver(this, eventReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        AppLog.d("InstructedWalkActivity", "onDestroy");
        unregisterReceiver(eventReceiver);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A running service means a recording may already exist, so the screen is chosen in
        // onServiceConnected, not by the setup flow below.
        if (RecorderServiceNG.running) {
            AppLog.d("InstructedWalkActivity", "onStart - service is already running - binding");
            bindService(new Intent(this, RecorderServiceNG.class), serviceConnection, Context.BIND_AUTO_CREATE);

        } else {
            AppLog.d("InstructedWalkActivity", "onStart - service is not running - new flow");

            // Only tasks tagged LONG ask about fine location. The dialog stays hidden once the
            // stored "LOCATION_DIALOG_COUNTER" reaches 2.
            if (viewModel.task != null && TaskTag.LONG.getKey().equals(viewModel.task.getTaskTag())) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    int count = PreferenceStore.getInt(this, "LOCATION_DIALOG_COUNTER", 0);

                    if (count < 2) {
                        DialogFragment fragment = new LocationPermissionDialogFragment();
                        fragment.show(getSupportFragmentManager(), "");

                    }
                }
            }

            // The patient form appears only when the APoS flow is enabled and the intent's task
            // has no patient id (null or empty). Otherwise the gait-lab check below decides.
            if (PauseMonitor.isAposFlowEnabled(this) && recordableTask != null && (recordableTask.getAposPatientId() == null || recordableTask.getAposPatientId().isEmpty())) {
                rootView.setVisibility(View.VISIBLE);
                binding.gaitLabSetup.getRoot().setVisibility(View.GONE);
                TextInputEditText patientIdEditText = rootView.findViewById(R.id.patientIdEditText);
                SwitchCompat withAposShoes = rootView.findViewById(R.id.apos_shoes);
                TextView withLastAposShoes = rootView.findViewById(R.id.use_previous);
                TextView withShoes = rootView.findViewById(R.id.with_shoes);
                // Only changes the shoe label and animates it; the switch value is read when
                // continue is pressed.
                withAposShoes.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Animation anim;
                    if (isChecked) {
                        anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
                        withShoes.setText("With APoS Shoes");
                    } else {
                        anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);
                        withShoes.setText("Without APoS Shoes");

                    }
                    withShoes.startAnimation(anim);

                });
                // Copies the typed id, which may be empty, and the shoe switch into the task, then
                // moves on.
                rootView.findViewById(R.id.cotinue_apos_flow).setOnClickListener(view -> {
                    recordableTask.setAposPatientId(patientIdEditText.getText().toString());
                    recordableTask.setWithAposShoes(withAposShoes.isChecked());
                    viewModel.task = recordableTask;
                    rootView.setVisibility(View.GONE);
                    showPreRecordFragment();
                });

                // Reuses the stored patient id and shoe choice when an id is saved. With no saved
                // id it marks the id field with an error and stays on the form.
                withLastAposShoes.setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(PreferenceStore.getString(this, "APOS_PATIENT_ID", ""))) {
                        viewModel.task.setAposPatientId(PreferenceStore.getString(this, "APOS_PATIENT_ID", ""));
                        viewModel.task.setWithAposShoes(PreferenceStore.getBoolean(this, "APOS_WITH_SHOE",false));
                       rootView.setVisibility(View.GONE);
                        showPreRecordFragment();
                        return;

                    }
                    patientIdEditText.setError("Please Enter patient Id");
                    patientIdEditText.requestFocus();
                    withLastAposShoes.setContentDescription("No Previous record found ");


                });
            } else {
                if (PreferenceStore.getBoolean(this, "IS_GAIT_LAB_ENABLED", false)) {
                    Analytics.logEventWithParams(this, "gait_lab_input", null);
                    binding.gaitLabSetup.getRoot().setVisibility(View.VISIBLE);
                    rootView.setVisibility(View.GONE);
                    LayoutGaitLabSetupBinding layoutGaitLabSetupBinding = binding.gaitLabSetup;
                    ArrayList<String> locationList = null;
                    // Each link of config, distribution channel and locations is checked for null;
                    // if any is missing, the adapter gets a null list.
                    if (configRepository.getConfig(true) != null &&
                            configRepository.getConfig(true).getDistributionChannel() != null && configRepository.getConfig(true).getDistributionChannel().getGaitLabLocations() != null)
                        locationList = configRepository.getConfig(true).getDistributionChannel().getGaitLabLocations();

                    GaitLabSetupAdapter adapter = new GaitLabSetupAdapter(InstructedWalkActivity.this, viewModel.task, binding.gaitLabSetup, locationList);
                    layoutGaitLabSetupBinding.setAdapter(adapter);
                    // Stores the typed device id and the adapter's current location on the task,
                    // hides both forms and opens the pre-record fragment.
                    binding.gaitLabSetup.continueButton.setOnClickListener(v -> {
                        String gaitLabLocation = adapter.getCurrentLocation();
                        String device = layoutGaitLabSetupBinding.deviceIdInput.getText().toString();
                        viewModel.task.setDeviceId(device);
                        GaitLabSetupAdapter.setLocationResult(viewModel.task, gaitLabLocation, "");
                        rootView.setVisibility(View.GONE);
                        binding.gaitLabSetup.getRoot().setVisibility(View.GONE);
                        showPreRecordFragment();
                    });

                } else {
                    // With neither form enabled, the flow goes straight to the pre-record
                    // fragment.
                    rootView.setVisibility(View.GONE);
                    binding.gaitLabSetup.getRoot().setVisibility(View.GONE);
                    showPreRecordFragment();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the binding is dropped. A service started by startRecorder keeps running, and
        // onStart binds again next time.
        if (bound) {
            DebugLog.log("InstructedWalkActivity", "unbindService");
            unbindService(serviceConnection);
            bound = false;
        }
    }

    @Override
    public void startRecorder() {
        AppLog.d("InstructedWalkActivity", "startRecorder");
        Intent intent = new Intent(this, RecorderServiceNG.class);
        intent.putExtra("task_model", viewModel.task);
        intent.setAction("ACTION_START_FOREGROUND_SERVICE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        bindService(new Intent(this, RecorderServiceNG.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void stopRecorder() {
        AppLog.d("InstructedWalkActivity", "stopRecorder");
        Intent intent = new Intent(this, RecorderServiceNG.class);
        intent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    @Override
    public RecorderServiceNG getRecorderService() {
        if (bound) {
            return recorderService;
        } else {
            return null;
        }
    }

    /**
     * Uses the same stop action as stopRecorder plus an "abort" extra set to true, then posts a
     * ServerEvent on DataEventProvider.
     */
    private void abortRecorder() {
        AppLog.d("InstructedWalkActivity", "abortRecorder");
        Intent intent = new Intent(this, RecorderServiceNG.class);
        intent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
        intent.putExtra("abort", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        DataEventProvider.INSTANCE.post(new DataEventProvider.ServerEvent());
    }

    /**
     * The upload screen receives the uuid from the dump broadcast, and this activity closes.
     */
    private void finishWithResult(String taskUuid) {
        AppLog.d("InstructedWalkActivity", "finishWithResult");
        UploadActivity.start(this, taskUuid);
        finish();
    }

    /**
     * Shows the pre-record fragment for the current ViewModel task under the "PRE_RECORD" tag, in
     * the frame that later holds the during-record fragment.
     */
    private void showPreRecordFragment() {
        FragmentManager fragmentManager = InstructedWalkActivity.this.fragmentManager;
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.j(R.id.fragment_frame, PreRecordFragment.Companion.newInstance(viewModel.task), "PRE_RECORD");
        transaction.n();
    }
}
