/*
 * Tests Splash, which after a three-second delay shows a progress dialog, loads the 88 sounds into
 * Splash.vsm and then starts TelaInicialActivity, and tests the start screen's button.
 * freshSoundBank and runSplash are shared with PianoActivityTest and StartApp: the first clears
 * the SoundManager singleton, and the second drives the main looper until Splash finishes.
 */
package br.com.evvonex.classicpiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void freshSoundBankBeforeEachTest() throws Exception {
        freshSoundBank();
    }

    static void freshSoundBank() throws Exception {
        Field instance = SoundManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the static field makes the next getInstance build a new SoundPool; otherwise
        // sounds and playback history from an earlier test would carry over.
        instance.set(null, null);
    }

    /** Lets Splash's 3 s delay pass, then runs the main looper until the worker has finished Splash. */
    static Intent runSplash(Splash splash) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long end = System.currentTimeMillis() + 10000;
        // Stops after ten seconds even if Splash never finishes, and then returns whatever was
        // started, which may be null.
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashLoadsTheEightyEightSoundsThenOpensTheStartScreen() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = runSplash(splash);

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Wait loading grand piano...", shadowOf(dialog).getMessage().toString());
        assertEquals(TelaInicialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Sounds are played by load order: p01 is index 0, p88 the last of 88.
        Field pool = SoundManager.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(Splash.vsm));
        Splash.vsm.playSound(0, 1f);
        Splash.vsm.playSound(87, 1f);
        assertTrue(sounds.wasResourcePlayed(R.raw.p01));
        assertTrue(sounds.wasResourcePlayed(R.raw.p88));
        // playSound(88) must throw from the list; if it returned, more than 88 sounds would have
        // been loaded.
        try {
            Splash.vsm.playSound(88, 1f);
            throw new AssertionError("more than 88 sounds loaded");
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void leavingBeforeTheThreeSecondsShowsNoDialog() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        // Finishing and destroying before the delay must cancel the dialog, so idling three
        // seconds afterwards must show none.
        controller.get().finish();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void startScreenButtonOpensThePiano() {
        TelaInicialActivity start = Robolectric.buildActivity(TelaInicialActivity.class).setup().get();
        start.findViewById(R.id.btnpiano).performClick();
        assertEquals(PianoActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
