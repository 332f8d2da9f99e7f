/*
 * Recycler adapter that shows session items in a single row layout, with a thumbnail, an optional
 * therapist photo, a completion overlay and a replay button. Taps on a row or on replay go to
 * SessionItemClickListener with the item, the position and an autoReplay flag. updateData swaps in
 * a whole new array and redraws every row.
 */
package com.lorvorix.courses.session

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.courses.SessionItemViewHandler
import com.lorvorix.data.NewSessionItem
import com.lorvorix.data2.domain.Therapist
import com.lorvorix.utils.GlideUtils.Companion.loadImageWithUrl
import com.ralvino.android.R
import com.ralvino.android.databinding.SessionItemViewBinding

class SessionsAdapter(
    private var sessionItems: Array<NewSessionItem>,

    val sessionItemClickListener: SessionItemClickListener,

    val therapistObject: Therapist?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TEMPLATE_1_ITEM = 1
    }

    override fun getItemCount(): Int {
        return sessionItems.size
    }

    /**
     * There is only one view type, so every holder is a SessionItemViewHolder and the cast in
     * onBindViewHolder holds.
     */
    override fun getItemViewType(position: Int): Int {

        return TEMPLATE_1_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SessionItemViewHolder).bind(sessionItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return SessionItemViewHolder(
            SessionItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class SessionItemViewHolder(private val binding: SessionItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewSessionItem) {
            // The fallback image is set first, so a recycled row whose item has no thumbnailUrl
            // does not keep the previous item's picture.
            binding.sessionImage.setImageResource(R.drawable.thumbnail_nre_fallback)
            item.taskContent?.thumbnailUrl?.let {
                loadImageWithUrl(binding.sessionImage,
                    it,
                    R.drawable.thumbnail_nre_fallback,
                    R.drawable.thumbnail_nre_fallback
                )


            }

            // When personalMsg is null, ptImage is left untouched here, and the same null check is
            // passed to the handler as its last argument.
            if (item.personalMsg != null) {
                loadImageWithUrl(binding.ptImage, therapistObject?.profileImageUrl, R.drawable.pt_image, R.drawable.pt_image)
            }

            // Status 1 means completed. For example, status 1 shows both the overlay and the
            // replay button, while 0 or any other value hides both.
            binding.sessionCompletedImageOverlay.visibility =
                if (item.status == 1) View.VISIBLE else View.GONE
            binding.replayButton.visibility =
                if (item.status == 1) View.VISIBLE else View.GONE
            // Replay reports autoReplay as true, and a tap on the row reports false. In both cases
            // position is the holder's property, read at click time.
            binding.replayButton.setOnClickListener {
                sessionItemClickListener.onSessionClicked(item, position, true)
            }

            binding.handler = SessionItemViewHandler(
                item.displayTitle,
                item.status == 1,
                item.safeDuration.toString(),
                item.personalMsg != null
            )
            binding.root.setOnClickListener {
                sessionItemClickListener.onSessionClicked(item, position, false)
            }
        }

    }


    /**
     * notifyDataSetChanged rebinds every visible row without comparing old and new items.
     */
    fun updateData(sessionItems: Array<NewSessionItem>) {
        this.sessionItems = sessionItems
        notifyDataSetChanged()
    }

    interface SessionItemClickListener {
        fun onSessionClicked(task: NewSessionItem, index: Int, autoReplay: Boolean)
    }


}
