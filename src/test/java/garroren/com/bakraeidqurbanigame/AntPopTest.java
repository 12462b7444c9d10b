/*
 * Robolectric tests drive AntPop through its lifecycle with an ActivityController and check the
 * results through package-visible fields (view, thread, default_lanscape, wakeLock) and through
 * shadows. The interstitial test can only pass if the stub's posted load has run by the time
 * setup() returns, since the stub shows an ad only after that load and logs the ad unit id under
 * the tag InterstitialAd.
 */
package garroren.com.bakraeidqurbanigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AntPopTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets a fresh controller.
     * defaultLandscapeAt builds its own activity for each rotation.
     */
    private final ActivityController<AntPop> controller = Robolectric.buildActivity(AntPop.class);

    @Test
    public void startShowsTheViewFullScreenInLandscapeAndRunsTheGame() {
        AntPop activity = controller.setup().get();
        // The view's parent must be a RelativeLayout that is itself the direct child of the
        // android.R.id.content frame.
        RelativeLayout layout = (RelativeLayout) activity.view.getParent();
        assertSame(layout.getParent(), activity.findViewById(android.R.id.content));
        // FLAG_FULLSCREEN is one bit in the window flags, so it is masked out rather than compared
        // for equality.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // setup() runs the lifecycle through onResume, so the render thread must already be alive.
        assertTrue(activity.view.thread.isAlive());
    }

    @Test
    public void naturalRotationMarksDefaultLandscape() {
        // default_lanscape must be true at rotations 0 and 180 and false at 90. Rotation 270 is
        // not checked.
        assertTrue(defaultLandscapeAt(android.view.Surface.ROTATION_0));
        assertTrue(defaultLandscapeAt(android.view.Surface.ROTATION_180));
        assertFalse(defaultLandscapeAt(android.view.Surface.ROTATION_90));
    }

    private boolean defaultLandscapeAt(int rotation) {
        // The rotation is set on the shadow display before the activity is built, so the new
        // activity sees it from creation on.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(rotation);
        return Robolectric.buildActivity(AntPop.class).setup().get().view.default_lanscape;
    }

    @Test
    public void wakeLockIsHeldUntilDestroy() {
        AntPop activity = controller.setup().get();
        assertTrue(activity.wakeLock.isHeld());
        // The test only checks that the lock has been released by the time destroy has run. It
        // does not check whether pause or stop already released it.
        controller.pause().stop().destroy();
        assertFalse(activity.wakeLock.isHeld());
    }

    @Test
    public void pauseStopsTheGameAndResumeStartsIt() {
        AntPop activity = controller.setup().get();
        controller.pause();
        // A dead thread shows that pause() joined the thread rather than only clearing the flag. A
        // finished Thread cannot be started again, so resume() must create a new one.
        assertFalse(activity.view.thread.isAlive());
        controller.resume();
        assertTrue(activity.view.thread.isAlive());
    }

    @Test
    public void backFinishesTheActivityAndOtherKeysDoNot() {
        AntPop activity = controller.setup().get();
        // Volume up is sent first so that finishing can be tied to the back key alone.
        press(activity, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(activity.isFinishing());
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    private void press(AntPop activity, int keyCode) {
        // Both a down and an up event are sent, so the test passes whichever of the two the
        // activity reacts to.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void startShowsAnInterstitial() {
        AntPop activity = controller.setup().get();
        // The expected text follows the stub's log format, with the ad unit id taken from the
        // string resource.
        String shown = "Shown: " + activity.getString(R.string.interstitial_full_screen);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream().anyMatch(log -> log.msg.equals(shown)));
    }
}
