/*
 * Shows the cancel-subscription screen by inflating its data-bound layout and attaching a newly
 * created CancelSubscriptionState to the binding as its view model.
 */
package com.lorvorix.billing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvino.android.R;

import bindings.CancelSubscriptionBinding;

import subscription.CancelSubscriptionState;

public final class CancelSubscriptionActivity extends AppCompatActivity {

    public CancelSubscriptionBinding cancelSubscriptionBinding;
    public CancelSubscriptionState cancelViewModel;

    public CancelSubscriptionActivity(){
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            CancelSubscriptionBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_subscription_cancel);
            this.cancelSubscriptionBinding = binding;
        }

        {
            CancelSubscriptionState viewModel = new CancelSubscriptionState();
            this.cancelViewModel = viewModel;
        }
        // This assignment must follow both blocks above, since it needs the binding returned by
        // setContentView and the state object built after it.
        cancelSubscriptionBinding.setViewModel(cancelViewModel);
    }

}
