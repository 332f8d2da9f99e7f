package com.lorvorix;

import N5.e_2;

import android.view.View;

/** Hilt component scoped to a view hosted by an activity. */
public abstract class CelloApplication_HiltComponents$ViewC implements e_2, T5.a_2 {
    public interface Builder extends Q5.e_2 {
        @Override
        e_2 build();

        /**
         * The view must be set before build(), or Dagger throws.
         */
        @Override
        Q5.e_2 view(View view);
    }
}
