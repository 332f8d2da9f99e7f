// Stands in for the Sendbird UIKit: a channel screen. It builds its module, connects, then shows the channel's
// messages, sends what the user types or attaches and marks the channel read. Its header's right button opens the
// channel's settings unless the app gave its own listener.
package com.sendbird.uikit.fragments;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FileMessage;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.uikit.activities.ChannelSettingsActivity;
import com.sendbird.uikit.consts.StringSet;
import com.sendbird.uikit.interfaces.OnResultHandler;
import com.sendbird.uikit.model.FileInfo;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.ChannelModule;
import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.modules.components.StatusComponent;
import com.sendbird.uikit.vm.ChannelViewModel;

public class ChannelFragment extends ChannelScreenFragment {
    private ChannelModule module;
    private ChannelViewModel viewModel;
    private View.OnClickListener headerRightButtonClickListener;
    private ActivityResultLauncher<String> filePicker;

    @NonNull
    public ChannelModule getModule() {
        return module;
    }

    @NonNull
    public ChannelViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        module = onCreateModule(args);
        onConfigureParams(module, args);
        viewModel = onCreateViewModel();
        filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) sendFileMessage(uri);
        });
    }

    @NonNull
    protected ChannelModule onCreateModule(@NonNull Bundle args) {
        return new ChannelModule(requireContext());
    }

    protected void onConfigureParams(@NonNull ChannelModule module, @NonNull Bundle args) {
        module.getParams().setUseHeader(args.getBoolean(StringSet.KEY_USE_HEADER, true));
        module.getHeaderComponent().getParams().setUseLeftButton(args.getBoolean(StringSet.KEY_USE_HEADER_LEFT_BUTTON, true));
        module.getHeaderComponent().getParams().setUseRightButton(args.getBoolean(StringSet.KEY_USE_HEADER_RIGHT_BUTTON, true));
        int icon = args.getInt(StringSet.KEY_HEADER_RIGHT_BUTTON_ICON_RES_ID, 0);
        if (icon != 0) module.getHeaderComponent().getParams().setRightButtonIcon(icon, null);
    }

    @NonNull
    protected ChannelViewModel onCreateViewModel() {
        String url = getChannelUrl();
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ChannelViewModel(url);
            }
        }).get(url, ChannelViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return module.onCreateView(requireContext(), inflater, getArguments());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        module.getStatusComponent().notifyStatusChanged(StatusComponent.Status.LOADING);
        viewModel.authenticate(new OnResultHandler<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (!isFragmentAlive()) return;
                onBeforeReady(ReadyStatus.READY, module, viewModel);
                onReady(ReadyStatus.READY, module, viewModel);
            }

            @Override
            public void onError(@Nullable SendbirdException e) {
                if (!isFragmentAlive()) return;
                onBeforeReady(ReadyStatus.ERROR, module, viewModel);
                onReady(ReadyStatus.ERROR, module, viewModel);
            }
        });
    }

    protected void onBeforeReady(@NonNull ReadyStatus status, @NonNull ChannelModule module, @NonNull ChannelViewModel viewModel) {
        GroupChannel channel = viewModel.getChannel();
        onBindChannelHeaderComponent(module.getHeaderComponent(), viewModel, channel);
        onBindMessageListComponent(module.getMessageListComponent(), viewModel, channel);
        onBindMessageInputComponent(module.getMessageInputComponent(), viewModel, channel);
        onBindStatusComponent(module.getStatusComponent(), viewModel, channel);
    }

    protected void onReady(@NonNull ReadyStatus status, @NonNull ChannelModule module, @NonNull ChannelViewModel viewModel) {
        if (status == ReadyStatus.ERROR) {
            module.getStatusComponent().notifyStatusChanged(StatusComponent.Status.ERROR);
            return;
        }
        module.getStatusComponent().notifyStatusChanged(StatusComponent.Status.NONE);
        viewModel.loadInitial();
    }

    protected void onBindChannelHeaderComponent(@NonNull ChannelHeaderComponent headerComponent,
                                                @NonNull ChannelViewModel viewModel, @Nullable GroupChannel channel) {
        headerComponent.setOnLeftButtonClickListener(v -> {
            if (getActivity() != null) getActivity().onBackPressed();
        });
        headerComponent.setOnRightButtonClickListener(headerRightButtonClickListener != null ? headerRightButtonClickListener
                : v -> startActivity(ChannelSettingsActivity.newIntent(requireContext(), getChannelUrl())));
        viewModel.getChannelUpdated().observe(getViewLifecycleOwner(), headerComponent::notifyChannelChanged);
    }

    protected void onBindMessageListComponent(@NonNull MessageListComponent messageListComponent,
                                              @NonNull ChannelViewModel viewModel, @Nullable GroupChannel channel) {
        messageListComponent.setOnMessageClickListener(this::onMessageClicked);
        viewModel.getMessageList().observe(getViewLifecycleOwner(),
                messages -> messageListComponent.notifyDataSetChanged(messages, viewModel.getChannel()));
    }

    protected void onBindMessageInputComponent(@NonNull MessageInputComponent inputComponent,
                                               @NonNull ChannelViewModel viewModel, @Nullable GroupChannel channel) {
        inputComponent.setOnSendListener(text -> viewModel.sendUserMessage(new UserMessageCreateParams(text)));
        inputComponent.setOnInputLeftButtonClickListener(v -> filePicker.launch("*/*"));
        inputComponent.setOnTypingListener(viewModel::startTyping);
    }

    protected void onBindStatusComponent(@NonNull StatusComponent statusComponent,
                                         @NonNull ChannelViewModel viewModel, @Nullable GroupChannel channel) {
        viewModel.getLoadFailed().observe(getViewLifecycleOwner(), failed -> {
            if (failed) statusComponent.notifyStatusChanged(StatusComponent.Status.ERROR);
        });
    }

    /** A file message opens its file; other messages do nothing. */
    protected void onMessageClicked(@NonNull View view, int position, @NonNull BaseMessage message) {
        if (message instanceof FileMessage) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((FileMessage) message).getUrl()));
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) startActivity(intent);
        }
    }

    protected void sendFileMessage(@NonNull Uri uri) {
        FileInfo.fromUri(requireContext(), uri, false, new OnResultHandler<FileInfo>() {
            @Override
            public void onResult(FileInfo info) {
                viewModel.sendFileMessage(info.toFileParams(), info);
            }

            @Override
            public void onError(@Nullable SendbirdException e) {
            }
        });
    }

    protected boolean isFragmentAlive() {
        return isAdded() && !isRemoving() && !isDetached() && getView() != null;
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();
        private View.OnClickListener headerRightButtonClickListener;

        public Builder(@NonNull String channelUrl) {
            bundle.putString(StringSet.KEY_CHANNEL_URL, channelUrl);
        }

        @NonNull
        public Builder withArguments(@NonNull Bundle args) {
            bundle.putAll(args);
            return this;
        }

        @NonNull
        public Builder setUseHeader(boolean useHeader) {
            bundle.putBoolean(StringSet.KEY_USE_HEADER, useHeader);
            return this;
        }

        @NonNull
        public Builder setHeaderRightButtonIcon(int resId, @Nullable ColorStateList tint) {
            bundle.putInt(StringSet.KEY_HEADER_RIGHT_BUTTON_ICON_RES_ID, resId);
            return this;
        }

        @NonNull
        public Builder setOnHeaderRightButtonClickListener(@Nullable View.OnClickListener listener) {
            headerRightButtonClickListener = listener;
            return this;
        }

        @NonNull
        public ChannelFragment build() {
            ChannelFragment fragment = new ChannelFragment();
            fragment.setArguments(bundle);
            fragment.headerRightButtonClickListener = headerRightButtonClickListener;
            return fragment;
        }
    }
}
