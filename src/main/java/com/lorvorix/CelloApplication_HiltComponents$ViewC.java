package com.lorvorix;

import dagger.hilt.android.components.ViewComponent;

import android.view.View;

/** Hilt component scoped to a view hosted by an activity. */
public abstract class CelloApplication_HiltComponents$ViewC implements ViewComponent, dagger.hilt.internal.GeneratedComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        @Override
        ViewComponent build();

        /**
         * The view must be set before build(), or Dagger throws.
         */
        @Override
        dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
}
