package jahirfiquitiva.libs.blueprint.billing;

/**
 * Stand-in for the store's billing service, which is not rebuilt here: no purchase is ever made,
 * so every donation answers unpaid.
 */
public final class DonationBilling {

    /** Asks for the product and tells whether it was paid for. */
    public boolean purchase(String productId) {
        // productId is ignored and no store is asked, unlike Google Play Billing, which shows a
        // purchase screen.
        return false;
    }
}
