/*
 * Base for screens drawn with Compose that react to network changes and report view timings to the
 * RUM monitor. onCreate stores the starting connectivity status, and onCreateView starts a
 * collector that compares each new status with the stored one. onResume and onPause open and close
 * a RUM view tagged with that status. Subclasses supply SetComposeContent and may override
 * onReconnected and onLostConnection, which run only when the status actually changes.
 */
package com.lorvorix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.NetworkConnectivityObserver
import com.lorvorix.utils.NetworkConnectivityObserver.Status.Available
import com.lorvorix.utils.NetworkConnectivityObserver.Status.Unavailable
import com.datadog.android.rum.GlobalRumMonitor
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

abstract class BaseComposeFragment : Fragment(), LifecycleObserver {

    private lateinit var connectivityObserver: NetworkConnectivityObserver
    lateinit var status: NetworkConnectivityObserver.Status

    @Composable
    abstract fun SetComposeContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        connectivityInit()
    }

    /**
     * Called from the collector only on a change into Available; it does nothing by default.
     */
    open fun onReconnected() {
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

        // The collector lives in viewLifecycleOwner's scope, so it stops with the view and
        // restarts when a new view is created.
        observeNetworkConnectivity()

        return content {
            SetComposeContent()
        }
    }

    override fun onResume() {
        super.onResume()
        // simpleName is null for anonymous subclasses, hence the fallback name.
        val fragmentName = this::class.simpleName ?: "BaseFragment"
        // status was set in onCreate, so it is initialised here; the map records the status at the
        // moment the view starts.
        GlobalRumMonitor.get().startView(this, fragmentName, mapOf("network_status" to status))
    }

    override fun onPause() {
        super.onPause()
        // Sends the status current at pause, which may differ from the one sent in onResume.
        GlobalRumMonitor.get().stopView(this, mapOf("network_status" to status))
    }

    private fun observeNetworkConnectivity() {
        viewLifecycleOwner.lifecycleScope.launch {
            connectivityObserver.observe().collect { newStatus ->
                if (newStatus == Available) {
                    if (status != newStatus) {
                        CelloLog.d(TAG, "connection status: Available")
                        onReconnected()
                    }
                } else if (newStatus == Unavailable) {
                    if (status != newStatus) {
                        CelloLog.d(TAG, "connection status: Lost")
                        showNetworkLostMessage()
                        onLostConnection()
                    }
                } else {
                    CelloLog.d(TAG, "connection status: Losing")
                }
                // Stored for every emission, including other statuses, so the next comparison is
                // against the latest value.
                status = newStatus
            }
        }
    }

    /**
     * The default shows the lost-connection snackbar; an override replaces that behaviour.
     */
    open fun onLostConnection() {
        showNetworkLostMessage()
    }

    private fun showNetworkLostMessage() {
        showSnackbarMessage("No internet connection, check you network please!")
    }

    fun showSnackbarMessage(message: String) {
        // Anchored to the host activity's content view; requireActivity throws if the fragment is
        // detached.
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG
        ).show()
    }

    companion object {
        val TAG: String = BaseComposeFragment::class.java.simpleName
    }
}
