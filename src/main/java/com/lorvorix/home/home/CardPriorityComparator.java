/*
 * Orders home card types by their priority number, ascending, so a card with a lower value comes
 * first when the home card list is sorted.
 */
package com.lorvorix.home.home;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CardPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((HomeFragmentViewModel.CardType) first).priority, ((HomeFragmentViewModel.CardType) second).priority);
    }
}
