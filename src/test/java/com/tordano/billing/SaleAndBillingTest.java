/*
 * Robolectric tests of the two sale screens and of the game's billing calls, run against a
 * BillingProcessor that answers unpaid, logs "purchase <id>" under the Billing tag and reports a
 * billing error for each purchase. Each sale test taps its buy button, checks the logged request
 * and the "Buy Error" toast, then leaves the screen and checks the result: RESULT_OK with a
 * "comeback" extra that is true only after a purchase has reached the screen's handler.
 */
package com.tordano.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.grannychapter2.granpasponge.elsagranny.spongeandelsa2020.SpongeChapter2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaleAndBillingTest {

    /**
     * Throws if nothing was logged under Billing, since lines.size() - 1 is then -1.
     */
    private static String lastBillingLine() {
        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("Billing");
        return lines.get(lines.size() - 1).msg;
    }

    private static void assertAskedForAProductAndFailed() {
        // Either product id passes, so the test holds whichever product the screen's button buys.
        List<String> asked = Arrays.asList("purchase " + ConfigVender.PRODUCT_ID_IAP_MAIN,
                "purchase " + ConfigVender.PRODUCT_ID_IAP_SUB);
        assertTrue(asked.contains(lastBillingLine()));
        // This toast shows that the billing error reached the screen's handler.
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
    }

    private static void assertFinishedWithComeback(Activity sale, boolean comeback) {
        ShadowActivity shadow = shadowOf(sale);
        assertTrue(sale.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The default is the opposite of the expected value, so a missing extra fails instead of
        // passing by default.
        assertEquals(comeback, shadow.getResultIntent().getBooleanExtra("comeback", !comeback));
    }

    @Test
    public void landscapeTryFailsUnpaidAndCancelComesBackUnpaid() {
        SaleLanscape sale = Robolectric.buildActivity(SaleLanscape.class).setup().get();
        sale.btnTry.performClick();
        assertAskedForAProductAndFailed();
        sale.btnCancel.performClick();
        assertFinishedWithComeback(sale, false);
    }

    @Test
    public void portraitBackComesBackPaidAfterAPurchase() {
        SalePortrait sale = Robolectric.buildActivity(SalePortrait.class).setup().get();
        sale.btnTryIt.performClick();
        assertAskedForAProductAndFailed();
        // Called directly on the handler because this BillingProcessor never grants a purchase;
        // the details are null.
        sale.billingHandler.onProductPurchased(ConfigVender.PRODUCT_ID_IAP_MAIN, null);
        sale.onBackPressed();
        assertFinishedWithComeback(sale, true);
    }

    @Test
    public void gameBillingCallsAnswerUnpaidAndAskForTheirOwnProducts() {
        BaseActivity game = Robolectric.buildActivity(SpongeChapter2.class).setup().get();
        // Both checks are false because isPurchased and isSubscribed here return false for every
        // id.
        assertFalse(game.checkPayIAP(ConfigVender.PRODUCT_ID_IAP_MAIN));
        assertFalse(game.checkPaySUB(ConfigVender.PRODUCT_ID_IAP_SUB));
        game.iAPFreeClick();
        assertEquals("purchase " + ConfigVender.PRODUCT_ID_IAP_MAIN, lastBillingLine());
        game.iAPSubClick();
        // The logged word is "purchase", not "subscribe", so iAPSubClick goes through purchase()
        // and not subscribe().
        assertEquals("purchase " + ConfigVender.PRODUCT_ID_IAP_SUB, lastBillingLine());
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
    }
}
