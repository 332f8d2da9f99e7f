package profiletab;

import androidx.fragment.app.Fragment;

/**
 * Profile tab of the older profile screen. It has no content of its own yet.
 */
public final class ProfileFragment extends Fragment {
    public ProfileFragment() {
    }
}
