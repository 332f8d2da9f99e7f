/*
 * Each call returns the host activity's default view-model factory, read through requireActivity
 * at call time.
 */
package com.lorvorix.clinician.addPatient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> by { fragment.requireActivity().defaultViewModelProviderFactory }
