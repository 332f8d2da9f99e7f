/*
 * Shows the metrics of the recording held in the shared FlowViewModel on six cards, each with a
 * title, value and unit, and wires two navigation buttons. onCreateView inflates the data-binding
 * layout and stores the binding, which onViewCreated then uses without a null check. onViewCreated
 * first gives every card its resource title and a "-" value. It then reads the current FlowState
 * once, and when a recording with a metrics map is present, each of six known keys found in the
 * map overrides the defaults of one card. Cards whose key is absent keep their defaults.
 */
package com.lorvorix.measurement.destinations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import flow.FlowState;
import flow.RecordingSample;

import com.ralvino.android.R;

import bindings.FragmentMeasurementAnalysisCompleteBinding;

import kotlin.Lazy;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import listeners.NavClickListener1;
import listeners.NavClickListener2;

import kotlin.jvm.internal.Reflection;

import viewmodel.FlowViewModel;

import model.MeasurementMetric;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import logging.DebugLog;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementAnalysisCompleteFragment extends Fragment {

    /**
     * Resolves to the simple name of the nested LogTag class, so log lines are tagged "LogTag".
     */
    public static final String TAG = LogTag.class.getSimpleName();
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    /**
     * Scoped to the host activity's ViewModelStore, so this reads the same FlowViewModel instance
     * that earlier screens of the activity filled.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt
        .createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FlowViewModel.class),
            new MeasurementViewModelStoreSupplier(this), new MeasurementViewModelFactorySupplier(this));

    /**
     * Assigned in onCreateView and dereferenced directly in onViewCreated, which relies on the
     * fragment lifecycle calling onCreateView first.
     */
    public FragmentMeasurementAnalysisCompleteBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.log(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentMeasurementAnalysisCompleteBinding viewBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_measurement_analysis_complete, container, false);

        Intrinsics.checkNotNullExpressionValue(viewBinding,
            "inflate(inflater, R.layo\u2026mplete, container, false)");
        binding = viewBinding;

        View root = viewBinding.getRoot();

        return root;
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
        // Resolved once from the enclosing NavHostFragment and shared by both button listeners;
        // findNavController throws IllegalStateException if this fragment has no navigation host.
        NavController navController = NavHostFragment.findNavController(this);

        // Defaults come first so that cards with no matching metric still show a title and "-".
        // Unit text is not set here, so those cards keep whatever unit the layout provides.
        binding.stepRate.title.setText(getString(R.string.step_rate_title));
        binding.speed.title.setText(getString(R.string.speed_title));
        binding.strideLength.title.setText(getString(R.string.stride_length_title));
        binding.asymmetry.title.setText(getString(R.string.asymmetry_title));
        binding.consistency.title.setText(getString(R.string.consistency_title));
        binding.baseWidth.title.setText(getString(R.string.base_width_title));

        binding.stepRate.value.setText("-");
        binding.speed.value.setText("-");
        binding.strideLength.value.setText("-");
        binding.asymmetry.value.setText("-");
        binding.consistency.value.setText("-");
        binding.baseWidth.value.setText("-");

        binding.button1.setOnClickListener(new NavClickListener1(navController, MeasurementAnalysisCompleteFragment.this));
        binding.button2.setOnClickListener(new NavClickListener2(MeasurementAnalysisCompleteFragment.this, navController));

        // Uses getValue instead of an observer, so the cards show the state as it is when the view
        // is created. A null state or recording skips all overrides, and the cast throws
        // ClassCastException if recording holds another type.
        FlowState flowState = ((FlowViewModel) viewModel.getValue()).getStateLiveData().getValue();
        RecordingSample recording = flowState == null ? null : (RecordingSample) flowState.recording;
        if (recording != null) {
            HashMap<String, MeasurementMetric> metrics = recording.metrics;
            if (metrics != null) {
                // A block runs only when its key is present. A key mapped to null still enters and
                // sets the resource title, unit "-" and value "-". For a non-null metric, a null
                // label or unit falls back to the resource title or "-". The double goes through
                // String.valueOf, so 1.5 shows "1.5" and 2 shows "2.0", with no rounding.
                if (metrics.containsKey("STEP_RATE")) {
                    MeasurementMetric metric = metrics.get("STEP_RATE");
                    binding.stepRate.title.setText(metric == null ? getString(R.string.step_rate_title) : metric.label != null ? metric.label : getString(R.string.step_rate_title));
                    binding.stepRate.unit.setText(metric == null ? "-" : metric.unit != null ? metric.unit : "-");
                    // The two conditions are exact opposites, so exactly one value assignment
                    // runs.
                    if (metric == null ? false : true) {
                        double value = metric.value;
                        binding.stepRate.value.setText(String.valueOf(value));
                    }
                    if (metric == null ? true : false) {
                        binding.stepRate.value.setText("-");
                    }
                }

                if (metrics.containsKey("STRIDE_LENGTH")) {
                    MeasurementMetric metric = metrics.get("STRIDE_LENGTH");
                    binding.strideLength.title.setText(metric == null ? getString(R.string.stride_length_title) : metric.label != null ? metric.label : getString(R.string.stride_length_title));
                    binding.strideLength.unit.setText(metric == null ? "-" : metric.unit != null ? metric.unit : "-");
                    if (metric == null ? false : true) {
                        double value = metric.value;
                        binding.strideLength.value.setText(String.valueOf(value));
                    }
                    if (metric == null ? true : false) {
                        binding.strideLength.value.setText("-");
                    }
                }

                // The VELOCITY metric fills the card bound as speed.
                if (metrics.containsKey("VELOCITY")) {
                    MeasurementMetric metric = metrics.get("VELOCITY");
                    binding.speed.title.setText(metric == null ? getString(R.string.speed_title) : metric.label != null ? metric.label : getString(R.string.speed_title));
                    binding.speed.unit.setText(metric == null ? "-" : metric.unit != null ? metric.unit : "-");
                    if (metric == null ? false : true) {
                        double value = metric.value;
                        binding.speed.value.setText(String.valueOf(value));
                    }
                    if (metric == null ? true : false) {
                        binding.speed.value.setText("-");
                    }
                }

                if (metrics.containsKey("CONSISTENCY")) {
                    MeasurementMetric metric = metrics.get("CONSISTENCY");
                    binding.consistency.title.setText(metric == null ? getString(R.string.consistency_title) : metric.label != null ? metric.label : getString(R.string.consistency_title));
                    binding.consistency.unit.setText(metric == null ? "-" : metric.unit != null ? metric.unit : "-");
                    if (metric == null ? false : true) {
                        double value = metric.value;
                        binding.consistency.value.setText(String.valueOf(value));
                    }
                    if (metric == null ? true : false) {
                        binding.consistency.value.setText("-");
                    }
                }

                if (metrics.containsKey("BASE_WIDTH")) {
                    MeasurementMetric metric = metrics.get("BASE_WIDTH");
                    binding.baseWidth.title.setText(metric == null ? getString(R.string.base_width_title) : metric.label != null ? metric.label : getString(R.string.base_width_title));
                    binding.baseWidth.unit.setText(metric == null ? "-" : metric.unit != null ? metric.unit : "-");
                    if (metric == null ? false : true) {
                        double value = metric.value;
                        binding.baseWidth.value.setText(String.valueOf(value));
                    }
                    if (metric == null ? true : false) {
                        binding.baseWidth.value.setText("-");
                    }
                }

                // The SYMMETRY_DIF metric fills the card bound as asymmetry.
                if (metrics.containsKey("SYMMETRY_DIF")) {
                    MeasurementMetric metric = metrics.get("SYMMETRY_DIF");
                    binding.asymmetry.title.setText(metric == null ? getString(R.string.asymmetry_title) : metric.label != null ? metric.label : getString(R.string.asymmetry_title));
                    binding.asymmetry.unit.setText(metric == null ? "-" : metric.unit != null ? metric.unit : "-");
                    if (metric == null ? false : true) {
                        double value = metric.value;
                        binding.asymmetry.value.setText(String.valueOf(value));
                    }
                    if (metric == null ? true : false) {
                        binding.asymmetry.value.setText("-");
                    }
                }

            }
        }
    }

    public static final class LogTag {

    }
}
