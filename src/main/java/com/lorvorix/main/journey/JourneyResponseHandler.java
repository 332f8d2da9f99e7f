/*
 * Maps index 0 to onDaysResult, 1 to onActivitiesResult, 2 to onProgressResult and any other value
 * to onReportsResult, passing the stored fragment and the argument.
 */
package com.lorvorix.main.journey;

import kotlin.jvm.functions.Function1;

import com.lorvorix.retrofit.ResponseResource;

// Routes a response to one of the fragment's result handlers, chosen by index.
public final class JourneyResponseHandler implements Function1 {
    public final int index;
    public final JourneyFragment fragment;

    public JourneyResponseHandler(JourneyFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke( Object obj) {
        switch (index) {
            case 0:
                return JourneyFragment.onDaysResult(fragment, (ResponseResource) obj);
            case 1:
                return JourneyFragment.onActivitiesResult(fragment, (ResponseResource) obj);
            case 2:
                return JourneyFragment.onProgressResult(fragment, (ResponseResource) obj);
            default:
                return JourneyFragment.onReportsResult(fragment, (ResponseResource) obj);
        }
    }
}
