package com.lorvorix.simplifiedApp;

import kotlin.jvm.functions.Function1;

import com.lorvorix.base.HomeDataEventProvider;
import com.lorvorix.data2.domain.CtaItemUi;

// Shared callback; the id selects which home screen handler receives the value.
public final class HomeDataCallback implements Function1 {
    public final int id;
    public final SimplifiedHomeFragment fragment;

    public HomeDataCallback(SimplifiedHomeFragment simplifiedHomeFragment, int i) {
        this.id = i;
        this.fragment = simplifiedHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        int i = this.id;
        SimplifiedHomeFragment simplifiedHomeFragment = this.fragment;
        // The id fixes the expected value type: 0 HomeEvent, 1 CtaItemUi, 2 Integer, any other id
        // CtaEvent. A value of another type throws ClassCastException.
        switch (i) {
            case 0:
                result = SimplifiedHomeFragment.onHomeEvent(simplifiedHomeFragment, (HomeDataEventProvider.HomeEvent) obj);
                break;
            case 1:
                result = SimplifiedHomeFragment.onQuestionnaireCtaChanged(simplifiedHomeFragment, (CtaItemUi) obj);
                break;
            case 2:
                // The Integer is passed boxed, so a null value reaches the handler without
                // throwing here.
                result = SimplifiedHomeFragment.onPtCountChanged(simplifiedHomeFragment, (Integer) obj);
                break;
            default:
                result = SimplifiedHomeFragment.onCtaEvent(simplifiedHomeFragment, (HomeDataEventProvider.CtaEvent) obj);
                break;
        }
        return result;
    }
}
