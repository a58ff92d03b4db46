/*
 * Builds and runs the main menu screen: a full-screen background, a row of eight overlapping
 * character pictures whose frames depend on the stored win count, and two buttons. The constructor
 * opens the preferences, creates a Stage whose units are screen pixels, hands it all input and
 * calls createMenu. createMenu reads "pobed", lays out every actor and installs one stage-wide
 * touch listener. A tap on a named button plays a short press animation and then either quits the
 * application or switches to GameMenuTel. render drives those animations each frame, and dispose
 * frees the stage.
 */
package sk.dorlefen.narde;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class GameMenuMain implements Screen {

	/**
	 * Shared game object; it supplies the kvadrat10Menu and kvadrat40Menu layout units and is used
	 * to switch screens.
	 */
	final MyGame game;
	
	/**
	 * Screen size in pixels, captured once in createMenu; later resizes do not update it, so the
	 * layout keeps its startup geometry.
	 */
	float sceneWidth;		
	float sceneHeight;
	float kvadratWidth;		
	float kvadratHeight;
	
	float kvadratMenuWidth;
	float kvadratMenuHeight;
	
	/**
	 * Holds every actor on this screen; it receives the input and is acted on and drawn each frame
	 * in render.
	 */
	private Stage stageGame;
	/**
	 * Topmost actor under the last touch and its name, written by the touch listener.
	 */
	Actor actor;
	String nameOfactor;
	Fon fon;
	
	KnopkaUser spriteTel;
	KnopkaUser spriteExt;

	int doskaColorVibor;
	
	Girls girlsFinish1;
	Girls girlsFinish2;
	Girls girlsFinish3;
	Girls girlsFinish4;
	Girls girlsFinish5;
	Girls girlsFinish6;
	Girls girlsFinish7;
	Girls girlsFinish8;
	
	boolean showTextKnopkiIgra;
	
	GetTexture loadTexture;
	Preferences prefs;
	int skolkoRazOtkril;
	/**
	 * Win count from the preferences key "pobed", 0 when the key is absent; switchGirls picks
	 * every picture's frame from it.
	 */
	int pobed;

	public GameMenuMain (final MyGame gam) 
	{
		// Preferences are opened before createMenu runs, because createMenu reads "pobed" from
		// them.
		prefs = Gdx.app.getPreferences("MyDataD");
		game = gam;  
		stageGame = new Stage ( new ScreenViewport ());
		
		// The stage takes all input as soon as this screen is constructed, not in show(), so
		// touches reach the listener added in createMenu.
		Gdx.input.setInputProcessor(stageGame);

		createMenu();
	}	
	
	public void createMenu()
	{
		loadTexture = new GetTexture();
		
		pobed = prefs.getInteger("pobed", 0);
		
		showTextKnopkiIgra = true;
		
		sceneWidth  =  Gdx.graphics.getWidth();		
		sceneHeight =  Gdx.graphics.getHeight();
		
		// Example: a 1200 x 900 screen gives menu cells of 200 x 60.
		kvadratMenuWidth  = sceneWidth/6;		
		kvadratMenuHeight = sceneHeight/15;
		
		kvadratWidth  = Gdx.graphics.getWidth()/15f;		
		kvadratHeight = Gdx.graphics.getHeight()/2f;
		
		doskaColorVibor = 1;
		
		// The background is added first; the stage draws actors in the order they were added, so
		// it lies beneath everything.
		fon = new Fon ();
		fon.setName("fon");
		fon.createSpriteFon(0);
		fon.setSize(sceneWidth, sceneHeight);
		fon.setPosition(0, 0);
		stageGame.addActor(fon);		

		// switchGirls must follow createGirls, because it calls girls() on all eight actors that
		// createGirls creates, and the frames it sets replace the ones set there.
		createGirls();
		switchGirls();
						
		// Play button, 5 x 1.5 units; subtracting half its width from the screen centre centres it
		// horizontally, with its bottom edge 6 units up. It is added after the pictures, so it is
		// drawn over them.
		spriteTel = new KnopkaUser ();
		spriteTel.knopka_igrat();
		spriteTel.setName("spriteTel");	
		spriteTel.setSize(game.kvadrat10Menu*5, game.kvadrat10Menu*1.5f);
		spriteTel.setPosition((sceneWidth/2)-(game.kvadrat10Menu*2.5f), game.kvadrat10Menu*6);
		stageGame.addActor(spriteTel); 
		
		// Exit button in the bottom-right corner: its 2-unit width is subtracted from the scene
		// width and its y is 0.
		spriteExt = new KnopkaUser ();
		spriteExt.knopka_nazad();
		spriteExt.setName("spriteExt");	
		spriteExt.setSize(game.kvadrat10Menu*2, game.kvadrat10Menu*1.5f);
		spriteExt.setPosition(sceneWidth-(game.kvadrat10Menu*2), 0);
		stageGame.addActor(spriteExt); 
				
		// One listener on the stage root handles every tap. Its x and y are stage coordinates, so
		// stage.hit finds the topmost touchable actor there. Girls return null from hit, so a tap
		// on a picture falls through to whatever lies beneath it.
		stageGame.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				actor = stageGame.hit(x, y, false);
				if (actor != null)
				{	
					// Every actor that hit can return must have a name, since the name is compared
					// with equals directly.
					nameOfactor = actor.getName();

					// Press feedback: the button shrinks to 95% over 0.05 s, is restored over 0.05
					// s, and then 0.2 s passes, so the runnable fires 0.3 s after the tap.
					if (nameOfactor.equals("spriteExt"))
						spriteExt.addAction(sequence(scaleTo(0.95f, 0.95f, 0.05f), scaleTo(1f, 1f, 0.05f), delay(0.2f), run(new Runnable() {
			            	@Override
			                public void run() {
			        				System.exit(0);
			        				Gdx.app.exit();
			            }
			        	})));
		
					if (nameOfactor.equals("spriteTel"))
						spriteTel.addAction(sequence(scaleTo(0.95f, 0.95f, 0.05f), scaleTo(1f, 1f, 0.05f), delay(0.2f), run(new Runnable() {
			            	@Override
			                public void run() {
			               		// Replaces this screen with GameMenuTel, built with the same game
			               		// object.
			               		game.setScreen(new GameMenuTel(game));
			            }
			        	})));					
				}
				
				// Returning true claims the touch, so the stage also routes the matching touchUp
				// to this listener.
				return true; 
			}
			
		});
		
	}	
	
	/**
	 * Creates eight pictures, each 14 x 21 kvadrat40Menu units. Their left edges sit at -30, -23,
	 * -17, -10, -3, +5, +12 and +18 units from the screen centre. Being 14 units wide but only 6
	 * or 7 apart, they overlap, and the stage draws them in the order added. girlsFinish8 at +12
	 * is added after girlsFinish6 at +18, so it is drawn over it.
	 */
	public void createGirls()
	{
		girlsFinish7 = new Girls ();
		// All eight share one name, but none is ever returned by a touch because Girls.hit returns
		// null.
		girlsFinish7.setName("girlsFinish");
		girlsFinish7.setSize(game.kvadrat40Menu*14, game.kvadrat40Menu*21);
		girlsFinish7.setPosition((sceneWidth/2)-(game.kvadrat40Menu*30), 0);
		stageGame.addActor(girlsFinish7);

		girlsFinish1 = new Girls ();
		girlsFinish1.setName("girlsFinish");		
		girlsFinish1.setSize(game.kvadrat40Menu*14, game.kvadrat40Menu*21);
		girlsFinish1.setPosition((sceneWidth/2)-(game.kvadrat40Menu*23), 0);
		stageGame.addActor(girlsFinish1);
		
		girlsFinish2 = new Girls ();
		girlsFinish2.setName("girlsFinish");
		girlsFinish2.setSize(game.kvadrat40Menu*14, game.kvadrat40Menu*21);
		girlsFinish2.setPosition((sceneWidth/2)-(game.kvadrat40Menu*17), 0);
		stageGame.addActor(girlsFinish2);
		
		girlsFinish3 = new Girls ();
		girlsFinish3.setName("girlsFinish");
		girlsFinish3.setSize(game.kvadrat40Menu*14, game.kvadrat40Menu*21);
		girlsFinish3.setPosition((sceneWidth/2)-(game.kvadrat40Menu*10), 0);
		stageGame.addActor(girlsFinish3);
		
		girlsFinish4 = new Girls ();
		girlsFinish4.setName("girlsFinish");
		girlsFinish4.setSize(game.kvadrat40Menu*14, game.kvadrat40Menu*21);
		girlsFinish4.setPosition((sceneWidth/2)-(game.kvadrat40Menu*3), 0);
		stageGame.addActor(girlsFinish4);
		
		girlsFinish5 = new Girls ();
		girlsFinish5.setName("girlsFinish");
		girlsFinish5.setSize(game.kvadrat40Menu*14, game.kvadrat40Menu*21);
		girlsFinish5.setPosition((sceneWidth/2)+(game.kvadrat40Menu*5), 0);
		stageGame.addActor(girlsFinish5);
		
		girlsFinish6 = new Girls ();
		girlsFinish6.setName("girlsFinish");
		girlsFinish6.setSize(game.kvadrat40Menu*14, game.kvadrat40Menu*21);
		girlsFinish6.setPosition((sceneWidth/2)+(game.kvadrat40Menu*18), 0);
		stageGame.addActor(girlsFinish6);
		
		girlsFinish8 = new Girls ();
		girlsFinish8.setName("girlsFinish");
		girlsFinish8.setSize(game.kvadrat40Menu*14, game.kvadrat40Menu*21);
		girlsFinish8.setPosition((sceneWidth/2)+(game.kvadrat40Menu*12), 0);
		stageGame.addActor(girlsFinish8);	
		
		girlsFinish1.girls(0);
		girlsFinish2.girls(1);
		girlsFinish3.girls(2);
		girlsFinish4.girls(3);
		girlsFinish5.girls(4);
		girlsFinish6.girls(5);
		girlsFinish7.girls(6);
		girlsFinish8.girls(7);
	}
	
	/**
	 * Maps the win count to one atlas frame per picture. Each picture owns three consecutive
	 * frames and steps from its first to its third as pobed passes two thresholds: girlsFinish4
	 * 0/1/2 at 1 and 5, girlsFinish2 3/4/5 at 15 and 20, girlsFinish3 6/7/8 at 40 and 50,
	 * girlsFinish1 9/10/11 at 70 and 80, girlsFinish5 12/13/14 at 100 and 120, girlsFinish6
	 * 15/16/17 at 180 and 210, girlsFinish7 18/19/20 at 280 and 310, girlsFinish8 21/22/23 at 400
	 * and 450.
	 */
	public void switchGirls()
	{
		// Negative counts fall into this first branch, and the chain ends with pobed >= 500, so
		// every int value selects exactly one branch.
		if (pobed < 1) {
			girlsFinish1.girls(9); girlsFinish2.girls(3); girlsFinish3.girls(6); girlsFinish4.girls(0); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 1 && pobed < 5) {
			girlsFinish1.girls(9); girlsFinish2.girls(3); girlsFinish3.girls(6); girlsFinish4.girls(1); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 5 && pobed < 10) {
			girlsFinish1.girls(9); girlsFinish2.girls(3); girlsFinish3.girls(6); girlsFinish4.girls(2); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 10 && pobed < 15) {
			girlsFinish1.girls(9); girlsFinish2.girls(3); girlsFinish3.girls(6); girlsFinish4.girls(2); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 15 && pobed < 20) {
			girlsFinish1.girls(9); girlsFinish2.girls(4); girlsFinish3.girls(6); girlsFinish4.girls(2); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 20 && pobed < 30) {
			girlsFinish1.girls(9); girlsFinish2.girls(5); girlsFinish3.girls(6); girlsFinish4.girls(2); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 30 && pobed < 40) {
			girlsFinish1.girls(9); girlsFinish2.girls(5); girlsFinish3.girls(6); girlsFinish4.girls(2); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 40 && pobed < 50) {
			// Example: pobed = 45 lands here and gives frames 9, 5, 7, 2, 12, 15, 18 and 21.
			girlsFinish1.girls(9); girlsFinish2.girls(5); girlsFinish3.girls(7); girlsFinish4.girls(2); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 50 && pobed < 60) {		
			girlsFinish1.girls(9); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 60 && pobed < 70) {		
			girlsFinish1.girls(9); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 70 && pobed < 80) {		
			girlsFinish1.girls(10); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 80 && pobed < 90) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 90 && pobed < 100) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(12); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 100 && pobed < 120) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(13); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 120 && pobed < 150) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(14); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 150 && pobed < 180) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(14); girlsFinish6.girls(15); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 180 && pobed < 210) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(14); girlsFinish6.girls(16); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 210 && pobed < 250) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(14); girlsFinish6.girls(17); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 250 && pobed < 280) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(14); girlsFinish6.girls(17); girlsFinish7.girls(18); girlsFinish8.girls(21); 
		}
		else if (pobed >= 280 && pobed < 310) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(14); girlsFinish6.girls(17); girlsFinish7.girls(19); girlsFinish8.girls(21); 
		}
		else if (pobed >= 310 && pobed < 350) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(14); girlsFinish6.girls(17); girlsFinish7.girls(20); girlsFinish8.girls(21); 
		}
		else if (pobed >= 350 && pobed < 400) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(14); girlsFinish6.girls(17); girlsFinish7.girls(20); girlsFinish8.girls(21); 
		}
		else if (pobed >= 400 && pobed < 450) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(14); girlsFinish6.girls(17); girlsFinish7.girls(20); girlsFinish8.girls(22); 
		}
		else if (pobed >= 450 && pobed < 500) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(14); girlsFinish6.girls(17); girlsFinish7.girls(20); girlsFinish8.girls(23); 
		}
		else if (pobed >= 500) {		
			girlsFinish1.girls(11); girlsFinish2.girls(5); girlsFinish3.girls(8); girlsFinish4.girls(2); 
			girlsFinish5.girls(14); girlsFinish6.girls(17); girlsFinish7.girls(20); girlsFinish8.girls(23); 
		}
	}
	
	@Override
	public void render (float delta) {
			
		// Clears to opaque white before the stage draws.
		Gdx.gl.glClearColor(1f, 1f, 1f, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	   
		// act() advances actor actions each frame; without it the press animations and their
		// delayed runnables would never complete.
		stageGame.act();
	    stageGame.draw();

	}
	
	@Override
	public void resize (int width, int height) {
		// Keeps one stage unit per pixel and centres the camera; actor positions computed in
		// createMenu are not recomputed.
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
		// Frees the stage; hide() does nothing, so the stage stays alive until this is called.
		stageGame.dispose();
	}
	
}
