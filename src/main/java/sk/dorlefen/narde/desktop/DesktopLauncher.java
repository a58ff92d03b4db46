/*
 * Desktop entry point: it opens a 1280×720 window titled Narde and runs MyGame in it with no ad
 * controller.
 */
package sk.dorlefen.narde.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import sk.dorlefen.narde.MyGame;

// Запуск на компьютере: без рекламы (MyGame берёт DummyAdsController)
public class DesktopLauncher {
	public static void main (String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Narde");
		config.setWindowedMode(1280, 720);
		// The Lwjgl3Application constructor runs the game loop and returns only after the
		// application has exited, which the tests use by joining this thread.
		new Lwjgl3Application(new MyGame(null), config);
	}
}
