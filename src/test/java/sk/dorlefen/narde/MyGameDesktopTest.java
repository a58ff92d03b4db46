/*
 * Runs the real desktop game inside the test JVM. startDesktop starts DesktopLauncher.main on a
 * daemon thread, and every read or input then goes through onRenderThread, so it runs on the GL
 * thread between frames. The game is one static instance shared by all tests, so each test must
 * leave a GameMenuMain on screen. The two exit tests start a child JVM that runs this class's
 * main, so that ending the program does not end the test JVM.
 */
package sk.dorlefen.narde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.appodeal.gdx.GdxAppodeal;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import sk.dorlefen.narde.desktop.DesktopLauncher;

/** The desktop game in a real window (needs an X display), started as DesktopLauncher starts it. */
public class MyGameDesktopTest {

	static Thread launcher;

	@BeforeClass
	public static void startDesktop() throws Exception {
		launcher = new Thread(() -> DesktopLauncher.main(new String[0]));
		// As a daemon, the window thread does not keep the JVM alive once the tests have finished.
		launcher.setDaemon(true);
		launcher.start();
		while (Gdx.app == null) Thread.sleep(20);
		// create, which sets the first screen, runs later on the render thread, so the menu is
		// awaited separately.
		waitFor(() -> game().getScreen() instanceof GameMenuMain);
	}

	/** Child JVM of the exit tests: starts the desktop game, then, given "exit", taps the exit button, or, given "close", closes the application. */
	public static void main(String[] args) throws Exception {
		startDesktop();
		if (args[0].equals("exit")) {
			tap(menu().spriteExt);
			// The child never ends by itself: only the game's exit path can end the process, and
			// otherwise runChild's 60 s limit fails the test.
			Thread.sleep(Long.MAX_VALUE);
		}
		MyGame game = game();
		Gdx.app.exit();
		// Once the launcher thread has returned, the loop has stopped and the application has been
		// disposed, so the font textures can be checked. Handles are never negative, so their sum
		// is 0 only when both are 0.
		launcher.join();
		// The generated fonts own their textures; disposing a texture sets its handle to 0.
		System.exit(game.font.getRegion().getTexture().getTextureObjectHandle()
				+ game.fontStat.getRegion().getTexture().getTextureObjectHandle() == 0 ? 0 : 1);
	}

	@Test
	public void startShowsMenuWithoutAdsAndFontsFitted() throws Exception {
		MyGame game = game();
		assertTrue(game.getScreen() instanceof GameMenuMain);
		assertTrue(game.adsController instanceof DummyAdsController);
		GlyphLayout layout = new GlyphLayout(game.font, "Старт сверху");
		// The sample text must fit in 4 units with font scaled below 1, and fontStat must fit in
		// 3.5 units at a smaller scale.
		assertTrue(layout.width <= game.kvadrat10Menu * 4 && game.font.getScaleX() < 1);
		layout.setText(game.fontStat, "Старт сверху");
		assertTrue(layout.width <= game.kvadrat10Menu * 3.5f && game.fontStat.getScaleX() < game.font.getScaleX());
		// Type 3 is loaded, yet the desktop shows no ad.
		assertTrue(GdxAppodeal.isLoaded(3));
		// In the stub, isLoaded(3) is true only after initialize with type 3, so startup did
		// initialize ads, yet the dummy controller leads to no show.
		onRenderThread(() -> { game.showInterstitialAd(); return null; });
		assertTrue(GdxAppodeal.shown.isEmpty());
	}

	@Test
	public void menuHoldsBackgroundFiguresAndButtons() throws Exception {
		GameMenuMain menu = menu();
		float unit = game().kvadrat10Menu;
		Actor[] actors = menu.fon.getStage().getActors().toArray(Actor.class);
		// Expected order, which is also the drawing order: background at 0, eight Girls at 1 to 8,
		// the play button at 9 and the exit button at 10.
		assertEquals(11, actors.length);
		assertSame(menu.fon, actors[0]);
		assertEquals(Gdx.graphics.getWidth(), menu.fon.getWidth(), 0);
		for (int i = 1; i <= 8; i++) {
			assertTrue(actors[i] instanceof Girls);
			assertEquals(game().kvadrat40Menu * 21, actors[i].getHeight(), 0);
		}
		assertSame(menu.spriteTel, actors[9]);
		assertEquals(Gdx.graphics.getWidth() / 2f, menu.spriteTel.getX() + menu.spriteTel.getWidth() / 2, 0.01);
		assertEquals(unit * 6, menu.spriteTel.getY(), 0);
		assertSame(menu.spriteExt, actors[10]);
		assertEquals(Gdx.graphics.getWidth(), menu.spriteExt.getRight(), 0.01);
		assertEquals(unit * 1.5f, menu.spriteExt.getHeight(), 0);
	}

	@Test
	public void figuresFollowWinCount() throws Exception {
		// GameMenuMain reads the win count "pobed" from these preferences when it is built; the
		// finally block removes it so that later tests and runs start from zero.
		Preferences prefs = Gdx.app.getPreferences("MyDataD");
		try {
			assertFrames(prefs, 0, 9, 3, 6, 0, 12, 15, 18, 21);
			// For example, at 600 wins every expected frame is 2 higher than at 0 wins: 9 becomes
			// 11 and 0 becomes 2.
			assertFrames(prefs, 600, 11, 5, 8, 2, 14, 17, 20, 23);
		} finally {
			prefs.remove("pobed");
			prefs.flush();
		}
	}

