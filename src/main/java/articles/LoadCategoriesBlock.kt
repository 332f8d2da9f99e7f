package articles

import com.lorvorix.home.ArticlesLibraryViewModel
import com.lorvorix.retrofit.ResultStatus
import kotlinx.coroutines.CoroutineScope
import ra.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The load the home article library's view model starts once: LOADING, then the articles with
 * their categories ("View all" first), or ERROR when the articles could not be loaded.
 */
class LoadCategoriesBlock(
    private val viewModel: ArticlesLibraryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    private val block: suspend CoroutineScope.() -> Unit = {
        viewModel.articles.value = Resource(ResultStatus.LOADING, null, null)
        val articles = viewModel.repository.getArticles()
        if (articles != null) {
            viewModel.articles.value = Resource(ResultStatus.SUCCESS, articles, null)
            viewModel.categories.value =
                listOf("View all") + articles.result.mapNotNull { it.category }.distinct()
        } else {
            viewModel.articles.value = Resource(ResultStatus.ERROR, null, "")
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
