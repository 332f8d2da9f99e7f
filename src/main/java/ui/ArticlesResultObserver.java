package ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvorix.article.ArticlesLibraryActivity;
import com.lorvorix.data.Articles;
import com.lorvorix.retrofit.ResultStatus;
import com.ralvino.android.R;

import ra.Resource;

/**
 * Shows the article library's load: the list is hidden while loading, then shown with the loaded
 * articles (or as it was when the load failed).
 */
public final class ArticlesResultObserver implements Observer<Resource<Articles>> {
    public final ArticlesLibraryActivity activity;

    public ArticlesResultObserver(ArticlesLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Articles> result) {
        RecyclerView list = (RecyclerView) activity.findCachedView(R.id.articles_recycler_view);
        if (result.status == ResultStatus.LOADING) {
            list.setVisibility(View.GONE);
            return;
        }
        list.setVisibility(View.VISIBLE);
        if (result.status == ResultStatus.SUCCESS && result.data != null) {
            activity.adapter.setArticles(result.data.getResult());
        }
    }
}
