package goals;

import androidx.fragment.app.Fragment;

/**
 * Goals tab of the older profile screen. It has no content of its own yet.
 */
public final class GoalsFragment extends Fragment {
    public GoalsFragment() {
    }
}
