/*
 * Compile-time constants for billing setup: the activity opened after the splash, the license key
 * and merchant ID given to BillingProcessor, and both product IDs.
 */
package com.tordano.billing;

public class ConfigVender {
    public static final int REQUESTCODE=101;
    public static final String MAIN_GAME_CLASS="com.grannychapter2.granpasponge.elsagranny.spongeandelsa2020.SpongeChapter2";
    public static final String LICENSE_KEY="YOUR_LICENSE_KEY";
    public static final String MERCHANT_ID=null;
    public static final String PRODUCT_ID_IAP_MAIN="chapter2.spongepro.14.99";
    public static final String PRODUCT_ID_IAP_SUB="chapter2.spongenoads.9.99";
}
