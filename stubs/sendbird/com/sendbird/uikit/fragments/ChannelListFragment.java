// Stands in for the Sendbird UIKit: the channel list screen. It builds its module, connects, then shows the user's
// channels and opens the one picked.
package com.sendbird.uikit.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.activities.ChannelActivity;
import com.sendbird.uikit.interfaces.OnResultHandler;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.ChannelListModule;
import com.sendbird.uikit.modules.components.ChannelListComponent;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.modules.components.StatusComponent;
import com.sendbird.uikit.vm.ChannelListViewModel;

public class ChannelListFragment extends Fragment {
    private ChannelListModule module;
    private ChannelListViewModel viewModel;

    @NonNull
    public ChannelListModule getModule() {
        return module;
    }

    @NonNull
    public ChannelListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        module = onCreateModule(args);
        onConfigureParams(module, args);
        viewModel = onCreateViewModel();
    }

    @NonNull
    protected ChannelListModule onCreateModule(@NonNull Bundle args) {
        return new ChannelListModule(requireContext());
    }

    protected void onConfigureParams(@NonNull ChannelListModule module, @NonNull Bundle args) {
    }

    @NonNull
    protected ChannelListViewModel onCreateViewModel() {
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ChannelListViewModel();
            }
        }).get(ChannelListViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return module.onCreateView(requireContext(), inflater, getArguments());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBeforeReady(ReadyStatus.READY, module, viewModel);
        module.getStatusComponent().notifyStatusChanged(StatusComponent.Status.LOADING);
        viewModel.authenticate(new OnResultHandler<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (isFragmentAlive()) onReady(ReadyStatus.READY, module, viewModel);
            }

            @Override
            public void onError(@Nullable SendbirdException e) {
                if (isFragmentAlive()) onReady(ReadyStatus.ERROR, module, viewModel);
            }
        });
    }

    protected void onBeforeReady(@NonNull ReadyStatus status, @NonNull ChannelListModule module,
                                 @NonNull ChannelListViewModel viewModel) {
        onBindHeaderComponent(module.getHeaderComponent(), viewModel);
        onBindChannelListComponent(module.getChannelListComponent(), viewModel);
        onBindStatusComponent(module.getStatusComponent(), viewModel);
    }

    protected void onReady(@NonNull ReadyStatus status, @NonNull ChannelListModule module,
                           @NonNull ChannelListViewModel viewModel) {
        if (status == ReadyStatus.ERROR) {
            module.getStatusComponent().notifyStatusChanged(StatusComponent.Status.ERROR);
            return;
        }
        viewModel.loadInitial();
    }

    protected void onBindHeaderComponent(@NonNull HeaderComponent headerComponent, @NonNull ChannelListViewModel viewModel) {
        headerComponent.setOnLeftButtonClickListener(v -> {
            if (getActivity() != null) getActivity().onBackPressed();
        });
    }

    protected void onBindChannelListComponent(@NonNull ChannelListComponent channelListComponent,
                                              @NonNull ChannelListViewModel viewModel) {
        channelListComponent.setOnItemClickListener(this::onItemClicked);
        viewModel.getChannelList().observe(getViewLifecycleOwner(), channelListComponent::notifyDataSetChanged);
    }

    protected void onBindStatusComponent(@NonNull StatusComponent statusComponent, @NonNull ChannelListViewModel viewModel) {
        viewModel.getChannelList().observe(getViewLifecycleOwner(), channels ->
                statusComponent.notifyStatusChanged(channels.isEmpty() ? StatusComponent.Status.EMPTY : StatusComponent.Status.NONE));
        viewModel.getLoadFailed().observe(getViewLifecycleOwner(), failed -> {
            if (failed) statusComponent.notifyStatusChanged(StatusComponent.Status.ERROR);
        });
    }

    protected void onItemClicked(@NonNull View view, int position, @NonNull GroupChannel channel) {
        Context context = getContext();
        if (context != null) startActivity(ChannelActivity.newIntent(context, channel.getUrl()));
    }

    protected boolean isFragmentAlive() {
        return isAdded() && !isRemoving() && !isDetached() && getView() != null;
    }
}
