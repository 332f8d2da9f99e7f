/*
 * Lets the user choose one of four spoken-feedback frequency values, stored under the
 * FREQUENCY_SPEAK preference as 0, 2, 5 or 10. onCreateView inflates the data-bound layout.
 * onViewCreated then shows the check mark for the stored value and wires each option to store its
 * value and show only its own check mark. An enabled back-press callback replaces the default back
 * behaviour by passing the action toward the audio settings screen to the navigation controller.
 */
package com.lorvorix.measurement.destinations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralvino.android.R;

import databinding.RealTimeFeedbackFrequencySettingsLayoutBinding;

import db.PreferenceStore;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

/**
 * AudioFrequncyFragment: This class show the audio warnings frequency screen
 */
public final class AudioFrequncyFragment extends Fragment {

    /**
     * Written when the first option is chosen. The settings screen shows a different label when
     * the stored value is not above 0.
     */
    public static final int NO_VALUE = 0;
    public RealTimeFeedbackFrequencySettingsLayoutBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept in a field because onViewCreated and the click listeners use it
        // after this method returns.
        binding = (RealTimeFeedbackFrequencySettingsLayoutBinding)DataBindingUtil.inflate(inflater,
                R.layout.real_time_feedback_frequency_settings_layout, container, false);
        return binding.D;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view,savedInstanceState);

        final Context context = requireContext();
        // Defaults to 5 when nothing has been stored yet.
        int preferenceData = PreferenceStore.getInt(context,
                "FREQUENCY_SPEAK", 5);

        switch (preferenceData) {
            case 0:
                binding.checkValue0.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.checkValue2.setVisibility(View.VISIBLE);
                break;
            case 10:
                binding.checkValue10.setVisibility(View.VISIBLE);
                break;
            // Any stored value other than 0, 2 or 10, including the default 5, marks the 5 option.
            // For example, a stored 7 shows the 5 check mark.
            case 5:
            default:
                binding.checkValue5.setVisibility(View.VISIBLE);
                break;
        }

        // Each option listener writes its value and then sets all four check marks, so exactly one
        // stays visible whatever was shown before.
        binding.optionValue0.setOnClickListener(view1 -> {
            // Unlike the other three options, this one shows no toast.
            PreferenceStore.putInt(context, "FREQUENCY_SPEAK",NO_VALUE);
            binding.checkValue5.setVisibility(View.GONE);
            binding.checkValue10.setVisibility(View.GONE);
            binding.checkValue2.setVisibility(View.GONE);
            binding.checkValue0.setVisibility(View.VISIBLE);
        });

        binding.optionValue2.setOnClickListener(view12 -> {
            PreferenceStore.putInt(context, "FREQUENCY_SPEAK",2);
            binding.checkValue5.setVisibility(View.GONE);
            binding.checkValue10.setVisibility(View.GONE);
            binding.checkValue2.setVisibility(View.VISIBLE);
            binding.checkValue0.setVisibility(View.GONE);
            Toast.makeText(context, "set 30s",Toast.LENGTH_LONG).show();
        });

        binding.optionValue5.setOnClickListener(view13 -> {
            PreferenceStore.putInt(context, "FREQUENCY_SPEAK",5);
            binding.checkValue5.setVisibility(View.VISIBLE);
            binding.checkValue10.setVisibility(View.GONE);
            binding.checkValue2.setVisibility(View.GONE);
            binding.checkValue0.setVisibility(View.GONE);
            Toast.makeText(context, "set 60s",Toast.LENGTH_LONG).show();
        });

        binding.optionValue10.setOnClickListener(view14 -> {
            PreferenceStore.putInt(context, "FREQUENCY_SPEAK",10);
            binding.checkValue5.setVisibility(View.GONE);
            binding.checkValue10.setVisibility(View.VISIBLE);
            binding.checkValue2.setVisibility(View.GONE);
            binding.checkValue0.setVisibility(View.GONE);
            Toast.makeText(context, "set 120s",Toast.LENGTH_LONG).show();
        });

        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void a() {
                NavHostFragment.findNavController(AudioFrequncyFragment.this)
                        .k(R.id.action_AudioFrequncyFragment_to_AudioSettingsFragment);
            }
        };
        // With this fragment as the lifecycle owner, the callback is removed when the fragment is
        // destroyed, so it stops intercepting back presses for other screens.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
