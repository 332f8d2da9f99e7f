package channelsettings;

import android.content.Intent;
import android.view.View;

import com.lorvorix.sendBird.CustomMemberListActivity;
import com.sendbird.uikit.consts.StringSet;
import com.sendbird.uikit.fragments.ChannelSettingsFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;

/**
 * Channel settings of the app's chat. It listens to its own items: the members item opens the
 * app's member list (CustomMemberListActivity); every other item keeps the UIKit's handling.
 */
public class CustomChannelSettingsFragment extends ChannelSettingsFragment implements OnItemClickListener<ChannelSettingsFragment.Menu> {
    @Override
    public void onItemClick(View view, int position, ChannelSettingsFragment.Menu menu) {
        if (menu == ChannelSettingsFragment.Menu.MEMBERS) {
            startActivity(new Intent(requireContext(), CustomMemberListActivity.class)
                    .putExtra(StringSet.KEY_CHANNEL_URL, getChannelUrl()));
        } else {
            onMenuClicked(view, menu);
        }
    }
}
