/*
 * Shows a vertical list of articles and opens a chosen article's URL in a details fragment stacked
 * over the list. onCreate sets the layout, keeps the OPEN_AND_PERFORM_CLICK intent extra, and
 * attaches an adapter whose open callback builds the fragment. It then subscribes observers to the
 * view model's two LiveData streams and wires the close button. The view model is created lazily
 * on the first getViewModel call, from this activity's ViewModelStore and default factory. View
 * lookups go through findCachedView, which remembers each findViewById result by id.
 */
package com.lorvorix.article;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import ui.ArticlesResultObserver;
import common.CloseClickListener;

import observers.TitlesObserver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import articles.ArticleDetailsFragment;
import articles.ArticlesAdapter;
import articles.BaseArticlesActivity;

public final class ArticlesLibraryActivity extends BaseArticlesActivity {
    public static final int NO_FLAGS = 0;
    public ArticlesAdapter adapter;
    /**
     * Null when the intent carries no OPEN_AND_PERFORM_CLICK extra.
     */
    public String pendingClickAction;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Nothing is built until the first getValue; later calls return the same instance, which lives
     * in the activity's ViewModelStore and so outlasts configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ArticlesLibraryViewModel.class), new ViewModelStoreGetter(this), new DefaultViewModelFactoryGetter(this));

    public final ArticlesLibraryViewModel getViewModel() {
        return (ArticlesLibraryViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralvino.android.R.layout.articles_library_activity);
        pendingClickAction = getIntent().getStringExtra("OPEN_AND_PERFORM_CLICK");
        adapter = new ArticlesAdapter(this);
        ((RecyclerView) findCachedView(com.ralvino.android.R.id.articles_recycler_view)).setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView recyclerView = (RecyclerView) findCachedView(com.ralvino.android.R.id.articles_recycler_view);
        ArticlesAdapter articlesAdapter = adapter;
        if (articlesAdapter != null) {
            recyclerView.setAdapter(articlesAdapter);
            ArticlesAdapter articlesAdapter2 = adapter;
            if (articlesAdapter2 != null) {
                // Opens the clicked article's URL in a details fragment on top of the list.
                final class OpenArticleAction extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object argument) {
                        String url = (String) argument;
                        Intrinsics.checkNotNullParameter(url, "it");
                        FragmentManager supportFragmentManager = ArticlesLibraryActivity.this.getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        Intrinsics.checkNotNullParameter(url, "url");
                        Fragment fragment = new ArticleDetailsFragment();
                        Bundle bundle = new Bundle();
                        // Passing the URL in the arguments bundle lets the fragment get it back
                        // when the FragmentManager recreates it.
                        bundle.putString("web_view_url", url);
                        fragment.setArguments(bundle);
                        // The fragment is added to the container.
                        transaction.add(com.ralvino.android.R.id.article_fragment_frame, fragment, "ArticleDetailsFragment");
                        // Pressing back pops this fragment and shows the list again, instead of
                        // finishing the activity.
                        transaction.addToBackStack(null);
                        transaction.commit();
                        return Unit.INSTANCE;
                    }

                    public OpenArticleAction() {
                        super(1);
                    }
                }
                articlesAdapter2.onOpenArticleListener = new OpenArticleAction();
                // Both observers use the activity as lifecycle owner, so they get updates only
                // while it is started and are removed when it is destroyed.
                getViewModel().articlesResult.observe(this, new ArticlesResultObserver(this));
                getViewModel().titlesState.observe(this, new TitlesObserver(this));
                ((ImageView) findCachedView(com.ralvino.android.R.id.close_button)).setOnClickListener(new CloseClickListener(this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(id, findViewById);
            return findViewById;
        }
        return view;
    }
}
