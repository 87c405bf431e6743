/*
 * Drives MainActivity under Robolectric the way a user would. Touches go through the surface view
 * in world units, converted to pixels with the ratio fields. Time passes by idling the main
 * looper. Results are read from GameResources, the play counters on Sound and InterstitialAd, and
 * Robolectric's shadows for dialogs, toasts and started activities.
 */
package tr.com.aldato.alper.professionalkemenche;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app as a user plays it: touches on the surface, in 800x480 world units, and frames passing. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private Scene scene;

    @Before
    public void start() {
        // GameResources is static and outlives each test, so recordStarted is cleared before the
        // activity starts.
        GameResources.recordStarted = false;
        activity = Robolectric.setupActivity(MainActivity.class);
        scene = GameResources.engine.getScene();
    }

    private void touch(int action, float... xy) {
        // Takes x,y pairs; two pairs make a two-pointer event with pointer ids 0 and 1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            // Converts world units to pixels: with a WIDTH_ORAN of 0.5, world x 190 becomes pixel
            // 380.
            at[i].x = xy[2 * i] / GameResources.WIDTH_ORAN;
            at[i].y = xy[2 * i + 1] / GameResources.HEIGHT_ORAN;
        }
        activity.findViewById(R.id.SurfaceViewId)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // Idles 50 ms of main-looper time after each event, so posted work runs before the test
        // checks anything.
        frames(50);
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private static void frames(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static Sound note(int i) {
        return ResourceManager.getInstance().mNoteSound[i];
    }

    private void record(float... keyXs) {
        // Toolbar x 335 starts recording and x 390 stops it. Each key is tapped on its lower band
        // at y 400, with 200 ms between keys.
        tap(335, 20);
        for (float x : keyXs) {
            tap(x, 400);
            frames(200);
        }
        tap(390, 20);
    }

    private void save(String name) {
        // x 445 is the save button. The dialog's view is the EditText that SaveSprite built.
        tap(445, 20);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames(50);
    }

    @Test
    public void startShowsBackgroundKeysToolbarAndParkedPopUp() {
        for (Entity child : scene.children) {
            System.out.println(child.getClass().getSimpleName() + " at " + child.getX() + "," + child.getY());
        }
        // Twelve scene children. Child 2 holds the 14 keys, the 9 sharps and the turn button (its
        // child 23, as the turn test shows), and child 11 is the parked pop-up.
        assertEquals(12, scene.children.size());
        assertEquals(14 + 9 + 1, scene.children.get(2).children.size());
        Entity popUp = scene.children.get(11);
        assertEquals(-800, popUp.getX(), 0);
        assertFalse(popUp.isVisible());
    }

    @Test
    public void keyTapSoundsOnlyInItsLowerBandAndFlashes() {
        // x 190 on the lower band hits key 3.
        tap(190, 400);
        assertEquals(1, note(3).plays);
        touch(MotionEvent.ACTION_DOWN, 190, 400);
        // While the key is held it is tinted, so its red channel is not 1.
        assertNotEquals(1, GameResources.notaSprites[3].getColor().red, 0.01);
        touch(MotionEvent.ACTION_UP, 190, 400);
        // Key 4 tapped at y 250, above its lower band, does not sound.
        tap(270, 250);
        assertEquals(0, note(4).plays);
    }

    @Test
    public void sharpTapSoundsSharp() {
        // x 59, y 250 falls on sharp 0, which DiesNotaSprite's raised hit box covers.
        tap(59, 250);
        assertEquals(1, ResourceManager.getInstance().mDiesNoteSound[0].plays);
    }

    @Test
    public void slideSoundsEachKeyOnceAndPausesTheLast() {
        // Sliding from key 0 at x 30 to key 1 at x 90 sounds each key once and stops key 0. A
        // second pointer landing at x 150 adds key 2 without replaying key 1. After a cancel, a
        // new tap on key 1 counts again.
        touch(MotionEvent.ACTION_DOWN, 30, 400);
        touch(MotionEvent.ACTION_MOVE, 40, 400);
        touch(MotionEvent.ACTION_MOVE, 90, 400);
        assertEquals(1, note(0).plays);
        assertEquals(1, note(1).plays);
        assertFalse(note(0).playing);
        // The pointer index 1 is packed into the action with ACTION_POINTER_INDEX_SHIFT, which
        // makes a POINTER_DOWN for the second pair.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 90, 400, 150, 400);
        assertEquals(1, note(1).plays);
        assertEquals(1, note(2).plays);
        touch(MotionEvent.ACTION_CANCEL, 90, 400);
        tap(90, 400);
        assertEquals(2, note(1).plays);
    }

    @Test
    public void backExitsOnlyOnSecondPress() {
        // The first back press only warns with a toast; the second one finishes the activity.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPlayLetsNotesRingTogether() {
        // x 770 in the toolbar is the long-play toggle. While it is on, key 0 keeps ringing after
        // key 1 is tapped. Tile 1 shows that it is off again.
        tap(770, 20);
        assertTrue(GameResources.multiTouchPlay);
        tap(30, 400);
        tap(90, 400);
        assertTrue(note(0).playing);
        tap(770, 20);
        assertEquals(1, ((LongPlayButton) scene.children.get(3)).getCurrentTileIndex());
        tap(150, 400);
        assertFalse(note(1).playing);
    }

    @Test
    public void turnMirrorsKeysAndTouches() {
        // x 20 is the turn button. Turning moves key 0 from x 4 to 743.
        tap(20, 20);
        assertEquals(743, GameResources.notaSprites[0].getX(), 0);
        // Key 0 now spans x 743 to 796, so a tap at x 770 sounds it.
        tap(770, 400);
        assertEquals(1, note(0).plays);
        // The toolbar is mirrored too, so the turn button now sits at x 770, where long-play was.
        tap(770, 20);
        assertFalse(GameResources.turned);
        assertEquals(4, GameResources.notaSprites[0].getX(), 0);
        assertEquals(180, scene.children.get(2).children.get(23).getRotation(), 0);
    }

    @Test
    public void recordStoresNotesInOrderWithRisingTimes() {
        // Three notes 200 ms apart: key 0, sharp 0, key 2. The sharp is stored with normal false,
        // and the stored times rise by more than 0.2 s.
        tap(335, 20);
        tap(30, 400);
        frames(200);
        tap(59, 250);
        frames(200);
        tap(150, 400);
        assertEquals(3, GameResources.liste.size());
        assertFalse(GameResources.liste.get(1).isNormal());
        assertEquals(2, GameResources.liste.get(2).getNota());
        assertTrue(GameResources.liste.get(1).getTime() > GameResources.liste.get(0).getTime() + 0.2f);
    }

    @Test
    public void stopEndsRecording() {
        record(30);
        tap(90, 400);
        assertEquals(1, GameResources.liste.size());
    }

    @Test
    public void playSoundsEachNoteAtItsTime() {
        // x 280 starts playback. Key 0, recorded near time 0, fires during the tap's frames; key 2
        // fires about 200 ms later. Nothing repeats after the list ends.
        record(30, 150);
        tap(280, 20);
        assertEquals(2, note(0).plays);
        assertEquals(1, note(2).plays);
        frames(300);
        assertEquals(2, note(2).plays);
        frames(1000);
        assertEquals(2, note(0).plays);
    }

    @Test
    public void saveStoresNamedRecordingAndRefusesEmptyName() {
        // " " trims to empty and is refused, so only tune ends up in the directory.
        record(30);
        save("tune");
        save(" ");
        assertEquals("Type a name to save", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("tune"), Arrays.asList(activity.getDir("recordings", 0).list()));
    }

    @Test
    public void listLoadsChosenRecording() {
        // Saves a (key 2) and b (keys 0 and 1). x 500 opens the list, which shows a first by sort
        // order; loading a gives one note, and playing it sounds key 2 again.
        record(150);
        save("a");
        record(30, 90);
        save("b");
        tap(500, 20);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("a", dialog.getItems()[0]);
        dialog.clickOnItem(0);
        assertEquals(1, GameResources.liste.size());
        tap(280, 20);
        frames(500);
        assertEquals(2, note(2).plays);
    }

    @Test
    public void moreGamesPopUpBlocksToolbarAndBackUntilClosed() {
        // x 680 opens the pop-up. While it is open, the record button and back do nothing. The
        // first icon near x 170 opens its store page, and the close button at 765,35 parks the
        // pop-up and makes recording work again.
        tap(680, 20);
        Entity popUp = scene.children.get(11);
        assertTrue(popUp.isVisible());
        tap(335, 20);
        activity.onBackPressed();
        assertFalse(GameResources.recordStarted || activity.isFinishing() || ShadowToast.shownToastCount() > 0);
        tap(170, 240);
        assertEquals("market://details?id=com.example.game1", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(765, 35);
        assertEquals(-800, popUp.getX(), 0);
        tap(335, 20);
        assertTrue(GameResources.recordStarted);
    }

    @Test
    public void adsFreeOpensItsStorePage() {
        // x 625 is the ads-free button.
        tap(625, 20);
        assertEquals("market://details?id=" + activity.getString(R.string.ads_free_id),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void interstitialShowsAfterTwoSeconds() {
        // The interstitial appears only after 2 s of main-looper time: none at 1.9 s, one at 2.1
        // s.
        frames(1900);
        assertEquals(0, ResourceManager.getInstance().mInterstitialAd.shows);
        frames(200);
        assertEquals(1, ResourceManager.getInstance().mInterstitialAd.shows);
    }
}
