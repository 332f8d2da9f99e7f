/*
 * Supplies a base fragment that inflates a view binding through the constructor lambda, tracks
 * network connectivity and reports screen visibility to Datadog RUM and Crashlytics. onCreate
 * reads the starting connectivity status. onCreateView inflates the binding and starts collecting
 * connectivity changes. The shared status field lets each emission be compared with the previous
 * one, so the onReconnected and onLostConnection hooks run only when the state changes. onResume
 * and onPause start and stop a RUM view keyed on this fragment instance.
 */
package com.lorvorix.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.NetworkConnectivityObserver
import com.lorvorix.utils.WIPFlag
import com.datadog.android.rum.GlobalRumMonitor
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

abstract class BaseFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB,
) : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter reads it through
     * !!.
     */
    private var _binding: VB? = null
    private lateinit var connectivityObserver: NetworkConnectivityObserver
    /**
     * Holds the last known connectivity state. It is overwritten in onCreate with the observer's
     * current status and again after every emission, and it is sent as the network_status
     * attribute of the RUM view.
     */
    var status: NetworkConnectivityObserver.Status =
        NetworkConnectivityObserver.Status.Unavailable

    /**
     * Subclasses can check this before touching the context or activity, since requireContext and
     * requireActivity throw once the fragment is detached.
     */
    open fun isFragmentAlive() = !isRemoving && !isDetached && context != null

    /** Network connectivity inits here. **/
    private fun connectivityInit() {
        // Uses the application context so the observer does not hold on to this fragment's
        // activity.
        connectivityObserver = NetworkConnectivityObserver(requireContext().applicationContext)
        status = connectivityObserver.currentConnectivityStatus
    }

    private fun observeNetworkConnectivity() {
        // Collection is tied to the view lifecycle, so it is cancelled when the view is destroyed
        // and launched again by the next onCreateView.
        viewLifecycleOwner.lifecycleScope.launch {
            connectivityObserver.observe().collect { connectivityStatus ->
                when (connectivityStatus) {
                    NetworkConnectivityObserver.Status.Available -> {
                        // Hooks fire only on a transition: a stored Unavailable followed by
                        // Available calls onReconnected, while a repeated Available does nothing.
                        if (this@BaseFragment.status != NetworkConnectivityObserver.Status.Available) {
                            CelloLog.d(BaseComposeFragment.TAG, "connection status: Available")
                            onReconnected()
                        }
                    }
                    NetworkConnectivityObserver.Status.Unavailable -> {
                        if (this@BaseFragment.status != NetworkConnectivityObserver.Status.Unavailable) {
                            CelloLog.d(BaseComposeFragment.TAG, "connection status: Lost")
                            showNetworkLostMessage()
                            onLostConnection()
                        }
                    }
                    else -> {
                        // Any other state is only logged, but it is still stored below, so a
                        // following Available or Unavailable counts as a change and runs its hook.
                        CelloLog.d(BaseComposeFragment.TAG, "connection status: Losing")
                    }
                }

                // Updated after the checks so that the comparisons above see the previous state.
                this@BaseFragment.status = connectivityStatus
            }
        }
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: VB
        get() = _binding!!

    fun launchScreen(intent: Intent) {
        requireActivity().startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, because observeNetworkConnectivity reads the lateinit
        // observer.
        connectivityInit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = bindingInflater.invoke(inflater)
        // Started here, not in onCreate, because viewLifecycleOwner throws if it is read before
        // the view is being created.
        observeNetworkConnectivity()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the views of a destroyed hierarchy.
        _binding = null
    }

    open fun onLostConnection() {
    }

    override fun onPause() {
        super.onPause()

        // Uses the same key as the startView in onResume, so each resume and pause pair opens and
        // closes one RUM view for this instance.
        GlobalRumMonitor.get().stopView(
            key = this,
            attributes = mapOf("network_status" to status)
        )
    }

    open fun onReconnected() {
    }

    override fun onResume() {
        super.onResume()

        GlobalRumMonitor.get().startView(
            key = this,
            name = this::class.simpleName ?: "BaseFragment",
            attributes = mapOf("network_status" to status)
        )

        FirebaseCrashlytics.getInstance().log("@@@ Navigated to Fragment: ${this::class.java.simpleName}")
        try {
            // findNavController throws IllegalStateException when the fragment is not inside a
            // navigation host; that case is only printed, so onResume carries on.
            NavigationUtil.addNavigationEventLogger(findNavController())
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        if (WIPFlag.FORCE_VERBOSE_DEBUG) CelloLog.d(
            TAG,
            "@@@ Navigated to Fragment: ${this::class.java.simpleName}"
        )
    }

    internal fun showNetworkLostMessage() {
        // Attached to the activity's content view rather than this fragment's view;
        // requireActivity throws if the fragment is detached.
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            "No internet connection, check you network please!",
            Snackbar.LENGTH_SHORT
        ).show()
    }

    fun showSnackbarMessage(message: String) {
        Snackbar.make(requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
            .show()
    }

    fun showToastMessage(message: String) {
        Toast.makeText(requireActivity().applicationContext, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        val TAG: String = BaseFragment::class.java.simpleName
    }
}
