package personal;

import androidx.fragment.app.Fragment;

/**
 * My PT tab of the older profile screen. It has no content of its own yet.
 */
public final class MyPtFragment extends Fragment {
    public MyPtFragment() {
    }
}
