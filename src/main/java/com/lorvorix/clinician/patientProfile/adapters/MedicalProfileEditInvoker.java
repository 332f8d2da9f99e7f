/*
 * A Kotlin callback that receives a picked date or time string and passes it to the matching
 * static handler on the adapter's view holder. The device row and the adapter captured at
 * construction go along with it.
 */
package com.lorvorix.clinician.patientProfile.adapters;

import kotlin.jvm.functions.Function1;

import com.lorvorix.data2.entities.MedicalDeviceEditUI;

public final class MedicalProfileEditInvoker implements Function1 {
    public final int kind;
    public final MedicalDeviceEditUI device;
    public final MedicalProfileEditAdapter adapter;

    public MedicalProfileEditInvoker(MedicalDeviceEditUI medicalDeviceEditUI, MedicalProfileEditAdapter medicalProfileEditAdapter, int kind) {
        this.kind = kind;
        this.device = medicalDeviceEditUI;
        this.adapter = medicalProfileEditAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MedicalProfileEditAdapter.ViewHolder.onDatePicked(this.device, this.adapter, (String) obj);
            // Any kind other than 0, including negative values, is treated as a picked time.
            default:
                return MedicalProfileEditAdapter.ViewHolder.onTimePicked(this.device, this.adapter, (String) obj);
        }
    }
}
