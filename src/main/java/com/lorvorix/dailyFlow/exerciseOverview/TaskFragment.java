package com.lorvorix.dailyFlow.exerciseOverview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorvorix.courses.exerciseOverview.ExerciseOverviewFragmentEventHandler;
import com.lorvorix.data.NewSessionItem;
import com.ralvino.android.databinding.FragmentExerciseOverviewBinding;

/**
 * One page of ExerciseOverviewActivity: the overview of the task passed in the arguments under
 * "task", shown with the same rows as the course exercise details.
 */
public final class TaskFragment extends Fragment {

    public FragmentExerciseOverviewBinding binding;

    public ExerciseOverviewFragmentEventHandler eventHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExerciseOverviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NewSessionItem task = requireArguments().getParcelable("task");
        if (task != null) {
            eventHandler = new ExerciseOverviewFragmentEventHandler(binding, requireContext(), task, null);
            binding.setEventHandler(eventHandler);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (eventHandler != null) {
            eventHandler.resumeAdapterPlayer();
        }
    }

    @Override
    public void onPause() {
        if (eventHandler != null) {
            eventHandler.pauseAdapterPlayer();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (eventHandler != null) {
            eventHandler.releaseAdapterPlayer();
        }
        super.onDestroyView();
    }
}
