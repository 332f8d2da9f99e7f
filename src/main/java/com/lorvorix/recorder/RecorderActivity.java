/*
 * Hosts the recording setup screens. Each start shows an exercise fragment, and the
 * onChoosePosition callback launches either the real-time feedback measurement flow or the
 * instructed walk for the task held by RecorderViewModel. The recordable item from the launching
 * intent reaches only the first exercise fragment, because onStart clears it after use.
 */
package com.lorvorix.recorder;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.data.RecordableTask;
import com.lorvorix.data.entities.TaskTag;
import com.lorvorix.measurement.MeasurementFlowActivity;
import com.lorvorix.tasks.InstructedWalkActivity;
import com.ralvino.android.R;

import db.AppLog;
import db.Analytics;

import logging.DebugLog;

import pa.ExerciseFragment;
import pa.RecorderViewModel;

public class RecorderActivity extends AppCompatActivity implements PositionFragment.Listener {
    public RecorderViewModel viewModel;

    public FragmentManager fragmentManager;
    public RecordableItem recordableTask = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recorder);

        AppLog.debug("RecorderActivity", "onCreate");
        Analytics.logEvent(this, "Opened Recorder");

        fragmentManager = getSupportFragmentManager();
        viewModel = new ViewModelProvider(this).get(RecorderViewModel.class);

        Bundle extras = getIntent().getExtras();
        // With no extras, or with no such key, recordableTask stays null.
        if (extras != null)
            recordableTask = (RecordableItem) extras.getSerializable("recordable_item");
    }

    @Override
    public void onStart() {
        super.onStart();
        DebugLog.log("RecorderActivity", "onStart");
        // Runs on every start, including the return from the launched activities, and rebuilds the
        // exercise fragment. recordableTask is cleared afterwards, so later starts pass null to
        // the fragment.
        moveState("CHOOSE_EXERCISE");
        recordableTask = null;
    }

    @Override
    public void onChoosePosition() {
        moveState("CHOOSE_POSITION");
    }

    public final void moveState(String state) {
        switch (state) {
            case "CHOOSE_POSITION":
                // viewModel.task is read as it was set elsewhere. The activity chosen depends only
                // on whether its tag equals the REALTIME_FEEDBACK key.
                RecordableTask model = viewModel.task;

                if (model.getTaskTag().equals(TaskTag.REALTIME_FEEDBACK.getKey())) {
                    Intent intent = new Intent(this, MeasurementFlowActivity.class);
                    intent.putExtra("RECORDABLE_TASK", model);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, InstructedWalkActivity.class);
                    intent.putExtra("RECORDABLE_TASK", model);
                    startActivity(intent);
                }
                break;
            case "CHOOSE_EXERCISE":
                final ExerciseFragment fragmentNext = new ExerciseFragment();
                Bundle arguments = new Bundle();
                arguments.putSerializable("recordable_item", recordableTask);
                fragmentNext.setArguments(arguments);
                // The fragment and its tag CHOOSE_EXERCISE are handed to the transaction together
                // with the fragment_frame container id.
                androidx.fragment.app.b_2 _transaction = new androidx.fragment.app.b_2(fragmentManager);

                _transaction.j(
                        R.id.fragment_frame,
                        fragmentNext, "CHOOSE_EXERCISE");
                _transaction.e();
                break;
            default:
                AppLog.warn("RecorderActivity", "moveState - illegal state");
        }
    }
}
