package sk.dorlefen.narde.android;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * STAND-IN for the device's GPU under Robolectric, which has none: libGDX asks the device whether
 * it supports GL ES 2.0 before it makes its view, and this shadow answers yes. No GL surface is
 * made, so the game's create never runs there.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		// Always true; the real method queries the device's EGL.
		return true;
	}
}
