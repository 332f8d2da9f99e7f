/*
 * Shows one progress card per JourneyProgressParameters entry and draws each card's chart through
 * GraphUtility. The adapter-wide filterType and interval are shared by every card and read again
 * on each bind. updateData replaces both and redraws every card. Each bind sets the title and
 * units text, then either records an empty-state event and hides the stats row, or shows the row
 * and picks a chart mode from filterType.
 */
package com.lorvorix.main.journey.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.data.domain.JourneyProgressParameters
import com.lorvorix.main.journey.graph.GraphUtility
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.R
import com.ralvino.android.databinding.ProgressCardViewBinding
import org.json.JSONObject
import java.util.Date

class JourneyProgressAdapter(val context: Context, var parameters: List<JourneyProgressParameters>) :
    RecyclerView.Adapter<JourneyProgressAdapter.ViewHolder>() {

    /**
     * Chart mode read in bind: 0 is weekly, 1 is monthly and 2 is the last walks. Any other value
     * leaves the chart undrawn while the stats row stays visible.
     */
    var filterType = 0
    var interval: Pair<Date, Date> = Pair(Date(), Date())

    inner class ViewHolder(private val binding: ProgressCardViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: JourneyProgressParameters) {
            // A new GraphUtility is built on every bind, so it always gets the interval and
            // filterType current at that moment, plus this card's max, min and average text views.
            val graphUtility: GraphUtility = GraphUtility(
                context,
                interval,
                Triple(binding.maxValue, binding.minValue, binding.avgValue),
                filterType,
                binding.journeyChart,
                item.minMax as Pair<Float, Float>
            )

            // Step length asymmetry gets a fixed string resource as its title instead of the title
            // carried in info.
            if (item.info?.gpEnum == "STEP_LENGTH_ASYMMETRY") {
                binding.title.text = CelloApplication.getString(R.string.asymmetry_title)
            } else {
                binding.title.text = item.info?.title
            }
            // Cleared first because a recycled holder still shows the previous card's units. It
            // stays empty when info or units is null.
            binding.unitText.text = ""
            item.info?.units?.let {
                // Step rate shows a fixed per-minute label. Other units are wrapped in
                // parentheses, so a unit of cm shows as "(cm)".
                binding.unitText.text =
                    if (item.info?.gpEnum == "STEP_RATE") CelloApplication.getString(R.string.step_minute) else "($it)"
            }
            binding.cardView.visibility = View.VISIBLE

            // When list is null, nothing below runs: no event is tracked and stateLinear keeps
            // whatever visibility the recycled view last had.
            item.list?.let {
                if (it.isEmpty()) {
                    MixpanelUtils.mixpanelTrack("Progress card - empty state")
                    binding.stateLinear.visibility = View.GONE
                } else {
                    MixpanelUtils.mixpanelTrack(
                        "Progress card - 5 walks",
                        JSONObject().put("valid walks", it.size)
                    )

                    binding.stateLinear.visibility = View.VISIBLE
                    when (filterType) {
                        0 -> {
                            graphUtility.updateChartWeekly(item.list)
                        }
                        1 -> {
                            graphUtility.updateChartMonthly(item.list)
                        }
                        2 -> {
                            graphUtility.updateWithLastWalks(item.list)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ProgressCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(parameters[position])
    }

    override fun getItemCount() = parameters.size

    /**
     * Both fields are set before notifyDataSetChanged because each rebind reads them when it
     * builds its GraphUtility.
     */
    fun updateData(filterType: Int, interval: Pair<Date, Date>) {
        this.filterType = filterType
        this.interval = interval
        notifyDataSetChanged()
    }
}
