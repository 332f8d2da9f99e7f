/*
 * Supplies one swipeable pager page per WhatsNewPopUp.WhatsNewData entry, in declaration order.
 * Each page is inflated from a data-bound layout, filled with its entry's title, subtitle and
 * image, and added to the container. The root view is also returned as the page's key object,
 * which isViewFromObject and destroyItem depend on.
 */
package com.lorvorix.main.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.ralvino.android.LayoutIds
import com.ralvino.android.databinding.WhatsNewItemBinding

class WhatsNewAdapter(val context: Context) : PagerAdapter() {

    override fun getCount(): Int {
        // The page count follows the enum size, so adding an entry adds a page.
        return WhatsNewPopUp.WhatsNewData.values().size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val whatsNewData = WhatsNewPopUp.WhatsNewData.values()[position]

        val binding = DataBindingUtil.inflate<WhatsNewItemBinding>(LayoutInflater.from(context), LayoutIds.whats_new_item, container, false).apply {
            whatsNewTitle.text = whatsNewData.title
            whatsNewSubTitle.text = whatsNewData.subtitle
            whatsNewImage.setImageResource(whatsNewData.image)
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
