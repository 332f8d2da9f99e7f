package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvino.android.R;

/**
 * View binding for matching_p_t_activity.
 */
public final class MatchingPTActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView matchPtUploaderImage;

  @NonNull
  public final Button startButton;

  private MatchingPTActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView matchPtUploaderImage, @NonNull Button startButton) {
    this.rootView = rootView;
    this.matchPtUploaderImage = matchPtUploaderImage;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchingPTActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingPTActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.matching_p_t_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingPTActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.match_pt_uploader_image;
      ImageView matchPtUploaderImage = ViewBindings.findChildViewById(rootView, id);
      if (matchPtUploaderImage == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      return new MatchingPTActivityBinding((LinearLayout) rootView, matchPtUploaderImage, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
