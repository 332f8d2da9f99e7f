/*
 * A single function object that inflates FragmentCreatePatientBinding from a LayoutInflater
 * wherever a binding-inflate function is expected.
 */
package com.lorvorix.clinician.addPatient

import android.view.LayoutInflater
import com.ralvino.android.databinding.FragmentCreatePatientBinding

internal object FragmentCreatePatientInflater : (LayoutInflater) -> FragmentCreatePatientBinding {
    override fun invoke(p0: LayoutInflater): FragmentCreatePatientBinding = FragmentCreatePatientBinding.inflate(p0)
}
