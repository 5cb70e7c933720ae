/*
 * A Robolectric run that walks through the app and prints each step instead of asserting, so it
 * fails only if a step throws. It launches the package's launcher activity, taps the splash, and
 * builds the activity that the splash started. On that activity it shows six interstitials and six
 * videos while log lines go to standard output, then checks the Tapjoy toast and billing, and
 * starts each sale screen for a result and leaves it. It ends by opening the loading dialog.
 */
package com.tordano.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.unity.ads.AdmobRequest;
import com.google.unity.ads.Ad_Tapjoy;
import com.google.unity.ads.DialogLoading;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The start: plays the part of Android and of the Unity game, and prints what the plug-in does.
 * Run it with {@code mvn -q test -Dtest=StartGame}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    /**
     * The cast is unchecked, so a caller whose expected type does not match the class named gets a
     * ClassCastException at its assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T launch(String className, Intent intent) throws Exception {
        // Throws ClassNotFoundException when the name is not on the test class path.
        Class<T> type = (Class<T>) Class.forName(className);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        // Built from the manifest's launcher activity; it is null when there is none, and then the
        // next line throws.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.tordano.billing");
        // The cast assumes that the launcher activity is BeginSplash.
        BeginSplash splash = launch(launcher.getComponent().getClassName(), launcher);
        System.out.println("Launched " + splash.getClass().getName() + "; tapping the splash");
        splash.bgSplash.performClick();
        // getNextStartedActivity removes the intent from the queue, so the intent is read only
        // once.
        Intent started = shadowOf(splash).getNextStartedActivity();
        System.out.println("Started " + started.getComponent().getClassName()
                + " with flags 0x" + Integer.toHexString(started.getFlags()));
        BaseActivity game = launch(started.getComponent().getClassName(), started);

        // Until the stream is set back to null below, every log line, including each show's INFO
        // line and each billing request, is also printed.
        ShadowLog.stream = System.out;
        AdmobRequest ads = new AdmobRequest(game);
        // Lets whatever the constructor posted to the main looper run before the first show.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int i = 1; i <= 6; i++) {
            System.out.println("showInterstitial() " + i);
            ads.showInterstitial();
        }
        for (int i = 1; i <= 6; i++) {
            System.out.println("showVideo() " + i);
            ads.showVideo();
        }

        new Ad_Tapjoy(game).testADS();
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());

        // Both print false, because the billing processor here answers unpaid.
        System.out.println("checkPayIAP: " + game.checkPayIAP(ConfigVender.PRODUCT_ID_IAP_MAIN)
                + ", checkPaySUB: " + game.checkPaySUB(ConfigVender.PRODUCT_ID_IAP_SUB));
        game.iAPFreeClick();
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        ShadowLog.stream = null;

        for (Class<?> screen : new Class<?>[] {SaleLanscape.class, SalePortrait.class}) {
            // Robolectric only records the request, so the sale activity is then built by hand
            // from the recorded intent.
            game.startActivityForResult(new Intent(game, screen), ConfigVender.REQUESTCODE);
            Intent request = shadowOf(game).getNextStartedActivityForResult().intent;
            Activity sale = launch(request.getComponent().getClassName(), request);
            System.out.println("Opened " + screen.getSimpleName() + "; tapping Try");
            // The screens use different controls to leave: Try then Cancel on landscape, TryIt
            // then Back on portrait.
            if (sale instanceof SaleLanscape) {
                ((SaleLanscape) sale).btnTry.performClick();
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast() + "; tapping Cancel");
                ((SaleLanscape) sale).btnCancel.performClick();
            } else {
                ((SalePortrait) sale).btnTryIt.performClick();
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast() + "; pressing Back");
                sale.onBackPressed();
            }
            Intent result = shadowOf(sale).getResultIntent();
            System.out.println("Result code " + shadowOf(sale).getResultCode()
                    + ", comeback " + result.getBooleanExtra("comeback", false));
        }

        // Shown on the game activity.
        DialogLoading dialog = new DialogLoading(game);
        dialog.show();
        System.out.println("DialogLoading showing: " + dialog.isShowing());
    }
}
