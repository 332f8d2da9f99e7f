package personal;

import androidx.fragment.app.Fragment;

/**
 * My clinic tab of the older profile screen, added when the config's distribution channel has a profile. It has no content of its own yet.
 */
public final class MyClinicFragment extends Fragment {
    public MyClinicFragment() {
    }
}
