/*
 * Each call returns the ViewModelStore of the activity the fragment is attached to.
 */
package com.lorvorix.clinician.addPatient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> by { fragment.requireActivity().viewModelStore }
