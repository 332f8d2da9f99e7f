package com.lorvorix.simplifiedApp;

import kotlin.Unit;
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
                simplifiedHomeFragment.onHomeEvent((HomeDataEventProvider.HomeEvent) obj);
                result = Unit.INSTANCE;
                break;
            case 1:
                simplifiedHomeFragment.onQuestionnaireCtaChanged((CtaItemUi) obj);
                result = Unit.INSTANCE;
                break;
            case 2:
                // The handler takes an int, so a null value throws NullPointerException here, as it
                // does in the screen's own observer.
                simplifiedHomeFragment.onPtCountChanged((Integer) obj);
                result = Unit.INSTANCE;
                break;
            default:
                simplifiedHomeFragment.onCtaEvent((HomeDataEventProvider.CtaEvent) obj);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