	private static void assertFrames(Preferences prefs, int pobed, int... frames) throws Exception {
		prefs.putInteger("pobed", pobed);
		prefs.flush();
		// A fresh menu is built after the flush so that its constructor reads the new count; this
		// also leaves a GameMenuMain on screen.
		GameMenuMain menu = onRenderThread(() -> { game().setScreen(new GameMenuMain(game())); return menu(); });
		Girls[] slots = {menu.girlsFinish1, menu.girlsFinish2, menu.girlsFinish3, menu.girlsFinish4,
				menu.girlsFinish5, menu.girlsFinish6, menu.girlsFinish7, menu.girlsFinish8};
		for (int i = 0; i < 8; i++)
			assertEquals("pobed " + pobed + ", girlsFinish" + (i + 1),
					slots[i].textureGirls[frames[i]].getRegionX(), slots[i].sprite.getRegionX());
	}

	@Test
	public void playOpensTelAndItsBackButtonReturnsToMenu() throws Exception {
		GameMenuMain menu = menu();
		tap(menu.spriteTel);
		// The screen does not change on the tap itself; the press animation comes first.
		assertSame(menu, game().getScreen());
		waitFor(() -> menu.spriteTel.getScaleX() < 1);
		waitFor(() -> game().getScreen() instanceof GameMenuTel);
		// By the time the new screen is up, the press animation has restored the button's scale.
		assertEquals(1, menu.spriteTel.getScaleX(), 0);
		tap(((GameMenuTel) game().getScreen()).spriteNazad);
		waitFor(() -> game().getScreen() instanceof GameMenuMain);
		// Back builds a new main menu rather than reusing the old one, which also leaves a menu
		// for the next test.
		assertNotSame(menu, game().getScreen());
	}

	@Test
	public void tapOnFigureOrBackgroundDoesNothing() throws Exception {
		GameMenuMain menu = menu();
		Girls figure = menu.girlsFinish4;
		Vector2 centre = figure.localToStageCoordinates(new Vector2(figure.getWidth() / 2, figure.getHeight() / 2));
		// The test requires the stage hit at the figure's centre to return the background, not the
		// figure.
		assertSame(menu.fon, menu.fon.getStage().hit(centre.x, centre.y, false));
		tap(figure);
		tap(menu.fon);
		// The wait leaves time for a delayed screen switch to happen if a tap had started one.
		Thread.sleep(500);
		assertSame(menu, game().getScreen());
		assertEquals(0, menu.spriteTel.getActions().size + menu.spriteExt.getActions().size);
	}

	@Test
	public void stageFollowsWindowSize() throws Exception {
		Stage stage = menu().fon.getStage();
		try {
			onRenderThread(() -> Gdx.graphics.setWindowedMode(1000, 600));
			// Under ScreenViewport the world height equals the new window height in pixels.
			waitFor(() -> stage.getViewport().getScreenWidth() == 1000 && stage.getViewport().getWorldHeight() == 600);
		} finally {
			// Restores the size DesktopLauncher sets, which the other tests' layout checks assume.
			onRenderThread(() -> Gdx.graphics.setWindowedMode(1280, 720));
			waitFor(() -> stage.getViewport().getScreenWidth() == 1280);
		}
	}

	@Test
	public void exitButtonEndsProgramWithStatusZero() throws Exception {
		assertEquals(0, runChild("exit"));
	}

	@Test
	public void closingApplicationDisposesFonts() throws Exception {
		assertEquals("fonts not disposed", 0, runChild("close"));
	}

	static int runChild(String mode) throws Exception {
		String java = System.getProperty("java.home") + "/bin/java";
		// Same java binary and classpath, running this class's main with the mode; output goes to
		// target/<mode>-child.log.
		Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), MyGameDesktopTest.class.getName(), mode)
				.redirectErrorStream(true).redirectOutput(new File("target/" + mode + "-child.log")).start();
		assertTrue("the program did not end", child.waitFor(60, TimeUnit.SECONDS));
		return child.exitValue();
	}

	static MyGame game() {
		return (MyGame) Gdx.app.getApplicationListener();
	}

	static GameMenuMain menu() {
		return (GameMenuMain) game().getScreen();
	}

	/** A tap at the actor's centre, in screen coordinates, through the stage's input. */
	static void tap(Actor actor) throws Exception {
		onRenderThread(() -> {
			Vector2 point = actor.getStage().stageToScreenCoordinates(
					actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
			// Pointer 0 and button 0, a left-button press followed by its release.
			Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, 0);
			return Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, 0);
		});
	}

	/**
	 * The task runs at the next frame; get waits at most 10 s and wraps any exception from the job
	 * in an ExecutionException.
	 */
	static <T> T onRenderThread(Callable<T> job) throws Exception {
		FutureTask<T> task = new FutureTask<>(job);
		Gdx.app.postRunnable(task);
		return task.get(10, TimeUnit.SECONDS);
	}

	/**
	 * Every check runs on the render thread; the loop retries every 20 ms and fails once 10 s have
	 * passed.
	 */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!onRenderThread(condition)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}
}
