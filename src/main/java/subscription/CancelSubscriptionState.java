package subscription;

/**
 * State of the cancel-subscription screen that its layout is bound to. The screen builds a fresh
 * one in each onCreate; it holds nothing yet that the layout reads.
 */
public final class CancelSubscriptionState {
    public CancelSubscriptionState() {
    }
}
