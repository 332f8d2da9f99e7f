package core.app.summary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralvino.android.R;

/**
 * Tells the user that a walk has no summary; its continue button reports to the hosting
 * activity, which implements Listener. The summary status it was created for is kept in its
 * arguments under "summary_status".
 */
public class NoSummaryFragment extends Fragment {

    public interface Listener {
        void onContinue();
    }

    private Listener listener;

    public static NoSummaryFragment newInstance(int summaryStatus) {
        NoSummaryFragment fragment = new NoSummaryFragment();
        Bundle args = new Bundle();
        args.putInt("summary_status", summaryStatus);
        fragment.setArguments(args);
        return fragment;
    }

    public int getSummaryStatus() {
        Bundle args = getArguments();
        return args == null ? -1 : args.getInt("summary_status", -1);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_summary, container, false);
        view.findViewById(R.id.continue_button).setOnClickListener(v -> {
            if (listener != null) {
                listener.onContinue();
            }
        });
        return view;
    }
}
