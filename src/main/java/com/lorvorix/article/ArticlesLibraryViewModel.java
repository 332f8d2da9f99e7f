package com.lorvorix.article;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvorix.data.Articles;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import repository.ArticlesRepository;
import ra.Resource;

import androidx.lifecycle.ViewModelKt;

import articles.FetchArticlesBlock;

public final class ArticlesLibraryViewModel extends ViewModel {
    public final ArticlesRepository articlesRepository;
    /**
     * Both holders start empty, so observers get nothing until the fetch delivers a value.
     */
    public final MutableLiveData<Resource<Articles>> articlesResult = new MutableLiveData<>();
    public final MutableLiveData<List<String>> titlesState = new MutableLiveData<>();

    public ArticlesLibraryViewModel(ArticlesRepository articlesRepository) {
        Intrinsics.checkNotNullParameter(articlesRepository, "articlesRepository");
        this.articlesRepository = articlesRepository;
        // The fetch starts once per ViewModel. A recreated activity reuses the loaded data, and
        // the job is cancelled when the ViewModel is cleared.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, 0, new FetchArticlesBlock(this, null), 3, null);
    }
}
