// Stands in for the Sendbird UIKit: the line that tells a screen is loading, empty or failed.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StatusComponent {
    public enum Status {
        LOADING,
        EMPTY,
        ERROR,
        NONE
    }

    private TextView statusView;

    @NonNull
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater,
                             @NonNull ViewGroup parent, @Nullable Bundle args) {
        statusView = new TextView(context);
        statusView.setVisibility(View.GONE);
        return statusView;
    }

    @Nullable
    public View getRootView() {
        return statusView;
    }

    public void notifyStatusChanged(@NonNull Status status) {
        if (statusView == null) return;
        switch (status) {
            case LOADING:
                statusView.setText("Loading...");
                break;
            case EMPTY:
                statusView.setText("No conversations yet");
                break;
            case ERROR:
                statusView.setText("Something went wrong");
                break;
            default:
                statusView.setText("");
        }
        statusView.setVisibility(status == Status.NONE ? View.GONE : View.VISIBLE);
    }
}
