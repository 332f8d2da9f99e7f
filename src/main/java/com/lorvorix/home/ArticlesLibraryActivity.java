package com.lorvorix.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import articles.ArticleDetailsFragment;
import articles.ArticlesAdapter;
import common.BaseActivity;
import articles.ChipClickListener;
import ra.Resource;
import com.lorvorix.data.Articles;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.ralvino.android.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class ArticlesLibraryActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    public final Lazy viewModelDelegate;
    public ArticlesAdapter adapter;
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.articles_library_activity);
        this.adapter = new ArticlesAdapter(this);
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.articles_recycler_view);
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView articlesView = (RecyclerView) this._$_findCachedViewById(R.id.articles_recycler_view);
        articlesView.setAdapter(this.adapter);

        // Each opened URL adds a new details fragment on top of the list and puts it on the back
        // stack, so Back removes it and shows the list again.
        this.adapter.onOpenArticleListener = new Function1() {
            @Override
            public Object invoke(Object url) {
                this.invoke((String) url);
                return Unit.INSTANCE;
            }

            public final void invoke(String url) {
                FragmentManager fragmentManager = ArticlesLibraryActivity.this.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment fragment = new ArticleDetailsFragment();
                Bundle arguments = new Bundle();
                arguments.putString("web_view_url", url);
                fragment.setArguments(arguments);
                transaction.add(R.id.article_fragment_frame, fragment, "ArticleDetailsFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        };
        this.getViewModel().articles.observe(this, new Observer<Resource<Articles>>() {
            @Override
            public void onChanged(Resource<Articles> result) {
                // Status ordinals: 0 = loaded, 1 = failed, 2 = loading.
                switch (result.status.ordinal()) {
                    // This depends on the status enum's declaration order; reordering its
                    // constants changes which branch runs.
                    case 0:
                        RecyclerView loadedView = (RecyclerView) ArticlesLibraryActivity.this._$_findCachedViewById(R.id.articles_recycler_view);
                        // The list is hidden while loading and shown again on both success and
                        // failure.
                        loadedView.setVisibility(View.VISIBLE);
                        Articles articles = result.data;
                        // A loaded result with no data keeps the current list contents and shows a
                        // short snackbar.
                        if (articles != null) {
                            ArticlesLibraryActivity.this.adapter.setArticles(articles.getResult());
                        } else {
                            Snackbar statusSnackbar = Snackbar.make((ConstraintLayout) ArticlesLibraryActivity.this._$_findCachedViewById(R.id.root_view_articles), "Status = false", Snackbar.LENGTH_SHORT);
                            statusSnackbar.show();
                        }
                        break;
                    case 1:
                        RecyclerView failedView = (RecyclerView) ArticlesLibraryActivity.this._$_findCachedViewById(R.id.articles_recycler_view);
                        failedView.setVisibility(View.VISIBLE);
                        Snackbar errorSnackbar = Snackbar.make((ConstraintLayout) ArticlesLibraryActivity.this._$_findCachedViewById(R.id.root_view_articles), "Something went wrong", Snackbar.LENGTH_SHORT);
                        errorSnackbar.show();
                        break;
                    case 2:
                        RecyclerView loadingView = (RecyclerView) ArticlesLibraryActivity.this._$_findCachedViewById(R.id.articles_recycler_view);
                        loadingView.setVisibility(View.GONE);
                        break;
                }

            }
        });
        this.getViewModel().categories.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> categories) {
                ArticlesLibraryActivity activity = ArticlesLibraryActivity.this;
                // Chips are only ever added, never cleared, so every new categories value appends
                // a full extra set to the group.
                for (String category : categories) {
                    Chip chip = new Chip(activity, null);
                    chip.setText(category);
                    chip.setChipStrokeColor(activity.getColorStateList(R.color.category_chip_state_list));
                    // The stroke width is in pixels, while the text size below is in sp.
                    chip.setChipStrokeWidth(3.0F);
                    chip.setChipBackgroundColor(activity.getColorStateList(R.color.phone_background));
                    chip.setTextColor(activity.getColorStateList(R.color.category_chip_state_list));
                    chip.setTypeface(Typeface.create(ResourcesCompat.getFont(activity, R.font.noir_no1), 0));
                    chip.setTextSize(14.0F);
                    chip.setChipIconVisible(false);
                    chip.setCheckedIconVisible(false);
                    chip.setCheckable(true);
                    // The "View all" category starts checked.
                    if ("View all".equals(category)) {
                        chip.setChecked(true);
                    }
                    chip.setOnClickListener(new ChipClickListener(activity));
                    ChipGroup group = (ChipGroup) activity._$_findCachedViewById(R.id.categories_chips);
                    // If the chip group is not in the layout, the chips are dropped.
                    if (group != null) {
                        group.addView(chip);
                    }
                }
            }
        });
        ImageView closeButton = (ImageView) this._$_findCachedViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ArticlesLibraryActivity.this.finish();
            }
        });
    }

    public final ArticlesLibraryViewModel getViewModel() {
        return (ArticlesLibraryViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * The view model is created on the first getViewModel() call and is kept in this activity's
     * ViewModelStore, so recreating the activity returns the same instance.
     */
    public ArticlesLibraryActivity() {
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ArticlesLibraryViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                return ArticlesLibraryActivity.this.getViewModelStore();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return ArticlesLibraryActivity.this.getDefaultViewModelProviderFactory();
            }
        });
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A null lookup result is cached too, but reads back the same as a miss, so that id is
        // looked up again on each call.
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
