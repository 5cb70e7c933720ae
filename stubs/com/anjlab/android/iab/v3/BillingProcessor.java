// Stand-in for the in-app billing library: it answers unpaid and grants no purchase; each purchase or
// subscription asked for is logged and reported to the handler as a billing error.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class BillingProcessor {
    public static final int BILLING_UNAVAILABLE = 3;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.handler = handler;
    }

    public boolean isPurchased(String productId) {
        return false;
    }

    public boolean isSubscribed(String productId) {
        return false;
    }

    public boolean purchase(Activity activity, String productId) {
        Log.i("Billing", "purchase " + productId);
        // This always reports an error, unlike the library, which opens the purchase flow.
        handler.onBillingError(BILLING_UNAVAILABLE, null);
        return false;
    }

    public boolean subscribe(Activity activity, String productId) {
        Log.i("Billing", "subscribe " + productId);
        handler.onBillingError(BILLING_UNAVAILABLE, null);
        return false;
    }
}
