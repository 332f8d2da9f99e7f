/*
 * Returns the host activity's ViewModelStore on each call, so view models kept there outlive the
 * fragment.
 */
package com.lorvorix.clinician.patientOverview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val thisActivityViewModels: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
