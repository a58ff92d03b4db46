/*
 * Robolectric tests of the Android launch: resolving the launcher intent, the window flag,
 * wake-lock handling across pause and resume, the game view's place in the layout, and when ads
 * are shown. The shadow lets AndroidGraphics be built without a GPU. instrumentedPackages lets
 * Robolectric apply it to libGDX's backend classes.
 */
package sk.dorlefen.narde.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.PowerManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.appodeal.gdx.GdxAppodeal;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import sk.dorlefen.narde.MyGame;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {

	@Test
	public void launcherIntentOpensAndroidLauncher() {
		// Resolution goes through the manifest, so this checks that AndroidLauncher is declared as
		// the launcher activity.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("sk.dorlefen.narde");
		assertEquals(AndroidLauncher.class.getName(),
				RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name);
	}

	@Test
	public void keepsScreenOnHoldsWakeLockWhileResumedAndShowsGameView() {
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		AndroidLauncher launcher = controller.get();
		assertTrue((launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// The latest wake lock is the one the activity made: held after setup, released on pause
		// and taken again on resume.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		controller.pause();
		assertFalse(lock.isHeld());
		controller.resume();
		assertTrue(lock.isHeld());
		// The content view's first child is a layout that holds the GL view as its own first
		// child.
		ViewGroup layout = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(((AndroidGraphics) launcher.getGraphics()).getView(), layout.getChildAt(0));
	}

	@Test
	public void interstitialIsShownOnUiThreadOnlyOnceLoaded() throws Exception {
		MyGame game = (MyGame) Robolectric.buildActivity(AndroidLauncher.class).setup().get().getApplicationListener();
		// Before initialize, no type counts as loaded, so nothing is shown even after the main
		// looper has run.
		game.showInterstitialAd();
		shadowOf(getMainLooper()).idle();
		assertTrue(GdxAppodeal.shown.isEmpty());

		GdxAppodeal.initialize("key", 3);
		// Called from a thread other than the UI thread, as the render thread would call it: the
		// show is posted to the main looper and happens only when that looper runs.
		Thread render = new Thread(game::showInterstitialAd);
		render.start();
		render.join();
		assertTrue(GdxAppodeal.shown.isEmpty());
		shadowOf(getMainLooper()).idle();
		assertEquals(List.of(3), GdxAppodeal.shown);
	}
}
