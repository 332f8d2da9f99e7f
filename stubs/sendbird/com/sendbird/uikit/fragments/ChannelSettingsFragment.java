// Stands in for the Sendbird UIKit: a channel's settings screen. It connects, shows the channel's name and two items,
// its members (opens the member list) and leaving the channel (leaves, then closes the screen).
// The fields keep the one-letter names the app's code assigns: H and I the header's left and right button listeners,
// J the listener of the items, K the handler of the waiting indicator.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.activities.MemberListActivity;
import com.sendbird.uikit.interfaces.LoadingDialogHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.modules.components.HeaderComponent;

public class ChannelSettingsFragment extends ChannelScreenFragment {
    public enum Menu { MEMBERS, LEAVE_CHANNEL }

    public View.OnClickListener H;
    public View.OnClickListener I;
    public OnItemClickListener<Menu> J;
    public LoadingDialogHandler K;

    private final HeaderComponent header = new HeaderComponent();
    private TextView nameView;
    private TextView membersView;
    @Nullable
    private GroupChannel channel;

    @Nullable
    public GroupChannel getChannel() {
        return channel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = columnWithHeader(inflater, header, "Channel settings", H, I);
        nameView = new TextView(requireContext());
        root.addView(nameView);
        membersView = item(root, "Members", Menu.MEMBERS);
        item(root, "Leave channel", Menu.LEAVE_CHANNEL);
        return root;
    }

    private TextView item(LinearLayout root, String text, Menu menu) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(16);
        view.setOnClickListener(v -> {
            if (J != null) J.onItemClick(v, menu.ordinal(), menu);
            else onMenuClicked(v, menu);
        });
        root.addView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SendbirdUIKit.connect((user, e) -> {
            if (user == null) return;
            GroupChannel.getChannel(getChannelUrl(), (groupChannel, error) -> {
                if (groupChannel == null || !isAdded() || getView() == null) return;
                channel = groupChannel;
                nameView.setText(groupChannel.getName());
                membersView.setText("Members (" + groupChannel.getMemberCount() + ")");
            });
        });
    }

    /** What an item does when J is not set: members opens the member list, leaving leaves and closes the screen. */
    protected void onMenuClicked(@NonNull View view, @NonNull Menu menu) {
        if (menu == Menu.MEMBERS) {
            startActivity(MemberListActivity.newIntent(requireContext(), getChannelUrl()));
        } else if (channel != null) {
            boolean own = K != null && K.shouldShowLoadingDialog();
            channel.leave(e -> {
                if (own) K.shouldDismissLoadingDialog();
                if (e == null && getActivity() != null) getActivity().finish();
            });
        }
    }
}
