/*
 * Fetches call-to-action cards from the API, keeps the usable ones, maps them to UI items, merges
 * in the locally stored items and sorts everything by priority. refresh first publishes the local
 * list and then the fetched, merged list. getAll combines both state flows, so collectors see
 * local items until a fetch succeeds. With autoLoad set, construction starts refresh on a
 * background coroutine.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data.ActivityName
import com.lorvorix.data.CTACardApi
import com.lorvorix.data2.domain.CtaItemUi
import com.lorvorix.data2.local.LocalCtaRepository
import com.lorvorix.retrofit.APIService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.UiText
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CtaRepositoryImpl(
    private val apiService: APIService,
    private val localService: LocalCtaRepository,
    autoLoad: Boolean = false
) : CtaRepository {

    /**
     * Null means not yet loaded. A loaded list already holds the local items (networkFetch adds
     * them), so getAll shows it alone, and the local list only until a fetch succeeds.
     */
    private val remoteCtaList = MutableStateFlow<List<CtaItemUi>?>(null)
    private val localCtaList = MutableStateFlow<List<CtaItemUi>?>(null)

    init {
        CelloLog.d(TAG, "init")
        // The scope is created inline and not kept, so this load is never cancelled by the
        // repository.
        if (autoLoad) CoroutineScope(Dispatchers.Default).launch { refresh() }
    }

    /**
     * Both flows start at null, so combine emits at once. Example: remote null and local
     * priorities [2, 1] give [1, 2]. After a successful fetch, the remote list is used alone.
     */
    override fun getAll() =
        remoteCtaList.combine(localCtaList) { a, b ->
            (a ?: b.orEmpty()).sortedBy { it.priority }
        }

    override suspend fun networkFetch(): List<CtaItemUi>? {
        CelloLog.d(TAG, "networkFetch")
        val response = apiService.getCtaCards()
        if (response.isSuccessful && response.body() != null) {
            response.body()?.result?.map {
                // A card with an empty activity name but a webview URL becomes a generic
                // questionnaire, so the supportedMap check in filtrationCondition keeps it.
                if (catchGenericQuestionnaireCondition(it)) it.activityName =
                    ActivityName.GENERIC_QUESTIONNAIRE.key
                it
            }?.also { CelloLog.i(TAG, "networkFetch - success") }?.asSequence()
                ?.filter(::filtrationCondition)?.map(::apiToDomainModel)
                ?.plus(localService.getAll())?.sortedBy { it.priority }
                ?.toList()?.let { return it }
        }
        // This is reached on a failed response, a null body or a null result list.
        CelloLog.w(TAG, "networkFetch - error - code={$response.code}")
        return null
    }

    override suspend fun refresh(): Boolean {
        CelloLog.d(TAG, "refresh")
        // Local items are emitted before the network call, so they show while it runs. On failure,
        // remoteCtaList keeps its previous value.
        localCtaList.emit(localService.getAll())
        val response = networkFetch() ?: return false
        remoteCtaList.emit(response)
        return true
    }

    companion object {
        val TAG = CtaRepositoryImpl::class.java.simpleName
        private val supportedMap = ActivityName.values().associateBy { it.key }

        /**
         * Converts API response to Domain Model.
         */
        fun apiToDomainModel(cta: CTACardApi): CtaItemUi {
            val model = CtaItemUi(
                uuid = cta.uuid.orEmpty(),
                activityName = cta.activityName,
                active = cta.isEnabled,
                priority = supportedMap[cta.activityName]?.priority ?: -1,
                title = UiText.StringResource(supportedMap[cta.activityName]?.title ?: StringResourceIds.dummy_title),
                image = supportedMap[cta.activityName]?.image ?: DrawableResources.fes,
                webViewUrl = cta.webviewUrl,
            )
            return model
        }
    }

    private fun catchGenericQuestionnaireCondition(x: CTACardApi) =
        x.activityName.isEmpty() && !x.webviewUrl.isNullOrEmpty()

    /**
     * A card is kept if it is enabled or its last action falls within the last day, and its
     * activity name is supported.
     */
    private fun filtrationCondition(x: CTACardApi) =
        (x.isEnabled || DateUtility.inLastDay(x.lastActionTimestamp)) && x.activityName in supportedMap
}
