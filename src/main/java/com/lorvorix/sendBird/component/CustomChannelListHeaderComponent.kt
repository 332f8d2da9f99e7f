/*
 * Builds the channel-list header from a custom toolbar binding: a white toolbar titled
 * "Conversations" with a back icon. Tapping that icon goes to the UIKit's onLeftButtonClicked. No
 * right-button listener is set here.
 */
package com.lorvorix.sendBird.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvorix.CelloApplication
import com.sendbird.uikit.modules.components.HeaderComponent
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import com.ralvino.android.Style
import com.ralvino.android.databinding.SendbirdListCustomToolbarBinding

class CustomChannelListHeaderComponent : HeaderComponent() {

    /**
     * Assigned only in onCreateView. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customHeader: SendbirdListCustomToolbarBinding

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): View {

        customHeader = SendbirdListCustomToolbarBinding.inflate(inflater, parent, false)
        customHeader.toolbar.setBackgroundColor(CelloApplication.getColor(ColorIds.white))
        customHeader.toolbar.setTitle("Conversations")
        // The title style is applied with the context passed in, while the background colour is
        // read through CelloApplication.
        customHeader.toolbar.setTitleTextAppearance(context, Style.Txt18NoirBlackBold)
        customHeader.toolbar.setNavigationIcon(DrawableResources.cello_back)
        customHeader.toolbar.setNavigationOnClickListener { onLeftButtonClicked(it) }

        return customHeader.root
    }


}
