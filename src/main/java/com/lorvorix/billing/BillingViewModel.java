/*
 * Holds the payment configuration, read once from the repository at construction. It turns a pair
 * of billing product details into a subscription offer whose discount is measured against a base
 * product.
 */
package com.lorvorix.billing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;
import com.lorvorix.data.ConfigObject;
import com.lorvorix.data.PaymentConfig;
import com.lorvorix.data.repository.ConfigRepository;

import db.AppLog;

import subscription.SubscriptionOffer;

public final class BillingViewModel extends ViewModel {

    private static final String TAG = "BillingViewModel";

    public final MutableLiveData<Boolean> boolLiveData = new MutableLiveData<>();
    public PaymentConfig paymentConfig;

    public BillingViewModel(final ConfigRepository configRepository) {
        super();

        AppLog.debug(TAG, "init");

        final ConfigObject configObject = configRepository.get_configObject();
        if (configObject != null) {
            final PaymentConfig paymentConfig = configObject.getPaymentConfig();
            // paymentConfig stays null when the repository has no config object or that config has
            // no payment section, so readers must check it.
            if (paymentConfig != null) this.paymentConfig = paymentConfig;
        }
    }

    public final SubscriptionOffer createOffer(
            final int position, final SkuDetails product, final SkuDetails baseProduct) {
        // The discount is the fraction saved relative to the base price, and only when the product
        // is cheaper. For example, 30,000,000 against 60,000,000 micros gives 1 - 0.5 = 0.5, while
        // an equal or higher price gives null.
        final Float discount =
                product.getPriceAmountMicros() < baseProduct.getPriceAmountMicros()
                        ? 1 - (float) product.getPriceAmountMicros() / baseProduct.getPriceAmountMicros()
                        : null;
        return new SubscriptionOffer(
                position,
                product.getSku(),
                product.getPrice(),
                baseProduct.getPrice(),
                discount,
                product.getFreeTrialPeriod(),
                product);
    }
}
