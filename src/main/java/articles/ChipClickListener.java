package articles;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.R;

/**
 * Category chip of the article library: shows the articles of the tapped category.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final Activity activity;

    public ChipClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RecyclerView list = activity.findViewById(R.id.articles_recycler_view);
        if (list != null && list.getAdapter() instanceof ArticlesAdapter) {
            ((ArticlesAdapter) list.getAdapter()).filter(String.valueOf(((TextView) view).getText()));
        }
    }
}
