package co.quaneno.android.uikit

import android.os.Bundle

import androidx.fragment.app.Fragment

import co.quaneno.android.core.internal.di.KoinInstance

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin

open class UiKitFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext is safe here because the fragment is attached before onCreate.
        KoinInstance.koinApp.androidContext(requireContext())
    }

    override fun onDestroy() {
        // stopKoin shuts down the global Koin context, so it affects any other component still
        // using it.
        stopKoin()
        super.onDestroy()
    }
}
