package personal;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

/**
 * Names each tab of the profile screen after the title at its position.
 */
public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ArrayList titles;
    public final int variant;

    public TabTitleConfigurator(ArrayList titles, int variant) {
        this.titles = titles;
        this.variant = variant;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(String.valueOf(titles.get(position)));
    }
}
