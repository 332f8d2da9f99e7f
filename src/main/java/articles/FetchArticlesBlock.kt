package articles

import com.lorvorix.article.ArticlesLibraryViewModel
import com.lorvorix.retrofit.ResultStatus
import kotlinx.coroutines.CoroutineScope
import ra.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The load the article library's view model starts once: LOADING, then the articles with the
 * category titles ("View all" first), or ERROR when the articles could not be loaded.
 */
class FetchArticlesBlock(
    private val viewModel: ArticlesLibraryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    private val block: suspend CoroutineScope.() -> Unit = {
        viewModel.articlesResult.value = Resource(ResultStatus.LOADING, null, null)
        val articles = viewModel.articlesRepository.getArticles()
        if (articles != null) {
            viewModel.articlesResult.value = Resource(ResultStatus.SUCCESS, articles, null)
            viewModel.titlesState.value =
                listOf("View all") + articles.result.mapNotNull { it.category }.distinct()
        } else {
            viewModel.articlesResult.value = Resource(ResultStatus.ERROR, null, "")
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
