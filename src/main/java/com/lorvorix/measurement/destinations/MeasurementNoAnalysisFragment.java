/*
 * Shows a no-analysis screen with a close and a continue button, both wired once the view exists.
 * onCreateView stores the binding and onViewCreated reads it, so the two callbacks must run in
 * that order. The FlowViewModel comes from a lazy delegate scoped to the hosting activity, so this
 * screen observes the same response as other fragments of that activity. Response values go to a
 * NoAnalysisObserver built with this fragment. Closing goes to the shared DismissClickListener
 * instance, and continuing goes to a NextClickListener holding the fragment and its NavController.
 */
package com.lorvorix.measurement.destinations;

import actions.DismissClickListener;

import analysis.NoAnalysisObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ralvino.android.R;

import databinding.MeasurementNoAnalysisFragmentBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import listeners.NextClickListener;

import logging.DebugLog;

import androidx.navigation.fragment.NavHostFragment;

import viewmodel.FlowViewModel;

import androidx.navigation.NavController;

public final class MeasurementNoAnalysisFragment extends Fragment {
    public static final String TAG = TagHolder.class.getSimpleName();

    /**
     * Set in onCreateView and null before it, so code that runs earlier than that callback must
     * not read it.
     */
    public MeasurementNoAnalysisFragmentBinding binding;
    public Map<Integer, View> viewCache;

    public MeasurementNoAnalysisFragment() {
        super();
        viewCache = new LinkedHashMap();
    }

    /**
     * Resolved on the first getValue call in onViewCreated. The store and factory come from the
     * activity, not the fragment, so the instance outlives this fragment's view.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(FlowViewModel.class), new ViewModelStoreGetter((Fragment) this), new DefaultFactoryGetter((Fragment) this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.log(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because attaching the root to the container is left to the
        // fragment framework.
        ViewDataBinding v = DataBindingUtil.inflate(inflater, R.layout.fragment_measurement_no_analysis, container, false);
        Intrinsics.checkNotNullExpressionValue(v, "inflate(inflater, R.layo…alysis, container, false)");
        binding = (MeasurementNoAnalysisFragmentBinding) v;
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view map so nothing from the destroyed hierarchy stays referenced.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // findNavController throws IllegalStateException outside a navigation host. The response
        // observer is tied to getViewLifecycleOwner, so it is removed with the view and not
        // registered twice after the view is recreated.
        NavController navController = NavHostFragment.findNavController(this);
        ((FlowViewModel) viewModel$delegate.getValue()).getResponse().observe(getViewLifecycleOwner(), new NoAnalysisObserver(this));
        // A single INSTANCE serves every caller, so it holds no per-fragment state.
        binding.closeButton.setOnClickListener(DismissClickListener.INSTANCE);
        // Receives the NavController found above, so continuing navigates within the same host
        // that contains this fragment.
        binding.continueButton.setOnClickListener(new NextClickListener(this, navController));
    }

    public static final class TagHolder {
    }

    // Supplies the hosting activity's view model store.
    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // requireActivity throws IllegalStateException if the fragment is detached. invoke
            // runs only when the delegate is first read.
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    // Supplies the hosting activity's default view model factory.
    public static final class DefaultFactoryGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        public DefaultFactoryGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Uses the activity's factory so the view model is created the same way as for the
            // activity's store supplied above.
            ViewModelProvider.Factory defaultFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultFactory;
        }
    }
}
