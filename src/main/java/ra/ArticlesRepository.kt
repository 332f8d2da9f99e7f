package ra

import com.lorvorix.data.Articles

/**
 * Source of the article library of the older home screens; null when the articles could not be
 * loaded.
 */
interface ArticlesRepository {
    suspend fun getArticles(): Articles?
}
