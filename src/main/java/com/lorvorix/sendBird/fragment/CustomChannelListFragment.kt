package com.lorvorix.sendBird.fragment

import android.os.Bundle
import com.lorvorix.sendBird.component.CustomChannelListHeaderComponent
import com.lorvorix.utils.CelloLog
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelListModule
import com.sendbird.uikit.vm.ChannelListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The full list of the user's chat channels, under the app's own header with a back button.
 */
@AndroidEntryPoint
class CustomChannelListFragment : Hilt_CustomChannelListFragment() {

    companion object {
        val TAG: String = CustomChannelListFragment::class.java.simpleName
    }

    override fun onCreateModule(args: Bundle): ChannelListModule {
        val module = super.onCreateModule(args)
        module.setHeaderComponent(CustomChannelListHeaderComponent())
        return module
    }

    override fun onBeforeReady(status: ReadyStatus, module: ChannelListModule, viewModel: ChannelListViewModel) {
        if (view != null) {
            super.onBeforeReady(status, module, viewModel)
        } else {
            CelloLog.e(TAG, "onBeforeReady: view is null")
        }
    }
}
