/*
 * Supplies view-model creation extras: the given producer's result when one is passed, otherwise
 * the host activity's default extras.
 */
package com.lorvorix.clinician.addPatient

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> by {
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
