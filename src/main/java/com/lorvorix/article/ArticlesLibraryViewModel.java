/*
 * Holds the article data for the library screen and starts loading it as soon as it is
 * constructed. The activity observes articlesResult and titlesState. The fetch runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.lorvorix.article;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvorix.data.Articles;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import ra.ArticlesRepository;
import ra.Resource;

import androidx.lifecycle.ViewModelKt;

import articles.FetchArticlesBlock;

public final class ArticlesLibraryViewModel extends ViewModel {
    public final ArticlesRepository articlesRepository;
    public final MutableLiveData<Resource<Articles>> articlesResult = new MutableLiveData<>();
    public final MutableLiveData<List<String>> titlesState = new MutableLiveData<>();

    public ArticlesLibraryViewModel(ArticlesRepository articlesRepository) {
        Intrinsics.checkNotNullParameter(articlesRepository, "articlesRepository");
        this.articlesRepository = articlesRepository;
        // The DEFAULT start schedules the block at once, and the empty context keeps the scope's
        // own dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchArticlesBlock(this, null));
    }
}
