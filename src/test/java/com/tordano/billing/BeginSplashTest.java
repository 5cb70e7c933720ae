/*
 * Robolectric tests of BeginSplash, checking that both a tap on its background and its own timer
 * start the activity named by ConfigVender.MAIN_GAME_CLASS and finish the splash. assertOpensGame
 * pops the next started intent and checks its target class, that its flags are exactly
 * FLAG_ACTIVITY_NO_ANIMATION, and that the splash is finishing.
 */
package com.tordano.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BeginSplashTest {

    private static void assertOpensGame(BeginSplash splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ConfigVender.MAIN_GAME_CLASS, next.getComponent().getClassName());
        // The test uses equality, not a bit test, so any extra flag fails it.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, next.getFlags());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapOpensGameOnce() throws InterruptedException {
        BeginSplash splash = Robolectric.buildActivity(BeginSplash.class).setup().get();
        assertTrue(splash.bgSplash.performClick());
        assertOpensGame(splash);
        // Gives the splash's timer time to fire; after the tap it must not start the game a second
        // time.
        Thread.sleep(1500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void timerOpensGame() throws InterruptedException {
        BeginSplash splash = Robolectric.buildActivity(BeginSplash.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // Polls every 100 ms for at most 50 rounds (5 s) and stops at the first started activity,
        // which is only peeked here and then popped by assertOpensGame.
        for (int i = 0; i < 50 && shadow.peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
        }
        assertOpensGame(splash);
    }
}
