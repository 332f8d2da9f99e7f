/*
 * Feeds the questionnaire answers to a data-binding list. It keeps the item list from the
 * constructor and fills each row with its question, its answer text and that answer's numeric
 * value as text, always using the same row layout.
 */
package com.lorvorix.questionnaires.ampproQuestionnaire.summary

import com.lorvorix.base.BaseDataBindingAdapter
import com.lorvorix.data2.entities.AmppoSummaryQuestion
import com.ralvino.android.LayoutIds
import com.ralvino.android.databinding.AmpproSummaryItemBinding

class AmproSummaryAdapter(
    var list: List<AmppoSummaryQuestion>
) : BaseDataBindingAdapter<AmpproSummaryItemBinding, AmppoSummaryQuestion>(list) {

    private val layoutId = LayoutIds.amppro_summary_item

    override fun bind(binding: AmpproSummaryItemBinding, item: AmppoSummaryQuestion) {
        binding.apply {
            quesTextTv.text = item.questionText
            ansTextTv.text = item.answerText
            scoreTv.text = item.answerNumericValue.toString()
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
