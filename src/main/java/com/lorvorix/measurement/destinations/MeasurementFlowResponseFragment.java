/*
 * Shows a response screen that inflates its layout through data binding and, once the view exists,
 * observes the response held by a FlowViewModel. That view model comes from a lazy delegate whose
 * store and factory are both taken from the hosting activity. Other fragments of the same activity
 * that use such a delegate therefore get the same instance. Each value the response emits goes to
 * a NavigateObserver that holds this fragment's NavController. The observer is bound to the view
 * lifecycle, so it is active only between onViewCreated and onDestroyView.
 */
package com.lorvorix.measurement.destinations;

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

import databinding.MeasurementFlowResponseFragmentBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logging.DebugLog;

import androidx.navigation.fragment.NavHostFragment;

import observers.NavigateObserver;

import viewmodel.FlowViewModel;

import androidx.navigation.NavController;

/**
 * Screen that watches the shared FlowViewModel's response and passes each value to a
 * NavigateObserver built with the navController from NavHostFragment.findNavController.
 */
public final class MeasurementFlowResponseFragment extends Fragment {
    /**
     * Evaluates to "TagHolder", the simple name of the nested holder class, and is the tag used
     * when onCreate logs.
     */
    public static final String TAG = TagHolder.class.getSimpleName();

    public Map<Integer, View> viewCache;

    public MeasurementFlowResponseFragment() {
        super();
        viewCache = new LinkedHashMap();
    }

    /**
     * Created lazily: the FlowViewModel is looked up or built on the first getValue call, which
     * happens in onViewCreated. ViewModelStoreGetter and DefaultFactoryGetter point that lookup at
     * the activity rather than at this fragment.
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
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself; passing true would attach it twice.
        ViewDataBinding v = DataBindingUtil.inflate(inflater, R.layout.fragment_measurement_flow_response, container, false);
        Intrinsics.checkNotNullExpressionValue(v, "inflate(inflater, R.layo…sponse, container, false)");
        View view = ((MeasurementFlowResponseFragmentBinding) v).getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view map so it keeps no views from the destroyed hierarchy.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host. The observe call that follows uses getViewLifecycleOwner, so the
        // observer is dropped with the view and a recreated view does not register a second one.
        NavController navController = NavHostFragment.findNavController(this);
        ((FlowViewModel) viewModel$delegate.getValue()).getResponse().observe(getViewLifecycleOwner(), new NavigateObserver(navController));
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
            // requireActivity throws IllegalStateException when the fragment is not attached.
            // invoke runs when the delegate is first read in onViewCreated, by which point the
            // fragment is attached.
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
            ViewModelProvider.Factory defaultFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultFactory;
        }
    }
}
