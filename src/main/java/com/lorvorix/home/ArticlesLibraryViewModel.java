package com.lorvorix.home;

import articles.LoadCategoriesBlock;
import ra.Resource;
import ra.ArticlesRepository;
import com.lorvorix.data.Articles;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * Data holder for ArticlesLibraryActivity.
 * Holds the articles result and the category names as LiveData objects;
 * loading starts in a coroutine when the view model is created.
 */
public final class ArticlesLibraryViewModel extends ViewModel {
    public final ArticlesRepository repository;
    public final MutableLiveData<Resource<Articles>> articles;
    public final MutableLiveData<List<String>> categories;

    public ArticlesLibraryViewModel(ArticlesRepository articlesRepository) {
        super();
        this.repository = articlesRepository;
        // Both start with no value, so observers receive nothing until the load block sets them.
        this.articles = new MutableLiveData<>();
        this.categories = new MutableLiveData<>();
        // Loading runs once per view model, not per activity instance, and the viewModelScope is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCategoriesBlock(this, null));
    }
}
