/*
 * Shows a scrolling list of journey activity cards, with a row of category chips that filter it.
 * onCreate binds the layout, sets up the app bar fade and a scroll-to-top button, then registers
 * an observer on viewModel.activities before requesting the data. On success the chips are built
 * and an adapter is created with the full list. Tapping a chip asks the view model for that
 * category's cards and hands them to the same adapter. The empty box shows when the loaded or
 * filtered list has no items.
 */
package com.lorvorix.main.journey

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.data.domain.JourneyCardType
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.google.android.material.chip.Chip
import com.ralvino.android.ColorIds
import com.ralvino.android.FontIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.ActivityJourneyCardsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class JourneyCardsActivity : Hilt_JourneyCardsActivity() {

    lateinit var binding: ActivityJourneyCardsBinding
    /**
     * This is set only after a successful load with items; before that, the safe call in
     * refreshData skips the update.
     */
    private var cardsCardsAdapter: JourneyCardsAdapter? = null
    private val viewModel by viewModels<JourneyViewModel>()

    companion object {
        val TAG: String = JourneyCardsActivity::class.java.simpleName
        const val MIXPANEL = "all_activities"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJourneyCardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = CelloApplication.getString(StringResourceIds.activity)
        appBarHandler()
        networkCallsHit()
    }

    override fun setToolbarView() {
        toolbarTitle = binding.toolbar.toolbarTitle
        toolbar = binding.toolbar.toolbarr
    }

    private fun appBarHandler() {
        var alpha = 0f
        toolbarTitle.alpha = 0f
        // Fade the header out and the toolbar title in as the app bar collapses
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffSet ->
            alpha = abs(verticalOffSet.toFloat() / appBarLayout.totalScrollRange)
            // The header fades 2.5 times faster than the collapse, so at 0.4 collapsed its alpha
            // is 1 - 0.4 * 2.5 = 0 and it is fully hidden.
            binding.header.alpha = 1 - (alpha * 2.5f)
            // The title fades in at twice the collapse rate and reaches 1 at half collapse (0.5 *
            // 2.0).
            toolbarTitle.alpha = (0f + (alpha * 2.0f))
        }

        // The button hides after returning to the top and reappears on the next downward scroll.
        binding.upBtn.setOnClickListener {
            binding.recyclerView.smoothScrollToPosition(0)
            binding.upBtn.visibility = View.GONE
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolling (positive dy) changes the button; scrolling up never
                // hides it.
                if (dy > 0)
                    binding.upBtn.visibility = View.VISIBLE
            }
        })
    }

    private fun networkCallsHit() {
        viewModel.activities.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    CelloLog.d(
                        TAG,
                        "activities call success - result " + it.data
                    )
                    binding.progressBar.visibility = View.GONE
                    // Chips are built only after a successful load, and the adapter then receives
                    // the unfiltered list.
                    initCategories()
                    adapterSetup(it.data)
                }
                Status.LOADING -> {
                    CelloLog.d(TAG, "activities loading")
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    CelloLog.d(TAG, "activities call fail - code " + it.message)
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        // The request is sent after the observer is attached, so the observer receives the
        // loading, success or error states.
        viewModel.getJourneyWalkActivities(false)
    }

    private fun initCategories() {
        JourneyCategories.entries.forEach { journeyCategory ->
            binding.journeyChipGroup.addView(
                Chip(this).apply {
                    text = journeyCategory.text
                    chipStrokeColor = getColorStateList(ColorIds.category_chip_state_list)
                    chipStrokeWidth = 3f
                    chipBackgroundColor = getColorStateList(ColorIds.bgr)
                    setTextColor(getColorStateList(ColorIds.category_chip_state_list))
                    typeface = Typeface.create(
                        ResourcesCompat.getFont(this@JourneyCardsActivity, FontIds.noir_no1),
                        Typeface.NORMAL
                    )
                    textSize = 14f
                    isChipIconVisible = false
                    isCheckedIconVisible = false
                    isCheckable = true
                    // View all starts checked, which matches the unfiltered list that adapterSetup
                    // shows first.
                    if (journeyCategory.category == JourneyCategories.VIEW_ALL.category) {
                        isChecked = true
                    }
                    setOnClickListener {
                        MixpanelUtils.trackClick(MIXPANEL, "\\${this.text} tab")
                        this.isChecked = true
                        // The list returns to the top before its contents are swapped for the
                        // chosen category.
                        binding.recyclerView.smoothScrollToPosition(0)
                        refreshData(journeyCategory.category)
                    }
                }
            )
        }
    }

    private fun refreshData(type: JourneyCardType) {
        type.run {
            // Inside the inner run, this@run refers to the innermost lambda's receiver, the
            // filtered list, so the adapter gets the cards and not the type.
            viewModel.getFilteredCards(this@run).run {
                if (isEmpty()) binding.emptyBox.visibility = View.VISIBLE else binding.emptyBox.visibility = View.GONE
                cardsCardsAdapter?.updateItems(this@run)
            }
        }
    }

    private fun adapterSetup(result: List<Any>?) {
        // For a null or empty result no adapter is created, and only the empty box is shown.
        if (!result.isNullOrEmpty()) {
            binding.emptyBox.visibility = View.GONE
            cardsCardsAdapter = JourneyCardsAdapter(this)
            binding.recyclerView.run {
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                layoutManager = LinearLayoutManager(context)
                adapter = cardsCardsAdapter
                // The view cache holds as many off-screen item views as there are cards.
                setItemViewCacheSize(result.size)
                cardsCardsAdapter?.updateItems(result)
            }
        } else binding.emptyBox.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Analytics events are sent before the binding is released and the activity is torn down.
        MixpanelUtils.trackScreen(MIXPANEL)
        MixpanelUtils.trackClick(MIXPANEL, "back")
        binding.unbind()
        super.onDestroy()
    }

    @Keep
    enum class JourneyCategories(val category: JourneyCardType, val text: String) {
        VIEW_ALL(category = JourneyCardType.ALL, text = "View all"),
        WALKS(category = JourneyCardType.WALK, text = "Walks"),
        PT_SESSIONS(category = JourneyCardType.PTSession, text = "PT sessions"),
        COURSES(category = JourneyCardType.COURSE, text = "Courses"),
        GOALS(category = JourneyCardType.GOALS, text = "Goals"),
        QUESTIONNAIRES(category = JourneyCardType.QUESTIONNAIRE, text = "Questionnaires"),
        RANGE_OF_MOTION(category = JourneyCardType.MOTION, text = "Range of motion"),
        RUNNING(category = JourneyCardType.RUNNING, text = "Running"),
        STAIRS(category = JourneyCardType.STAIRS, text = "Stairs"),
        PT_TEST(category = JourneyCardType.PTTests, text = "PT tests"),
        EVENTS(category = JourneyCardType.EVENTS, text = "Events")
    }
}
