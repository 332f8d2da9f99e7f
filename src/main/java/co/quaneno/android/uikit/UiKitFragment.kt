package co.quaneno.android.uikit

import android.os.Bundle

import androidx.fragment.app.Fragment

import co.quaneno.android.core.internal.di.KoinInstance

import org.koin.android.ext.koin.androidContext

open class UiKitFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext is safe here because the fragment is attached before onCreate.
        KoinInstance.koinApp.androidContext(requireContext())
    }

    // Nothing is stopped on destroy: the kit's Koin application is the SDK's one process-wide
    // container, which the next screen and the SDK itself still use, and the global Koin context
    // belongs to the host app.
}
