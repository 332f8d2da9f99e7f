// Stands in for what the Sendbird UIKit's screens of one channel share: the channel's URL from their arguments and,
// for the plain ones, a column topped by a header whose parts the arguments turn on or off.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.consts.StringSet;
import com.sendbird.uikit.modules.components.HeaderComponent;

public abstract class ChannelScreenFragment extends Fragment {
    @NonNull
    protected String getChannelUrl() {
        String url = getArguments() == null ? null : getArguments().getString(StringSet.KEY_CHANNEL_URL);
        return url == null ? "" : url;
    }

    /** The left button goes back unless left is given. */
    @NonNull
    LinearLayout columnWithHeader(@NonNull LayoutInflater inflater, @NonNull HeaderComponent header, @NonNull String title,
                                  @Nullable View.OnClickListener left, @Nullable View.OnClickListener right) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        header.getParams().setTitle(title);
        header.getParams().setUseLeftButton(args.getBoolean(StringSet.KEY_USE_HEADER_LEFT_BUTTON, true));
        header.getParams().setUseRightButton(args.getBoolean(StringSet.KEY_USE_HEADER_RIGHT_BUTTON, true));
        header.setOnLeftButtonClickListener(left != null ? left : v -> requireActivity().onBackPressed());
        header.setOnRightButtonClickListener(right);
        if (args.getBoolean(StringSet.KEY_USE_HEADER, true)) root.addView(header.createView(requireContext(), inflater, root, args));
        return root;
    }
}
