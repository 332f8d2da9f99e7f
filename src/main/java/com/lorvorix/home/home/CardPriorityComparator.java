package com.lorvorix.home.home;

import f.r.b.g.c.j;

import java.util.Comparator;

/**
 * Orders CardType values by priority alone; any other type fails the cast.
 */
public final class CardPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return j.K(((HomeFragmentViewModel.CardType) first).priority, ((HomeFragmentViewModel.CardType) second).priority);
    }
}
