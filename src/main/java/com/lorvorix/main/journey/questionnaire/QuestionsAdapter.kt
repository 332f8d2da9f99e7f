/*
 * Shows one row per question, and each row gets the answers to that question from several
 * questionnaires. bind sets the question title, a signed change from the first answer to the last,
 * and a strip of emoji views with one view per answer. Rows are recycled, so the strip is cleared
 * before it is rebuilt.
 */
package com.lorvorix.main.journey.questionnaire

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.data.ServerAnswerModel
import com.lorvorix.main.journey.JourneyUtil
import com.ralvino.android.databinding.EmojiItemBinding2
import com.ralvino.android.databinding.QuestionnaireQuesRowBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format
import java.util.Locale

/**
 * parameters is a var, but assigning it does not notify the adapter.
 */
class QuestionsAdapter(val context: Context, var parameters: List<List<ServerAnswerModel>>):
RecyclerView.Adapter<QuestionsAdapter.ViewHolder>(){

    inner class ViewHolder(private val binding: QuestionnaireQuesRowBinding):RecyclerView.ViewHolder(binding.root){
        @SuppressLint("SetTextI18n")
        fun bind(answers: List<ServerAnswerModel>){
            val symbol = DecimalFormatSymbols(Locale.US)
            // The pattern always shows a sign, so 3 becomes "+3" and -2 becomes "-2". Locale.US
            // fixes the symbols whatever the device locale.
            val decimalFormat: Format = DecimalFormat("+#;-#",symbol)
            if (answers.isNotEmpty()){
                binding.quesText.text = answers.first().questionId?.let{ JourneyUtil.getQuestionTitleFromID(it)}

                // The change is the last answer minus the first, so answers "2" and "5" give 3.
                // With a single answer it is 0.
                val difference = answers.last().answerId?.toInt()?.minus(answers.first().answerId!!.toInt())

                // Only ±1 uses the singular, so 3 reads "+3 points up" and -1 reads "-1 point".
                val point = if (difference!=-1&&difference!=1){"${decimalFormat.format(difference)} points"}else{"${decimalFormat.format(difference)} point"}

                if (difference!!>0){
                    binding.differText.text = "$point up"
                }else if (difference<0){
                    binding.differText.text = point
                }else{
                    binding.differText.text = "No change"
                }

                // A recycled holder still holds the previous question's emoji views.
                binding.linear.removeAllViews()
                for (i in answers.indices){
                    // The view is inflated without a parent and attached by addView below.
                    val _binding = EmojiItemBinding2.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    answers[i].answerId?.let {
                        _binding.emojiIcon.setImageResource(JourneyUtil.getQuestionnaireFromAnswerID(it.toInt()))
                        _binding.emojiScore.text = it
                    }

                    // The first and last icons get no padding. Icons in between get 15 px on every
                    // side.
                    if (i==0||i==answers.size-1){
                        _binding.emojiIcon.setPadding(0,0,0,0)
                    }else{
                        _binding.emojiIcon.setPadding(15,15,15,15)
                    }

                    // emojiView is hidden only on the final entry.
                    if (i==answers.size-1){
                        _binding.emojiView.visibility = View.GONE
                    }
                    binding.linear.addView(_binding.root)
                }
            }
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(parameters[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuestionnaireQuesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return parameters.size
    }
}
