/*
 * Shows three lists of recordable tasks and turns a tap on any of them into the start of a
 * measurement flow. Three static lists are built once when the class loads: two default tasks,
 * three functional tasks and one task per TaskType. onCreateView inflates the data-binding layout
 * and keeps the binding. onViewCreated, which runs after it, attaches one TaskAdapter to each
 * RecyclerView and submits the matching list. Every adapter calls selectTask, which writes the
 * choice into the activity-scoped FlowViewModel, starts the flow and, for a Mocap task, may move
 * the flow to POST_RECORDING.
 */
package com.lorvorix.measurement.destinations;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TaskAdapter;

import model.TaskActivity;
import model.TaskType;

import flow.FlowState;

import com.lorvorix.data.RecordableTask;
import com.lorvorix.measurement.FlowStep;
import com.ralvino.android.R;

import tasks.DefaultTaskFactory;
import tasks.TaskFactory;

import db.AppLog;

import bindings.FragmentChooseMeasurementBinding;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import logging.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import viewmodel.FlowViewModel;

public final class ChooseMeasurementFragment extends Fragment {

    /**
     * Resolves to the simple name of the nested LogTag class, so this fragment's log lines are
     * tagged "LogTag".
     */
    public static final String TAG = LogTag.class.getSimpleName();

    /**
     * Created lazily on first getValue. Both suppliers use the host activity's ViewModelStore and
     * default factory, so every fragment of the same activity that asks this way gets the same
     * FlowViewModel instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt
        .createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FlowViewModel.class),
            new ChooseViewModelStoreSupplier(this), new ChooseViewModelFactorySupplier(this));

    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();
    /**
     * Assigned in onCreateView and stays null until the layout is inflated; onViewCreated throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public FragmentChooseMeasurementBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.log(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        FragmentChooseMeasurementBinding viewBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_choose_measurement, container, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater, R.layo\u2026rement, container, false)");

        binding = viewBinding;

        View root = viewBinding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    /**
     * Built once per class load, so every instance of the fragment shares these two task objects;
     * the second is looked up by the key of TaskTag.LONG with a null second argument.
     */
    public static final List<RecordableTask> defaultTasks = CollectionsKt.listOf(
        RecordableTask.Companion.getShortRecordableTask(),
        RecordableTask.Companion.getPredefinedTask(com.lorvorix.data.entities.TaskTag.LONG.getKey(), null)
    );

    public static final List<RecordableTask> allTasks;

    // One task for every task type, in declaration order.
    static {
        TaskType[] types = TaskType.values();
        ArrayList<RecordableTask> list = new ArrayList<>(types.length);
        for (TaskType type : types) {
            list.add(DefaultTaskFactory.create(RecordableTask.Companion, type));
        }
        allTasks = list;
    }

    /**
     * Each entry pairs an integer with a TaskActivity through TaskFactory; this list feeds the
     * second RecyclerView.
     */
    public static final List<RecordableTask> functionalTasks = CollectionsKt.listOf(
        TaskFactory.create(RecordableTask.Companion, 120, TaskActivity.TimedUpAndGo),
        TaskFactory.create(RecordableTask.Companion, 30, TaskActivity.SitToStand),
        TaskFactory.create(RecordableTask.Companion, 180, TaskActivity.Stairs)
    );

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DebugLog.log(TAG, "onCreateView");

        // The three callbacks are identical and each forwards the tapped item to selectTask, so a
        // task behaves the same whichever list it is picked from.
        TaskAdapter adapter1 = new TaskAdapter(new Function1<RecordableTask, Unit>() {

            public Unit invoke(RecordableTask measurementItem) {

                Intrinsics.checkNotNullParameter(measurementItem, "measurementItem");

                selectTask(ChooseMeasurementFragment.this, measurementItem);

                return Unit.INSTANCE;
            }
        });

        FragmentChooseMeasurementBinding viewBinding = binding;
        if (viewBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        RecyclerView recyclerView1 = viewBinding.recyclerView1;
        Intrinsics.checkNotNullExpressionValue(recyclerView1, "binding.recyclerView1");
        recyclerView1.setAdapter(adapter1);

        TaskAdapter adapter2 = new TaskAdapter(new Function1<RecordableTask, Unit>() {

            public Unit invoke(RecordableTask measurementItem) {
                Intrinsics.checkNotNullParameter(measurementItem, "measurementItem");

                selectTask(ChooseMeasurementFragment.this, measurementItem);

                return Unit.INSTANCE;
            }
        });

        FragmentChooseMeasurementBinding viewBinding1 = binding;
        if (viewBinding1 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        RecyclerView recyclerView2 = viewBinding1.recyclerView2;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView2");
        recyclerView2.setAdapter(adapter2);


        TaskAdapter adapter3 = new TaskAdapter(new Function1<RecordableTask, Unit>() {

            public Unit invoke(RecordableTask measurementItem) {

                Intrinsics.checkNotNullParameter(measurementItem, "measurementItem");

                selectTask(ChooseMeasurementFragment.this, measurementItem);

                return Unit.INSTANCE;
            }
        });

        FragmentChooseMeasurementBinding viewBinding2 = binding;
        if (viewBinding2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        RecyclerView recyclerView3 = viewBinding2.recyclerView3;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.recyclerView3");
        recyclerView3.setAdapter(adapter3);

        // Lists are submitted only after all three adapters are attached; each adapter shows the
        // list for its RecyclerView.
        adapter1.submitList(defaultTasks);
        adapter2.submitList(functionalTasks);
        adapter3.submitList(allTasks);
    }

    public final FlowViewModel getViewModel() {
        return (FlowViewModel) viewModel.getValue();
    }

    public static final void selectTask(ChooseMeasurementFragment fragment, RecordableTask selectedItem) {
        AppLog.debug(TAG, "user - click - select");
        // The choice is stored before startFlow runs, and the Mocap test below reads the task back
        // from the view model rather than from selectedItem, so this call must come first.
        fragment.getViewModel().setSelectedTask(selectedItem);
        fragment.getViewModel().startFlow();
        // areEqual treats two nulls as equal and does not throw when the activity is null.
        if (Intrinsics.areEqual(fragment.getViewModel().getSelectedTask().getTaskActivity(), TaskActivity.Mocap.value) == true) {
            FlowViewModel viewModel = fragment.getViewModel();
            FlowState state = viewModel.getStateLiveData().getValue();
            // A null state throws here, after the flow has already been started.
            if (state == null) throw new NullPointerException();
            int ordinal = state.step.ordinal();
            // Steps with ordinal 1, 7 or 8 are left alone; any other step is replaced by
            // POST_RECORDING, so ordinal 0 becomes POST_RECORDING while ordinal 7 stays as it is.
            if (ordinal != 1 && ordinal != 7 && ordinal != 8) {
                viewModel.setStep(FlowStep.POST_RECORDING);
            }
        }
    }

    /**
     * Empty class whose only use here is supplying the simple name for TAG.
     */
    public static final class LogTag {

    }
}
