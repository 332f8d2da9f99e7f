/*
 * Shows the Sendbird UIKit channel list in a Hilt-injected fragment. The header is turned off, and
 * the default list component is replaced by ChatChannelListComponent built from the injected
 * FeatureMapService and ConfigRepository. Superclass steps that need the view or
 * viewLifecycleOwner are guarded: onBeforeReady is skipped without a view, and both bind methods
 * catch IllegalStateException and only log it.
 */
package com.lorvorix.sendBird.chat

import android.os.Bundle
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.sendBird.component.ChatChannelListComponent
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.CelloLog
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelListModule
import com.sendbird.uikit.modules.components.ChannelListComponent
import com.sendbird.uikit.modules.components.StatusComponent
import com.sendbird.uikit.vm.ChannelListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {
    companion object {
        val TAG: String = ChatFragment::class.java.simpleName
    }

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Read in onCreateModule, so both lateinit fields must be injected by then, or access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fcmService: FeatureMapService

    override fun onBeforeReady(
        status: ReadyStatus,
        module: ChannelListModule,
        viewModel: ChannelListViewModel
    ) {
        // Without a view, the superclass setup for this ready status is skipped entirely rather
        // than deferred.
        if (view != null)
            super.onBeforeReady(status, module, viewModel)
        else {
            CelloLog.e(TAG, "onBeforeReady: view is null")
        }
    }

    override fun onConfigureParams(module: ChannelListModule, args: Bundle) {
        super.onConfigureParams(module, args)
        // Runs after super, so this header setting overrides whatever the default configuration
        // applied.
        module.params.setUseHeader(false)
    }

    override fun onCreateModule(args: Bundle): ChannelListModule {
        val module = super.onCreateModule(args)
        module.channelListComponent = ChatChannelListComponent(fcmService,configRepository)
        return module
    }

    /*
    * resolving exception providing viewLifecycleOwner
    * */
    override fun onBindChannelListComponent(channelListComponent: ChannelListComponent, viewModel: ChannelListViewModel) {
        // Only IllegalStateException is caught. When it is thrown, the list component stays
        // unbound for this call, and other exceptions still propagate.
        try {
            super.onBindChannelListComponent(channelListComponent, viewModel)
        }catch (e: IllegalStateException){
            CelloLog.e(TAG, "onBindChannelListComponent: viewLifecycleOwner is null")
        }
    }


    override fun onBindStatusComponent(statusComponent: StatusComponent, viewModel: ChannelListViewModel) {
        // Same guard as the channel list binding, applied to the status component.
        try {
            super.onBindStatusComponent(statusComponent, viewModel)
        }catch (e: IllegalStateException){
            CelloLog.e(TAG, "onBindStatusComponent: viewLifecycleOwner is null")
        }
    }
}
