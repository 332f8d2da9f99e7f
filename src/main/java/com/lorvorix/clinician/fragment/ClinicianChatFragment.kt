/*
 * Customizes the Sendbird channel list screen for clinicians: the module is built with
 * ChatClinicianChannelListComponent in place of the default list component and with the header
 * turned off. onBeforeReady and the two bind hooks forward to the library, but log instead of
 * proceeding when the view is gone or binding throws.
 */
package com.lorvorix.clinician.fragment

import android.os.Bundle
import com.lorvorix.utils.CelloLog
import com.sendbird.uikit.fragments.ChannelListFragment
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelListModule
import com.sendbird.uikit.modules.components.ChannelListComponent
import com.sendbird.uikit.modules.components.StatusComponent
import com.sendbird.uikit.vm.ChannelListViewModel

class ClinicianChatFragment : ChannelListFragment() {
    companion object {
        val TAG: String = ClinicianChatFragment::class.java.simpleName
    }

    /**
     * Runs the library's pre-ready setup only while the fragment has a view; with no view it logs
     * and does nothing more.
     */
    override fun onBeforeReady(
        status: ReadyStatus,
        module: ChannelListModule,
        viewModel: ChannelListViewModel
    ) {
        if (view != null) {
            super.onBeforeReady(status, module, viewModel)
        } else {
            CelloLog.e(TAG, "onBeforeReady: view is null")
        }
    }

    override fun onConfigureParams(module: ChannelListModule, args: Bundle) {
        super.onConfigureParams(module, args)
        // Set after super so this value overrides whatever the library configured from args.
        module.params.setUseHeader(false)
    }

    override fun onCreateModule(args: Bundle): ChannelListModule {
        val module = super.onCreateModule(args)
        module.setChannelListComponent(ChatClinicianChannelListComponent())
        return module
    }

    override fun onBindChannelListComponent(
        channelListComponent: ChannelListComponent,
        viewModel: ChannelListViewModel
    ) {
        // Any IllegalStateException from binding is logged with the message below and swallowed,
        // so the component stays unbound for that call; the status hook below follows the same
        // pattern.
        try {
            super.onBindChannelListComponent(channelListComponent, viewModel)
        } catch (e: IllegalStateException) {
            CelloLog.e(TAG, "onBindChannelListComponent: viewLifecycleOwner is null")
        }
    }

    override fun onBindStatusComponent(
        statusComponent: StatusComponent,
        viewModel: ChannelListViewModel
    ) {
        try {
            super.onBindStatusComponent(statusComponent, viewModel)
        } catch (e: IllegalStateException) {
            CelloLog.e(TAG, "onBindStatusComponent: viewLifecycleOwner is null")
        }
    }
}
