/*
 * Builds its own stage with a background and a back button at construction, and takes over input
 * from the previous screen. A stage-wide touch listener finds the actor under the finger; a touch
 * on the back button plays a short press animation and then replaces this screen with a new main
 * menu. Each frame the stage is advanced, which drives the animation, and then drawn over a white
 * clear.
 */
package sk.dorlefen.narde;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * The screen that the play button opens: the background and a back button that returns to the
 * main menu.
 */
public class GameMenuTel implements Screen {

	final MyGame game;

	float sceneWidth;
	float sceneHeight;

	private Stage stageGame;
	Actor actor;
	Fon fon;

	KnopkaUser spriteNazad;

	public GameMenuTel (final MyGame gam)
	{
		game = gam;
		// ScreenViewport maps one world unit to one pixel, so the pixel sizes from Gdx.graphics
		// below are also stage coordinates.
		stageGame = new Stage ( new ScreenViewport ());
		// From here touches go to this stage and no longer to the screen that was shown before.
		Gdx.input.setInputProcessor(stageGame);

		sceneWidth  =  Gdx.graphics.getWidth();
		sceneHeight =  Gdx.graphics.getHeight();

		fon = new Fon ();
		fon.setName("fon");
		fon.createSpriteFon(0);
		fon.setSize(sceneWidth, sceneHeight);
		fon.setPosition(0, 0);
		stageGame.addActor(fon);

		spriteNazad = new KnopkaUser ();
		spriteNazad.knopka_nazad();
		spriteNazad.setName("spriteNazad");
		// For example, with kvadrat10Menu at 64 the button is 128 by 96 and sits at x = width −
		// 128, y = 0, in the bottom-right corner.
		spriteNazad.setSize(game.kvadrat10Menu*2, game.kvadrat10Menu*1.5f);
		spriteNazad.setPosition(sceneWidth-(game.kvadrat10Menu*2), 0);
		stageGame.addActor(spriteNazad);

		stageGame.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// With touchable set to false, hit returns the topmost actor under the point
				// whatever its touchable flag; spriteNazad was added after fon, so it wins where
				// the two overlap.
				actor = stageGame.hit(x, y, false);
				// Назад в главное меню, после того же отклика на нажатие
				if (actor == spriteNazad)
					spriteNazad.addAction(sequence(scaleTo(0.95f, 0.95f, 0.05f), scaleTo(1f, 1f, 0.05f), delay(0.2f), run(new Runnable() {
						// Runs after the 0.05 s press, the 0.05 s release and a 0.2 s pause, about
						// 0.3 s after the tap; a new GameMenuMain is built each time.
						@Override
						public void run() {
							game.setScreen(new GameMenuMain(game));
						}
					})));
				// Returning true for every touch, on the button or not, makes the stage send this
				// pointer's later touchUp and drag events to this listener.
				return true;
			}

		});
	}

	@Override
	public void render (float delta) {
		Gdx.gl.glClearColor(1f, 1f, 1f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// act() with no argument uses the frame's delta time, which advances the scale and delay
		// actions.
		stageGame.act();
		stageGame.draw();
	}

	@Override
	public void resize (int width, int height) {
		// Only the viewport follows the new size; actor sizes and positions keep the values
		// computed in the constructor.
		stageGame.getViewport().update(width, height, true);
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		stageGame.dispose();
	}

}
