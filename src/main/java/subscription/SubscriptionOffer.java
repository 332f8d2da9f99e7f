package subscription;

import com.android.billingclient.api.SkuDetails;

/**
 * One plan offered on the paywall tab at position: its product id, price, the base plan's price
 * for comparison, the discount against it (null when not cheaper), the free trial period and the
 * store details the purchase is launched with.
 */
public final class SubscriptionOffer {
    public final int position;
    public final String sku;
    public final String price;
    public final String basePrice;
    public final Float discount;
    public final String freeTrialPeriod;
    public final SkuDetails skuDetails;

    public SubscriptionOffer(int position, String sku, String price, String basePrice, Float discount,
                             String freeTrialPeriod, SkuDetails skuDetails) {
        this.position = position;
        this.sku = sku;
        this.price = price;
        this.basePrice = basePrice;
        this.discount = discount;
        this.freeTrialPeriod = freeTrialPeriod;
        this.skuDetails = skuDetails;
    }
}
