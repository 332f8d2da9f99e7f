package com.lorvorix.summary.noSummary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralvino.android.R;

/**
 * Tells the user that a walk has no summary. Its continue button reports to the hosting activity,
 * which implements NoSummaryCallback: onContinueSelected when the screen was opened right after a
 * walk, onContinueClicked otherwise.
 */
public class NoSummaryFragment extends Fragment {
    private static final String ARG_SUMMARY_STATUS = "summary_status";
    private static final String ARG_FROM_WALK = "from_walk";

    /** Hosts override the continue event they act on; the other is a no-op. */
    public interface NoSummaryCallback {
        default void onContinueClicked() {
        }

        default void onContinueSelected() {
        }
    }

    private NoSummaryCallback callback;

    public static NoSummaryFragment newInstance(int summaryStatus, boolean fromWalk) {
        NoSummaryFragment fragment = new NoSummaryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SUMMARY_STATUS, summaryStatus);
        args.putBoolean(ARG_FROM_WALK, fromWalk);
        fragment.setArguments(args);
        return fragment;
    }

    public int getSummaryStatus() {
        Bundle args = getArguments();
        return args == null ? -1 : args.getInt(ARG_SUMMARY_STATUS, -1);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof NoSummaryCallback) {
            callback = (NoSummaryCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_summary, container, false);
        view.findViewById(R.id.continue_button).setOnClickListener(v -> {
            if (callback == null) {
                return;
            }
            Bundle args = getArguments();
            if (args != null && args.getBoolean(ARG_FROM_WALK, false)) {
                callback.onContinueSelected();
            } else {
                callback.onContinueClicked();
            }
        });
        return view;
    }
}
