package articles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * One article of the library, shown from the "web_view_url" argument in a web view.
 */
public final class ArticleDetailsFragment extends Fragment {
    public ArticleDetailsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        Bundle arguments = getArguments();
        String url = arguments == null ? null : arguments.getString("web_view_url");
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
