/*
 * Shows course days as a RecyclerView list, one button per NewSession, styled by completion status
 * and by its place relative to currentSession. Each bind resets the row to the disabled look, then
 * applies the completed or current styling. It routes clicks to the listener as either an open-day
 * or a locked-day event. The current row also shows the summed task time from
 * getTotalDurationForTasks.
 */
package com.lorvorix.courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.data.NewSession
import com.lorvorix.data.NewSessionItem
import com.ralvino.android.R
import com.ralvino.android.databinding.ActiveCourseDayButtonBinding

class ActiveCourseAdapter(
    var days: Array<NewSession>,
    private val dayClickListener: DayItemClickListener,
    var currentSession: Int
) : RecyclerView.Adapter<ActiveCourseAdapter.CourseDayItemViewHolder>() {

    override fun onBindViewHolder(holder: CourseDayItemViewHolder, position: Int) {
        val day = days[position]
        holder.bind(day, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseDayItemViewHolder {
        return CourseDayItemViewHolder(ActiveCourseDayButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return days.size
    }

    /**
     * Adds each task's seconds, counting null as 0, and formats the total as minutes:seconds;
     * tasks of 90 and 45 seconds give 135, shown as "02:15 min". Minutes past 99 widen the field,
     * so 6000 seconds gives "100:00 min".
     */
    fun getTotalDurationForTasks(tasks: Array<NewSessionItem>): String {
        var sum = 0
        tasks.forEach { sum += it.seconds?.toInt() ?: 0 }
        val timeStr = String.format("%02d:%02d", sum / 60, sum % 60)
        return "$timeStr min"
    }

    inner class CourseDayItemViewHolder(
        private val binding: ActiveCourseDayButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(session: NewSession, position: Int) {
            // Rows are recycled, so the gray disabled look is restored before any branch runs;
            // without this a reused row would keep an old icon or a visible duration.
            binding.durationDayText.visibility = View.GONE
            binding.buttonIcon.setImageResource(R.drawable.ic_course_day_disabled)
            binding.dayNumberText.setTextColor(CelloApplication.getColor(R.color.gray))
            // Status 2 is checked before position, so a row at currentSession with that status
            // gets the completed look and no duration.
            if (session.status == 2) {
                binding.buttonIcon.setImageResource(R.drawable.active_course_completed_new)
                binding.dayNumberText.setTextColor(CelloApplication.getColor(R.color.blue))
            } else if (position == currentSession) {
                binding.buttonIcon.setImageResource(R.drawable.active_course_unlocked_new)
                binding.dayNumberText.setTextColor(CelloApplication.getColor(R.color.green))
                binding.durationDayText.visibility = View.VISIBLE
                binding.durationDayText.text = getTotalDurationForTasks(session.tasks)
            }
            binding.data = session
            // Days after the current session are still locked
            if (position > currentSession) {
                binding.root.setOnClickListener { dayClickListener.onLockedDayClicked() }
            } else {
                binding.root.setOnClickListener { dayClickListener.onDayClicked(position, session) }
            }
        }
    }

    interface DayItemClickListener {
        fun onDayClicked(day: Int, session: NewSession)
        fun onLockedDayClicked()
    }
}
