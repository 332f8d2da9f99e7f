package com.lorvorix.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.app.databinding.ActivityDownloadTaskBinding;
import com.app.download.DownloadTaskBlock;
import com.app.network.helper.NetworkHelper;
import logging.DebugLog;
import com.runtime.support.coroutines.builders.CoroutineHelper;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Screen for a single download task. The task UUID is passed in the "TASK_UUID" intent extra.
 */
public final class DownloadActivity extends AppCompatActivity {
    public static final String TAG;
    public static final DownloadActivity Companion = null;
    public static boolean active;

    public ActivityDownloadTaskBinding binding;

    public NetworkHelper.ServerResponse listener = new NetworkHelper.ServerResponse();

    public NetworkHelper networkHelper;
    public String taskUuid;

    static {
        String simpleName = DownloadActivity.class.getSimpleName();
        TAG = simpleName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        ActivityDownloadTaskBinding inflated = ActivityDownloadTaskBinding.inflate(layoutInflater);
        this.binding = inflated;
        this.setContentView(this.binding.getRoot());
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        // The extra is read once to test for null and again to store it; either missing extras or
        // a missing key counts as absent.
        if ((extras != null ? extras.getString("TASK_UUID") : null) != null) {
            intent = this.getIntent();
            extras = intent.getExtras();
            // When the extra is absent the screen is finished, but finish() does not return from
            // onCreate, so the launch below still runs with taskUuid left null.
            this.taskUuid = extras != null ? extras.getString("TASK_UUID") : null;
        } else {
            DebugLog.e(TAG, "Failed to download activity - uuid is null");
            this.finish();
        }

        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Runs the task work in a scope bound to the main dispatcher.
        CoroutineHelper.launch(CoroutineHelper.scopeFor(MainDispatcherLoader.dispatcher), null, null, new DownloadTaskBlock(this, null), 3, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // networkHelper is null until the first onStart and is fetched again on every start.
        NetworkHelper helper = NetworkHelper.getInstance(this);
        this.networkHelper = helper;
    }

    /**
     * A null taskUuid gives an intent without the extra, and the screen then finishes itself in
     * onCreate.
     */
    public static final Intent newIntent(Context context, String taskUuid) {
        Intent intent = new Intent(context, DownloadActivity.class);
        if (taskUuid != null) {
            intent.putExtra("TASK_UUID", taskUuid);
        }

        return intent;
    }
}
