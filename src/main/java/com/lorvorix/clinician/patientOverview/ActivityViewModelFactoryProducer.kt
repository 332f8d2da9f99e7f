/*
 * Returns the host activity's default view-model factory, looked up through the fragment on each
 * call, so the fragment must be attached.
 */
package com.lorvorix.clinician.patientOverview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val thisActivityViewModels: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
