/*
 * Backs a measurement summary screen. It builds the ordered list of card ids for an adapter and
 * keeps the adapter's note, rating and tags in step with a stored activity item. The repositories,
 * adapter and data must be assigned before refreshCards or any update method runs, or reading them
 * throws. Each update sets the adapter state first, then, if an activity item exists, saves it
 * through activityItemRepository on the IO dispatcher.
 */
package com.lorvorix.summary

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvorix.data.database.DatabaseActivityItem
import com.lorvorix.data.entities.MotionMeasurementSummary
import com.lorvorix.data.repository.MeasurementRepository
import app.core.repository.ActivityItemRepository
import com.app.data.ApiResult
import app.core.network.ApiService
import app.core.ui.ActivityViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeasurementSummaryViewModel(
    @Suppress("UNUSED") private val apiService: ApiService
) : ViewModel() {
    lateinit var measurementRepository: MeasurementRepository
    lateinit var activityItemRepository: ActivityItemRepository
    /**
     * When null, refreshCards adds at most card 10, and the update methods change only the adapter
     * state.
     */
    var databaseActivityItem: DatabaseActivityItem? = null
    var editable = false


    lateinit var measurementSummaryAdapter: ActivityViewModelFactory
    lateinit var data: MotionMeasurementSummary


    /**
     * For example, a non-null mainParameter plus a stored item gives [10, 6, 9, 5, 8]; with
     * neither, the list stays empty.
     */
    var cardIds: ArrayList<Int> = arrayListOf()

    val summaryResult = MutableLiveData<ApiResult<MotionMeasurementSummary>>()


    fun refreshCards(editable: Boolean)
    {
        this.editable = editable
        Log.wtf("chocolate", "refreshCards")
        // A new list on each refresh keeps ids from earlier calls from piling up.
        cardIds = arrayListOf()
        // Card ids are the view types the adapter shows, in display order
        if (data.mainParameter != null)
        {
            cardIds.add(10)
        }

        // Stored values are copied into the adapter state before the cards are handed over, so the
        // cards show saved input.
        databaseActivityItem?.let {
            measurementSummaryAdapter.summaryItemState.note = it.note
            measurementSummaryAdapter.summaryItemState.rating = it.rating
            measurementSummaryAdapter.summaryItemState.tags = it.tags

            cardIds.add(6)
            cardIds.add(9)
            cardIds.add(5)
            cardIds.add(8)
        }
        measurementSummaryAdapter.items = cardIds
        measurementSummaryAdapter.notifyDataSetChanged()
        Log.wtf("chocolate", "end RefreshCards")

    }

    // i selects the changed field: 0 = note, 1 = tags, 2 = rating
    suspend fun updateDB(databaseActivityItem: DatabaseActivityItem, i: Int) {
        // The caller suspends until the save finishes, and the repository write stays off the main
        // thread.
        withContext(Dispatchers.IO) {
            when(i)
            {
                0-> databaseActivityItem.also {it.note = it.note  }
                1-> databaseActivityItem.also {it.tags = it.tags  }
                2-> databaseActivityItem.also {it.rating = it.rating }
            }
            // The item passed in already carries the new value, so this one update saves it.
            activityItemRepository.update(databaseActivityItem)
        }

    }

    suspend fun updateNotes(string: String)
    {
        measurementSummaryAdapter.summaryItemState.note = string
        findActivityItem()?.let { dbActivityItem ->
            databaseActivityItem?.note = string
            updateDB(dbActivityItem, 0)
        }
        measurementSummaryAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the current stored item, or null when none has been set.
     */
    private fun findActivityItem(): DatabaseActivityItem? {
        data.perceptionUuid
        return databaseActivityItem
    }

    suspend fun updateRating(rating: Int?)
    {
        measurementSummaryAdapter.summaryItemState.rating = rating
        databaseActivityItem?.rating = rating
        // A null rating is kept as null in both the adapter state and the saved item.
        findActivityItem()?.let { dbActivityItem -> updateDB(dbActivityItem.also {it.rating = rating}, 2) }
    }

    suspend fun updateTags(tags: ArrayList<String>)
    {
        measurementSummaryAdapter.summaryItemState.tags = tags
        findActivityItem()?.let { dbActivityItem ->
            updateDB(dbActivityItem.also {it.tags = tags}, 1)
        }
        // Called after the save completes, so the adapter redraws with the new tags.
        measurementSummaryAdapter.notifyDataSetChanged()
    }


}
