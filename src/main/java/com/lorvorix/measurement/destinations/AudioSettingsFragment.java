/*
 * Shows the audio feedback settings: a label with the stored feedback frequency that leads to the
 * frequency screen, and eight switches that each save one boolean preference. onViewCreated first
 * sets titles and attaches listeners that write each switch's state under its key. It then loads
 * the stored states, seven through AudioSettingHelper.bindSwitch with a default of true and the
 * base-width switch directly from PreferenceStore. A back press passes the action toward the
 * continuous measurement analysis screen to the navigation controller.
 */
package com.lorvorix.measurement.destinations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import audiosettings.AudioSettingHelper;

import com.ralvino.android.R;

import databinding.RealTimeFeedbackAudioSettingsLayoutBinding;

import db.PreferenceStore;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

/**
 * AudioSettingsFragment: This class show the audio options which parameter should enable
 */
public final class AudioSettingsFragment extends Fragment {

    public static final int NO_VALUE = 0;
    public RealTimeFeedbackAudioSettingsLayoutBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept in a field so onViewCreated and the switch listeners can reach the
        // inflated views.
        binding = (RealTimeFeedbackAudioSettingsLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.real_time_feedback_audio_settings_layout, container, false);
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

        super.onViewCreated(view, savedInstanceState);

        final Context  context = requireContext();
        // Uses the same key and default of 5 as the frequency screen, so both screens show the
        // same value before anything is stored.
        int preferenceData = PreferenceStore.getInt(context, "FREQUENCY_SPEAK", 5);

        // Positive values are passed into the audio_frequency_value format, so a stored 5 fills it
        // with 5. A stored 0 uses the fixed audio_frequency_value_sec string instead.
        binding.frequencyValue.setText(preferenceData > NO_VALUE ? getString(R.string.audio_frequency_value, preferenceData) :
                getString(R.string.audio_frequency_value_sec));
        binding.frequencyValue.setOnClickListener(view1 -> {
            NavHostFragment.findNavController(AudioSettingsFragment.this)
                    .k(R.id.action_AudioSettingsFragment_to_AudioFrequncyFragment);
        });

        binding.audioSetting.title.setText(getString(R.string.audio_title));
        // Only the audio switch's title gets this color. The other rows keep their layout default.
        binding.audioSetting.title.setTextColor(getResources().getColor(R.color.dark_green));

        // Listeners are attached before any state is loaded. When the setChecked call on the
        // base-width switch below changes its state, CompoundButton calls the listener and the
        // same value is written back under its key.
        binding.audioSetting.switchButton.setOnCheckedChangeListener((compoundButton, b) ->
                PreferenceStore.putBoolean(context, "AUDIO", b));

        // Some row names differ from their keys: asymmetry writes SYMMETRY_DIF, speed writes
        // VELOCITY and time elapsed writes TIME.
        binding.asymmetrySetting.title.setText(getString(R.string.asymmetry_title));
        binding.asymmetrySetting.switchButton.setOnCheckedChangeListener((compoundButton1, b) ->
                PreferenceStore.putBoolean(context, "SYMMETRY_DIF", b));

        binding.consistencySetting.title.setText(getString(R.string.consistency_title));
        binding.consistencySetting.switchButton.setOnCheckedChangeListener((compoundButton12, b) ->
                PreferenceStore.putBoolean(context, "CONSISTENCY", b));

        binding.baseWidthSetting.title.setText(getString(R.string.base_width_title));
        binding.baseWidthSetting.switchButton.setOnCheckedChangeListener((compoundButton13, b) ->
                PreferenceStore.putBoolean(context, "BASE_WIDTH", b));

        binding.speedSetting.title.setText(getString(R.string.speed_title));
        binding.speedSetting.switchButton.setOnCheckedChangeListener((compoundButton14, b) ->
                PreferenceStore.putBoolean(context, "VELOCITY", b));

        binding.stepRateSetting.title.setText(getString(R.string.step_rate_title));
        binding.stepRateSetting.switchButton.setOnCheckedChangeListener((compoundButton15, b) ->
                PreferenceStore.putBoolean(context, "STEP_RATE", b));

        binding.strideLengthSetting.title.setText(getString(R.string.stride_length_title));
        binding.strideLengthSetting.switchButton.setOnCheckedChangeListener((compoundButton16, b) ->
                PreferenceStore.putBoolean(context, "STRIDE_LENGTH", b));

        binding.timeElapsedSetting.title.setText(getString(R.string.time_elapsed_title));
        binding.timeElapsedSetting.switchButton.setOnCheckedChangeListener((compoundButton17, b) ->
                PreferenceStore.putBoolean(context, "TIME", b));

        // Each bindSwitch call passes the key that the listener above writes for that same switch,
        // with true as the default.
        AudioSettingHelper.bindSwitch(AudioSettingsFragment.this, "AUDIO",
                true, binding.audioSetting.switchButton);

        AudioSettingHelper.bindSwitch(AudioSettingsFragment.this, "TIME",
                true, binding.timeElapsedSetting.switchButton);

        AudioSettingHelper.bindSwitch(AudioSettingsFragment.this, "STEP_RATE",
                true, binding.stepRateSetting.switchButton);

        AudioSettingHelper.bindSwitch(AudioSettingsFragment.this, "STRIDE_LENGTH",
                true, binding.strideLengthSetting.switchButton);

        AudioSettingHelper.bindSwitch(AudioSettingsFragment.this, "VELOCITY",
                true, binding.speedSetting.switchButton);

        AudioSettingHelper.bindSwitch(AudioSettingsFragment.this, "SYMMETRY_DIF",
                true, binding.asymmetrySetting.switchButton);

        AudioSettingHelper.bindSwitch(AudioSettingsFragment.this, "CONSISTENCY",
                true, binding.consistencySetting.switchButton);

        // The base-width switch is loaded directly instead of through bindSwitch, reading
        // BASE_WIDTH with a default of true.
        binding.baseWidthSetting.switchButton.setChecked(PreferenceStore.getBoolean(context,
                "BASE_WIDTH", true));

        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void a() {
                NavHostFragment.findNavController(AudioSettingsFragment.this)
                        .k(R.id.action_AudioSettingsFragmentaction_to_MeasurementContinuousAnalysisFragment);
            }
        };
        // With this fragment as the lifecycle owner, the callback is removed when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
