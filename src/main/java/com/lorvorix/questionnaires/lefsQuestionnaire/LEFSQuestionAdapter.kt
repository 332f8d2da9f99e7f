/*
 * Shows one LEFS question as a vertical list: a title row, then one row per answer option, with
 * the row kind picked from each item's runtime class. Tapping an option does several things in
 * order. It marks that option selected and clears the others, and it records the answer through
 * the view model and on the question object. It then redraws the whole list and, 200 ms later,
 * tells the listener which position was tapped. The question field must be set before any tap;
 * otherwise updateAnswer gets an empty question id and nothing is written to a question.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.utils.CelloLog
import com.ralvino.android.databinding.LefsOptionViewBinding
import com.ralvino.android.databinding.LefsTitleViewBinding

class LEFSQuestionAdapter(

    private val context: Activity,
    var items: ArrayList<Any>,
    var model: LEFSQuestionsViewModel,
    var listener: LEFSListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TITLE = 1
        const val OPTION = 2
    }

    interface LEFSListener {
        fun onOptionSelected(index: Int)
    }

    /**
     * Set by the hosting fragment after construction. Taps read it for the question id and write
     * the chosen answer back into it.
     */
    var question: LEFSQuestion? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only LEFSQuestion and LEFSOption items are allowed. Any other object in items logs and
     * throws, so callers must fill the list with just these two types.
     */
    override fun getItemViewType(position: Int): Int {

        return when (items[position]) {
            is LEFSQuestion -> TITLE
            is LEFSOption -> OPTION
            else -> {
                CelloLog.i("LEFSQuestionAdapter", "unsupported item type")
                throw IllegalArgumentException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (items[position]) {
            is LEFSQuestion -> (holder as TitleViewHolder).bind(items[position] as LEFSQuestion)
            is LEFSOption -> (holder as OptionViewHolder).bind(
                items[position] as LEFSOption,
                position
            )
            else -> {
                CelloLog.i(
                    "LEFSQuestionAdapter",
                    "no holder for item as position: $position"
                )

                throw IllegalArgumentException()

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TITLE -> {
                val binding = LefsTitleViewBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }
            OPTION -> {
                val binding = LefsOptionViewBinding.inflate(inflater, parent, false)
                OptionViewHolder(binding)
            }
            else -> {

                CelloLog.i(
                    "LEFSQuestionAdapter",
                    "no holder for viewType: $viewType"
                )

                throw IllegalArgumentException()
            }
        }
    }


    inner class TitleViewHolder(private val binding: LefsTitleViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LEFSQuestion) {
            binding.subtitle.text = item.questionString
        }
    }

    inner class OptionViewHolder(private val binding: LefsOptionViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set again on every bind, so a recycled holder always reports the
         * item and position it currently shows.
         */
        fun bind(item: LEFSOption, index: Int) {

            binding.progressCardSimpleCardView.setOnClickListener {
                onItemClicked(item, index)
            }

            // Selected and unselected states swap colours. A selected card is filled with the
            // option colour and gets a white icon. An unselected card is white, with the icon
            // tinted in the option colour.
            val background =
                if (item.isSelected) {
                    CelloApplication.getColor(item.selectedColor)
                } else {
                    Color.WHITE
                }

            val foreground =
                if (item.isSelected) {
                    Color.WHITE
                } else {
                    CelloApplication.getColor(item.selectedColor)
                }

            binding.progressCardSimpleCardView.setCardBackgroundColor(background)
            binding.icon.setImageDrawable(CelloApplication.getDrawable(item.image))
            binding.icon.setColorFilter(foreground)
            binding.title.text = item.title
        }
    }

    fun onItemClicked(item: LEFSOption, index: Int) {

        // Selection is by id rather than by object, so if two options shared an id, both would
        // show as selected.
        for (i in items) {
            if (i is LEFSOption) {

                (i).isSelected = (i).id == item.id
            }
        }
        model.updateAnswer(question?.questionId ?: "", item.title, item.id)

        question?.answerId = item.id
        question?.answer = item.title

        // Rebinds every row so the old and new selections both repaint. No per-row change
        // notification is used.
        notifyDataSetChanged()

        // The delay lets the new selection colours show before the listener acts. The index is the
        // adapter position, which counts the title row at 0, so the first option reports 1.
        Handler(Looper.getMainLooper()).postDelayed({
            listener.onOptionSelected(index)
        }, 200)
    }
}
