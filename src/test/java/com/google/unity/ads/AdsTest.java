/*
 * Robolectric tests that drive AdmobRequest, Ad_Tapjoy and DialogLoading on the game activity,
 * with ad SDK classes that write one INFO log line per show. shows() turns each call into the INFO
 * line it produced, so a test can compare the order in which networks took their turns. The tests
 * cover the interstitial and video rotations, show calls made from another thread before the main
 * looper has run, the Tapjoy status toast, and the layout of the loading dialog.
 */
package com.google.unity.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;

import com.grannychapter2.granpasponge.elsagranny.spongeandelsa2020.SpongeChapter2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Each expected entry is tag, then ": ", then the message of one show's INFO line, as shows()
     * builds it.
     */
    private static final String INTERSTITIAL = "AdMob: interstitial YOUR_ADMOB_INTERSTITIAL_ID shown";
    private static final String REWARDED = "AdMob: rewarded video YOUR_ADMOB_REWARDED_ID shown";
    private static final String UNITY = "UnityAds: video shown";
    private static final String STARTAPP = "StartApp: ad shown";

    private Activity game;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(SpongeChapter2.class).setup().get();
    }

    /** What each call showed, as "tag: message" of the stand-ins' log line, "Tapjoy" for either placement, or "-". */
    private static List<String> shows(Runnable call, int times) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            // Cleared on each round so that only this call's lines are read; without it, a show
            // from an earlier call would be counted again.
            ShadowLog.clear();
            // On the test's main thread, Activity.runOnUiThread runs the task at once, so its log
            // lines exist when this call returns.
            call.run();
            String line = "-";
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                // Only INFO lines count and the last one wins; a call that logs nothing keeps "-".
                if (item.type == Log.INFO) {
                    line = item.tag.equals("Tapjoy") ? "Tapjoy" : item.tag + ": " + item.msg;
                }
            }
            shown.add(line);
        }
        return shown;
    }

    private AdmobRequest startedAds() {
        AdmobRequest ads = new AdmobRequest(game);
        // Runs for one second whatever the constructor posted to the main looper, so that it is
        // done before any show.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return ads;
    }

    @Test
    public void interstitialsRotateAndANetworkWithNothingReadyLoadsForItsNextTurn() {
        AdmobRequest ads = startedAds();
        // The list implies a five-turn cycle: AdMob, Unity, Tapjoy, StartApp, Tapjoy. On the
        // second round AdMob (call 6) and StartApp (call 9) show nothing, because a show uses up
        // the ad and only a miss starts a new load. That load lets AdMob show again on call 11.
        assertEquals(Arrays.asList(INTERSTITIAL, UNITY, "Tapjoy", STARTAPP, "Tapjoy",
                "-", UNITY, "Tapjoy", "-", "Tapjoy", INTERSTITIAL), shows(ads::showInterstitial, 11));
    }

    @Test
    public void videosRotate() {
        AdmobRequest ads = startedAds();
        // Here StartApp comes before Tapjoy, and the sixth call logs nothing.
        assertEquals(Arrays.asList(REWARDED, UNITY, STARTAPP, "Tapjoy", "Tapjoy", "-"),
                shows(ads::showVideo, 6));
    }

    @Test
    public void earlyCallsFromTheGameThreadDoNotCrash() throws InterruptedException {
        // Not startedAds(), so the shows below run before the main looper has handled what the
        // constructor posted.
        AdmobRequest ads = new AdmobRequest(game);
        // From a thread other than the UI thread, runOnUiThread posts to the main looper instead
        // of running the task. The join followed by the idle runs those posted tasks.
        Thread gameThread = new Thread(() -> {
            ads.showInterstitial();
            ads.showVideo();
        });
        gameThread.start();
        gameThread.join();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // UNITY is the second turn in the interstitial test, so the early showInterstitial used up
        // the first turn without crashing.
        assertEquals(Arrays.asList(UNITY), shows(ads::showInterstitial, 1));
    }

    @Test
    public void tapjoyCheckToastsItsStatus() {
        new Ad_Tapjoy(game).testADS();
        assertEquals("Tapjoy status? true", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingDialogShowsOneLargeSpinnerWithoutTitle() {
        DialogLoading dialog = new DialogLoading(game);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // Exactly one child, which is the spinner read below.
        assertEquals(1, dialog.relativeLayoutRoot.getChildCount());
        ProgressBar spinner = (ProgressBar) dialog.relativeLayoutRoot.getChildAt(0);
        // 40 dp converted with the screen density; at density 1.5 this is Math.round(60.0) = 60
        // px.
        int px = Math.round(40 * game.getResources().getDisplayMetrics().density);
        assertEquals(px, spinner.getLayoutParams().width);
        assertEquals(px, spinner.getLayoutParams().height);
        assertTrue(spinner.isIndeterminate());
    }
}
