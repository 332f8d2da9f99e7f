/*
 * Wraps CareLogCompareFragmentKt$CompareActivitiesContent$3$1$1$2.m259invoke$lambda3 as a Kotlin
 * Function1, casting its argument to String.
 */
package com.lorvorix.clinician.activityComparison;

import kotlin.jvm.functions.Function1;

public final class CompareActivitiesNameCallback implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        return CareLogCompareFragmentKt$CompareActivitiesContent$3$1$1$2.m259invoke$lambda3((String) argument);
    }
}
