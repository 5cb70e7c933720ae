/*
 * Base activity that creates one BillingProcessor per instance in onCreate and offers thin
 * wrappers for purchase, subscription and ownership checks. Subclasses call these wrappers from
 * their buttons. The library reports back through billingHandler, whose purchase callback sets
 * isPurchased, and subclasses read that flag when they close. Because bp is only assigned in
 * onCreate, the wrappers must not be called before super.onCreate has run.
 */
package com.tordano.billing;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.util.Random;

public class BaseActivity extends Activity{
    protected  Activity mActivity;
    /**
     * Reset to false on every onCreate and set true only by the purchase callback, so it reflects
     * purchases made while this activity instance is alive.
     */
    protected boolean isPurchased=false;
        BillingProcessor.IBillingHandler billingHandler = new BillingProcessor.IBillingHandler() {
            @Override
            public void onPurchaseHistoryRestored() {

            }

            @Override
            public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
                try {
                    isPurchased=true;

                } catch (Exception ignore) {
                }
            }

            @Override
            public void onBillingInitialized() {

            }

            @Override
            public void onBillingError(int errorCode, @Nullable Throwable error) {
                // Any error code only shows a short toast and leaves isPurchased unchanged.
                showToastMsg("Buy Error");
            }
        };
    private BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity=this;
        isPurchased=false;
        initBilling();
    }

    private void initBilling() {
        bp = new BillingProcessor(this,ConfigVender.LICENSE_KEY, ConfigVender.MERCHANT_ID,billingHandler);

    }
    private void showToastMsg(final String msg) {
         runOnUiThread(new Runnable() {
             @Override public void run() {
                 Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
             } });
    }
        public boolean checkPayIAP(String idIAP) {
            return bp.isPurchased(idIAP);
        }
        public boolean checkPaySUB(String idSUB) {
            return bp.isSubscribed(idSUB);
        }
        public void paymentIAP(String idIAP) {
            bp.purchase(mActivity,idIAP);
        }
        public void paymentSUB(String idSUB) {
            bp.subscribe(mActivity,idSUB);
        }
        /**
         * Overloads Object.getClass by name. When the class cannot be found it prints the stack
         * trace and returns null, so callers get null rather than an exception.
         */
        public  Class<?> getClass(String className) {
            Class<?> classType = null;
            try {
                classType = Class.forName(className);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return classType;
        }
        public void iAPFreeClick()
        {
            paymentIAP(ConfigVender.PRODUCT_ID_IAP_MAIN);
        }
        public void iAPSubClick()
        {
                // Buys the second product through the one-time purchase path, not through
                // paymentSUB.
                paymentIAP(ConfigVender.PRODUCT_ID_IAP_SUB);
        }
        public void saleClick()
        {

            Random ran = new Random();
            // nextInt(5) yields 0 to 4, and only 2 picks the second product. It is chosen about
            // one time in five, and the main product otherwise, including for 0, 3 and 4.
            int iran=ran.nextInt(5);
            switch (iran)
            {
                case 1:
                    paymentIAP(ConfigVender.PRODUCT_ID_IAP_MAIN);
                    break;
                case 2:
                    paymentIAP(ConfigVender.PRODUCT_ID_IAP_SUB);
                    break;
                default:
                    paymentIAP(ConfigVender.PRODUCT_ID_IAP_MAIN);
                    break;

            }
        }

}
