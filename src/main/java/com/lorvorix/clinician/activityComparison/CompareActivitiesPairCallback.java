/*
 * Exposes m254invoke$lambda7$lambda3$lambda1 as a Kotlin Function2, casting the first argument to
 * Integer and the second to CareLogUi; arguments of any other type throw ClassCastException.
 */
package com.lorvorix.clinician.activityComparison;

import kotlin.jvm.functions.Function2;

import com.lorvorix.data2.domain.careLog.CareLogUi;

public final class CompareActivitiesPairCallback implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return CareLogCompareFragmentKt$CompareActivitiesContent$3.m254invoke$lambda7$lambda3$lambda1((Integer) first, (CareLogUi) second);
    }
}
