package observers;

import androidx.lifecycle.Observer;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lorvorix.article.ArticlesLibraryActivity;
import com.ralvino.android.R;

import java.util.List;

import articles.ChipClickListener;

/**
 * Adds one checkable chip a category title to the article library; "View all" starts checked.
 */
public final class TitlesObserver implements Observer<List<String>> {
    public final ArticlesLibraryActivity activity;

    public TitlesObserver(ArticlesLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<String> titles) {
        ChipGroup group = (ChipGroup) activity.findCachedView(R.id.categories_chips);
        if (group == null) {
            return;
        }
        for (String title : titles) {
            Chip chip = new Chip(activity);
            chip.setText(title);
            chip.setCheckable(true);
            chip.setChecked("View all".equals(title));
            chip.setOnClickListener(new ChipClickListener(activity));
            group.addView(chip);
        }
    }
}
