/*
 * Wraps FragmentClinicianOverviewBinding.inflate as a one-argument function from a LayoutInflater
 * to the overview binding, kept private to its file.
 */
package com.lorvorix.clinician.patientOverview

import android.view.LayoutInflater
import com.ralvino.android.databinding.FragmentClinicianOverviewBinding

private object ClinicianOverviewFragmentInflater : Function1<LayoutInflater, FragmentClinicianOverviewBinding> {
    override fun invoke(binding: LayoutInflater): FragmentClinicianOverviewBinding {
        return FragmentClinicianOverviewBinding.inflate(binding)
    }
}
