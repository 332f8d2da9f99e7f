/*
 * Gives dialog fragments a Compose body plus feedback when the network changes. onCreate reads the
 * starting connectivity status into status. Each onCreateView then starts a collector that
 * compares every new status with the stored one before storing it, so the Available and
 * Unavailable messages fire only on a transition. Subclasses supply only SetComposeContent, and
 * may call the full-screen and snackbar helpers.
 */
package com.lorvorix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.compose.content
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.NetworkConnectivityObserver
import com.lorvorix.utils.NetworkConnectivityObserver.Status.Available
import com.lorvorix.utils.NetworkConnectivityObserver.Status.Unavailable
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

abstract class BaseComposeDialogFragment : DialogFragment(), LifecycleObserver {

    /**
     * Created in onCreate from the application context; it is lateinit, so it relies on onCreate
     * running before onCreateView.
     */
    private lateinit var connectivityObserver: NetworkConnectivityObserver
    /**
     * Last seen connectivity status; it is public and lateinit, so reading it before onCreate
     * throws.
     */
    lateinit var status: NetworkConnectivityObserver.Status

    @Composable
    abstract fun SetComposeContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        connectivityInit()
    }

    private fun connectivityInit() {
        connectivityObserver = NetworkConnectivityObserver(requireContext().applicationContext)
        status = connectivityObserver.getCurrentConnectivityStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The collector runs in viewLifecycleOwner's scope, so it is cancelled when the view is
        // destroyed and started again with each new view.
        observeNetworkConnectivity()

        return content {
            SetComposeContent()
        }
    }

    private fun observeNetworkConnectivity() {
        viewLifecycleOwner.lifecycleScope.launch {
            connectivityObserver.observe().collect { newStatus ->
                if (newStatus == Available) {
                    if (status != newStatus) {
                        CelloLog.d(BaseComposeFragment.TAG, "connection status: Available")
                    }
                } else if (newStatus == Unavailable) {
                    if (status != newStatus) {
                        CelloLog.d(BaseComposeFragment.TAG, "connection status: Lost")
                        showNetworkLostMessage()
                    }
                } else {
                    CelloLog.d(BaseComposeFragment.TAG, "connection status: Losing")
                }
                status = newStatus
            }
        }
    }

    fun setFullScreenConfiguration() {
        // Does nothing while the dialog or its window is null.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun showNetworkLostMessage() {
        showSnackbarMessage("No internet connection, check you network please!")
    }

    fun showSnackbarMessage(message: String) {
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG
        ).show()
    }

    companion object {
        val TAG: String = BaseComposeDialogFragment::class.java.simpleName
    }
}
