/*
 * Robolectric tests that drive PianoActivity as a user would. setUp builds a fresh SoundManager
 * holding all 88 sounds in note order, resets the recorder and the take file, then creates the
 * activity. Touches are synthesized at the centre of key views and dispatched to the keyboard
 * container "controle", and ShadowSoundPool records which raw resources played and at what rate.
 * The app plays and records on worker threads that post back to the main thread, so checks wait
 * with await, which alternates sleeping with idling the main looper, and checks that nothing
 * happens use settle. A default uncaught-exception handler collects crashes from those workers.
 */
package br.com.evvonex.classicpiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PianoActivityTest {

    /** Upper row of each panel, left to right, in note order; then the lower row. */
    private static final String[] UPPER = {
        "tcbrancacima1 tcpreta1 tcbrancacima2 tcbrancacima3 tcpreta2 tcbrancacima4 tcpreta3 tcbrancacima5"
            + " tcbrancacima6 tcpreta4 tcbrancacima7 tcpreta5 tcbrancacima8 tcpreta6 tcbrancacima9 tcbrancacima10 tcpreta7",
        "teclacima1 preta1 teclacima2 preta2 teclacima3 teclacima4 preta3 teclacima5 preta4 teclacima6 preta5"
            + " teclacima7 teclacima8 preta6 teclacima9 preta7 teclacima10",
        "tcupreta1 tc3brancacima1 tcupreta2 tc3brancacima2 tc3brancacima3 tcupreta3 tc3brancacima4 tcupreta4"
            + " tc3brancacima5 tc3brancacima6 tcupreta5 tc3brancacima7 tcupreta6 tc3brancacima8 tcupreta7"
            + " tc3brancacima9 tc3brancacima10"};
    /**
     * Prefix of each panel's lower white-key halves: the n-th white key in UPPER pairs with prefix
     * plus n, so on panel 0 tcbrancacima1 pairs with tcbranca1.
     */
    private static final String[] LOWER = {"tcbranca", "branca", "tcubranca"};

    /**
     * Filled by the handler set in setUp, so exceptions thrown on the app's own threads, which
     * JUnit would not see, can be asserted empty.
     */
    private final List<Throwable> crashes = new ArrayList<>();
    private ActivityController<PianoActivity> controller;
    private PianoActivity piano;
    /**
     * Shadow of the pool inside the SoundManager built in setUp, read for every check of what
     * played.
     */
    private ShadowSoundPool sounds;
    /**
     * The recording file that the stop button writes and the play button reads.
     */
    private File take;

    @Before
    public void setUp() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Clearing the singleton gives each test a new SoundPool, so the playback history starts
        // empty.
        SplashTest.freshSoundBank();
        // Splash would normally fill vsm; the tests fill it here instead, so PianoActivity can run
        // without Splash.
        Splash.vsm = SoundManager.getInstance(RuntimeEnvironment.getApplication());
        // Loads p01 to p88 in order, so index n plays p(n+1): index 39 plays p40, the C4 that the
        // tests call 39.
        for (int note = 1; note <= 88; note++) {
            Splash.vsm.addSound(raw(note - 1));
        }
        // The pool is private, so it is read by reflection to get its shadow.
        sounds = shadowOf((SoundPool) field(Splash.vsm, "soundPool"));
        // Null means no recording has begun; Start_Time or the rec button make it an empty string,
        // which the tests wait for.
        RecordSound.listaTempo = null;
        // A rate other than 1 lets the first test see that iRate is passed through to the pool.
        PianoActivity.iRate = 1.3f;
        take = new File(Environment.getExternalStorageDirectory(), "EvvoNex/PianoReal/PostSound.rec");
        // Deleted so that tests waiting on take.exists() only see a file written during that test.
        take.delete();
        // setup runs the activity through create, start and resume.
        controller = Robolectric.buildActivity(PianoActivity.class).setup();
        piano = controller.get();
    }

    @After
    public void tearDown() {
        // Removes the handler so it does not outlive this test's crash list.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /**
     * Maps a zero-based note index to the R.raw id named p01 to p88; for example, index 39 gives
     * the field "p40".
     */
    private static int raw(int index) throws Exception {
        return R.raw.class.getField(String.format("p%02d", index + 1)).getInt(null);
    }

    /**
     * Reads only fields declared on the object's own class, not inherited ones.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private View view(String id) {
        return piano.findViewById(piano.getResources().getIdentifier(id, "id", piano.getPackageName()));
    }

    /** Runs the main looper until the condition holds: the app's workers post back to it. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // Fails with "timed out" after ten seconds of wall time rather than hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            // Idling runs whatever the workers posted to the main thread, so the condition can
            // become true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Gives the app's workers time to do what they would, for checks that nothing happens. */
    private static void settle() throws Exception {
        // About 200 ms in 10 ms steps, idling the looper after each one so posted work gets its
        // chance to run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits until the note has played at least that many times, then asserts exactly that many, so
     * an extra replay fails.
     */
    private void awaitPlayed(int index, int times) throws Exception {
        int res = raw(index);
        await(() -> sounds.getResourcePlaybacks(res).size() >= times);
        assertEquals(times, sounds.getResourcePlaybacks(res).size());
    }

    /** A one-finger event at the centre of the key, sent to the keyboard view as a touch. */
    private void touch(int action, View key) {
        // The event is given in the keyboard's own coordinates: the key's window position plus
        // half its size, minus the keyboard's window position. A key at x 300 and 100 wide, with
        // the keyboard at x 20, gives x 330.
        View keyboard = view("controle");
        int[] k = new int[2];
        int[] c = new int[2];
        key.getLocationInWindow(k);
        keyboard.getLocationInWindow(c);
        keyboard.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                k[0] + key.getWidth() / 2f - c[0], k[1] + key.getHeight() / 2f - c[1], 0));
    }

    private void tap(View key) {
        touch(MotionEvent.ACTION_DOWN, key);
        touch(MotionEvent.ACTION_UP, key);
    }

    /**
     * Clicks selector p<range>, then waits until it shows its selected image: teclas1strans for 1,
     * teclas3strans for 7, and teclas2strans for 2 to 6.
     */
    private void chooseRange(int range) throws Exception {
        View selector = view("p" + range);
        selector.performClick();
        await(() -> shadowOf(selector.getBackground()).getCreatedFromResId()
                == (range == 1 ? R.drawable.teclas1strans : range == 7 ? R.drawable.teclas3strans : R.drawable.teclas2strans));
    }

    private int drawableOf(String id) {
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void touchOnAKeyFlashesItAndPlaysItsSoundAtTheRateAndTellsTheRecorder() throws Exception {
        // Starting the recorder's clock makes the played note be appended to
        // RecordSound.listaTempo.
        RecordSound.Start_Time();
        View c4 = view("branca1");
        tap(c4);
        // The upper half teclacima1 flashes together with the touched lower half.
        assertTrue(view("teclacima1").getAnimation() != null && c4.getAnimation() != null);
        // branca1 is the first white key of the default C4 panel, index 39.
        awaitPlayed(39, 1);
        assertEquals(1.3f, sounds.getResourcePlaybacks(raw(39)).get(0).rate, 0.001f);
        // Entries end in "-<index>,", with a time before the dash, as in the take "0-5,200-7,".
        await(() -> RecordSound.listaTempo.endsWith("-39,"));

        // A window away from the screen's corner (a split screen) still hits the touched key.
        WindowManager.LayoutParams place = piano.getWindow().getAttributes();
        // Moves the window one key width right and 50 down, so the hit test has to work from
        // positions relative to the keyboard.
        place.gravity = Gravity.TOP | Gravity.LEFT;
        place.x = c4.getWidth();
        place.y = 50;
        piano.getWindow().setAttributes(place);
        shadowOf(Looper.getMainLooper()).idle();
        // branca2 is the next white key, index 41, after the black key preta1 at 40.
        tap(view("branca2"));
        awaitPlayed(41, 1);
    }

    @Test
    public void fingersSlidesAndHeldKeys() throws Exception {
        // Sliding onto a new key plays it; a finger held on one key doesn't replay it.
        touch(MotionEvent.ACTION_DOWN, view("branca1"));
        // A MOVE that stays on the same key must not replay it.
        touch(MotionEvent.ACTION_MOVE, view("branca1"));
        // Sliding onto branca2 plays 41 once; the second MOVE on it adds nothing.
        touch(MotionEvent.ACTION_MOVE, view("branca2"));
        touch(MotionEvent.ACTION_MOVE, view("branca2"));
        touch(MotionEvent.ACTION_UP, view("branca2"));
        awaitPlayed(41, 1);
        // Settling first lets any stray replays happen before the counts are checked.
        settle();
        assertEquals(1, sounds.getResourcePlaybacks(raw(39)).size());
        assertEquals(1, sounds.getResourcePlaybacks(raw(41)).size());

        // A second finger down on another key plays it while the first is held.
        View first = view("branca3");
        // On the C4 panel, branca3 pairs with teclacima3, index 43; preta4 is 47 and preta5 is 49.
        View second = view("preta4");
        int[] a = new int[2];
        int[] b = new int[2];
        first.getLocationInWindow(a);
        second.getLocationInWindow(b);
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 2; // a third finger after the second lifted: its id is not its index
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = a[0] + first.getWidth() / 2f;
        at[0].y = a[1] + first.getHeight() / 2f;
        at[1].x = b[0] + second.getWidth() / 2f;
        at[1].y = b[1] + second.getHeight() / 2f;
        int[] c = new int[2];
        view("controle").getLocationInWindow(c);
        for (MotionEvent.PointerCoords p : at) {
            // Converted to the keyboard's coordinates, as touch does.
            p.x -= c[0];
            p.y -= c[1];
        }
        touch(MotionEvent.ACTION_DOWN, first);
        // POINTER_DOWN with pointer index 1 in the action's index bits, so the new finger is the
        // second entry, whose id is 2.
        view("controle").dispatchTouchEvent(MotionEvent.obtain(0, 0,
                MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // The first finger's key and the second finger's key each play once.
        awaitPlayed(43, 1);
        awaitPlayed(47, 1);

        // The second finger slides onto the next black key while the first is held.
        View third = view("preta5");
        third.getLocationInWindow(b);
        // Only x changes, so the second finger stays at preta4's height and lands on preta5.
        at[1].x = b[0] + third.getWidth() / 2f - c[0];
        // The MOVE carries both pointers, with the first one unchanged.
        view("controle").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE,
                2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        awaitPlayed(49, 1);
        settle();
        // The first finger stays held on branca3, so 43 must still have played only once.
        assertEquals(1, sounds.getResourcePlaybacks(raw(43)).size());
    }

    @Test
    public void everyKeyOfEachPanelHitTestsToItsOwnNote() throws Exception {
        // Ranges 1, 4 and 7 show the three panels, whose lowest notes are 0 (A0), 39 (C4) and 71
        // (G#6).
        int[] ranges = {1, 4, 7};
        int[] lowest = {0, 39, 71};
        for (int panel = 0; panel < 3; panel++) {
            chooseRange(ranges[panel]);
            String[] upper = UPPER[panel].split(" ");
            int white = 0;
            for (int note = 0; note < upper.length; note++) {
                List<View> keyViews = new ArrayList<>();
                keyViews.add(view(upper[note]));
                if (!upper[note].contains("preta")) {
                    keyViews.add(view(LOWER[panel] + ++white));
                }
                for (View key : keyViews) {
                    // Both halves of a white key play the same note, so the history is cleared
                    // before each tap so that each one is counted alone.
                    sounds.clearPlayed();
                    tap(key);
                    // Both halves of a white key flash together.
                    for (View flashed : keyViews) {
                        assertTrue(upper[note], flashed.getAnimation() != null);
                        // Clearing the animation makes the next tap's check see only its own
                        // flash.
                        flashed.clearAnimation();
                    }
                    // Note n of a panel plays lowest plus n; on panel 1, preta2 at position 3
                    // plays 42.
                    awaitPlayed(lowest[panel] + note, 1);
                }
            }
        }
    }

    @Test
    public void rangeSelectorsSwitchPanelLabelsAndSelectorImages() throws Exception {
        // Ranges 2 to 6 reuse controle1 with relabelled keys, each range 12 notes above the last:
        // 15, 27, 39, 51, 63.
        String[] panels = {"controle0", "controle1", "controle1", "controle1", "controle1", "controle1", "controle3"};
        String[] firstKey = {"tcbrancacima1", "teclacima1", "teclacima1", "teclacima1", "teclacima1", "teclacima1", "tcupreta1"};
        String[] firstLabel = {"txbranca1", "txt1", "txt1", "txt1", "txt1", "txt1", "txupreta1"};
        String[] lowestNote = {"A0", "C2", "C3", "C4", "C5", "C6", "G#6"};
        int[] lowest = {0, 15, 27, 39, 51, 63, 71};
        // Before any click, the middle panel shows and range 4 is selected.
        assertEquals(View.VISIBLE, view("controle1").getVisibility());
        assertEquals(R.drawable.teclas2strans, drawableOf("p4"));
        for (int range = 1; range <= 7; range++) {
            chooseRange(range);
            for (String panel : new String[] {"controle0", "controle1", "controle3"}) {
                assertEquals(panel, panel.equals(panels[range - 1]) ? View.VISIBLE : View.GONE, view(panel).getVisibility());
            }
            assertEquals(lowestNote[range - 1], ((TextView) view(firstLabel[range - 1])).getText().toString());
            // Every other selector shows its unselected image.
            for (int other = 1; other <= 7; other++) {
                int unselected = other == 1 ? R.drawable.teclas1trans : other == 7 ? R.drawable.teclas3trans : R.drawable.teclas2trans;
                if (other != range) {
                    assertEquals(unselected, drawableOf("p" + other));
                }
            }
            // Clears the history so that only the tap on this range's first key is counted.
            sounds.clearPlayed();
            tap(view(firstKey[range - 1]));
            awaitPlayed(lowest[range - 1], 1);
        }
    }

    @Test
    public void recThenStopWritesTheTakeAndRestoresTheButtons() throws Exception {
        assertEquals(R.drawable.botaorec, drawableOf("botaorec"));
        assertEquals(R.drawable.botaonotstop, drawableOf("botaostop"));
        view("botaorec").performClick();
        // Rec empties listaTempo and switches the stop button to its active image.
        await(() -> "".equals(RecordSound.listaTempo) && drawableOf("botaostop") == R.drawable.botaostop);
        assertEquals(R.drawable.botaonotrec, drawableOf("botaorec"));
        // preta1 is index 40.
        tap(view("preta1"));
        awaitPlayed(40, 1);
        view("botaostop").performClick();
        await(() -> take.exists() && take.length() > 0);
        // The take holds exactly one entry: a time in digits, then "-40,".
        assertTrue(new String(Files.readAllBytes(take.toPath())).matches("\\d+-40,"));
        // After stop, the rec button gets its normal image back and stop returns to inactive.
        await(() -> drawableOf("botaorec") == R.drawable.botaorec);
        assertEquals(R.drawable.botaonotstop, drawableOf("botaostop"));
    }

    @Test
    public void stopBeforeAnyRecWritesAnEmptyTakeAndKeepsRunning() throws Exception {
        // Stop with no recording still writes a file, an empty one, and must not crash.
        view("botaostop").performClick();
        await(() -> take.exists());
        settle();
        assertTrue(crashes.isEmpty());
        assertEquals(0, take.length());
    }

    @Test
    public void playPlaysEachNoteOfTheTakeAtItsTime() throws Exception {
        take.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(take)) {
            // Two entries: note 5 at 0 ms and note 7 at 200 ms.
            writer.write("0-5,200-7,");
        }
        // Playback uses the current iRate, checked below on note 7.
        PianoActivity.iRate = 0.5f;
        long start = System.currentTimeMillis();
        view("botaoplay").performClick();
        awaitPlayed(5, 1);
        awaitPlayed(7, 1);
        // The second note must come no earlier than its 200 ms offset.
        assertTrue(System.currentTimeMillis() - start >= 200);
        assertEquals(0.5f, sounds.getResourcePlaybacks(raw(7)).get(0).rate, 0.001f);
    }

    @Test
    public void playWithNoTakePlaysNothingAndAnEmptyTakeShowsTheError() throws Exception {
        // setUp deleted the take, so play has no file and must do nothing.
        view("botaoplay").performClick();
        settle();
        assertTrue(crashes.isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());
        for (int index = 0; index < 88; index++) {
            assertFalse(sounds.wasResourcePlayed(raw(index)));
        }

        // Rec then stop writes an empty take; playing it must show a toast starting with "Erro : "
        // and not crash.
        view("botaorec").performClick();
        await(() -> "".equals(RecordSound.listaTempo));
        view("botaostop").performClick();
        await(() -> take.exists());
        view("botaoplay").performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erro : "));
        assertTrue(crashes.isEmpty());
    }

    @Test
    public void rateDialogSetsTheRateOfLaterNotes() throws Exception {
        view("botaorotacao").performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Item 15 of the dialog's list reads 2.0.
        assertEquals("2.0", dialog.getItems()[15].toString());
        dialog.clickOnItem(15);
        assertEquals(2.0f, PianoActivity.iRate, 0f);
        tap(view("branca1"));
        awaitPlayed(39, 1);
        assertEquals(2.0f, sounds.getResourcePlaybacks(raw(39)).get(0).rate, 0.001f);
    }

    @Test
    public void volumeBarShowsAndSetsTheMusicVolume() {
        AudioManager audio = (AudioManager) piano.getSystemService(Context.AUDIO_SERVICE);
        SeekBar bar = (SeekBar) view("SeekBar01");
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), bar.getProgress());
        // Moving the bar sets the music stream's volume.
        bar.setProgress(2);
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void exitAndBackShowTheInterstitialAndCloseTheScreen() throws Exception {
        assertTrue(view("adView") instanceof AdView);
        // The stub keeps the last request in loadedRequest, so a different object after exit shows
        // the ad was shown and loaded again.
        InterstitialAd interstitial = (InterstitialAd) field(piano, "interstitial");
        Object loaded = field(interstitial, "loadedRequest");
        view("btnsair").performClick();
        await(() -> piano.isFinishing());
        // Shown, closed at once, and the next one loaded.
        assertNotSame(loaded, field(interstitial, "loadedRequest"));
        assertTrue(interstitial.isLoaded());

        // Running setUp again builds a fresh activity to test the Back key.
        setUp();
        interstitial = (InterstitialAd) field(piano, "interstitial");
        loaded = field(interstitial, "loadedRequest");
        tap(view("branca1"));
        awaitPlayed(39, 1);
        List<?> playing = (List<?>) field(Splash.vsm, "streamIds");
        // SoundManager remembers the one started stream until something stops it.
        assertEquals(1, playing.size());
        // onKeyDown returns true for Back after stopping the sounds, finishing the screen and
        // loading the next ad.
        assertTrue(piano.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(playing.isEmpty());
        assertTrue(piano.isFinishing());
        assertNotSame(loaded, field(interstitial, "loadedRequest"));
    }

    @Test
    public void soundsStopWhenTheScreenPausesOrIsDestroyed() throws Exception {
        List<?> playing = (List<?>) field(Splash.vsm, "streamIds");
        tap(view("branca1"));
        awaitPlayed(39, 1);
        // Pausing must stop every stream that is playing.
        controller.pause();
        assertTrue(playing.isEmpty());
        controller.resume();
        tap(view("branca2"));
        awaitPlayed(41, 1);
        // Taking the screen to destroy must also leave nothing playing.
        controller.pause().stop().destroy();
        assertTrue(playing.isEmpty());
    }
}
