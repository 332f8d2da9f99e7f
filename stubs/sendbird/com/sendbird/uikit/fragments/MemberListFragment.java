// Stands in for the Sendbird UIKit: the list of one channel's members. It connects, then shows each member's nickname
// (marked when operator).
// The fields keep the one-letter names the app's code assigns: G and H the header's left and right button listeners,
// I, J, K and L the listeners of a member's click, long click, action button and profile, N the handler of the
// waiting indicator, O the listener of the list's refresh.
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
import com.sendbird.android.user.Member;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.interfaces.LoadingDialogHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.modules.components.HeaderComponent;
import java.util.List;

public class MemberListFragment extends ChannelScreenFragment {
    public View.OnClickListener G;
    public View.OnClickListener H;
    public OnItemClickListener<Member> I;
    public OnItemClickListener<Member> J;
    public OnItemClickListener<Member> K;
    public OnItemClickListener<Member> L;
    public LoadingDialogHandler N;
    public Runnable O;

    private final HeaderComponent header = new HeaderComponent();
    private LinearLayout list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = columnWithHeader(inflater, header, "Members", G, H);
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load();
    }

    /** Reads the channel's members again and shows them. */
    protected void load() {
        boolean own = N != null && N.shouldShowLoadingDialog();
        SendbirdUIKit.connect((user, e) -> {
            if (user == null) {
                if (own) N.shouldDismissLoadingDialog();
                return;
            }
            GroupChannel.getChannel(getChannelUrl(), (channel, error) -> {
                if (own) N.shouldDismissLoadingDialog();
                if (channel == null || !isAdded() || getView() == null) return;
                show(channel.getMembers());
                if (O != null) O.run();
            });
        });
    }

    private void show(List<Member> members) {
        list.removeAllViews();
        for (int i = 0; i < members.size(); i++) {
            Member member = members.get(i);
            int position = i;
            TextView row = new TextView(requireContext());
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(16);
            row.setText((member.getNickname().isEmpty() ? member.getUserId() : member.getNickname()) + (member.isOperator() ? " (operator)" : ""));
            row.setOnClickListener(v -> {
                if (I != null) I.onItemClick(v, position, member);
                else if (L != null) L.onItemClick(v, position, member);
            });
            row.setOnLongClickListener(v -> {
                if (J == null) return false;
                J.onItemClick(v, position, member);
                return true;
            });
            list.addView(row);
        }
    }
}
