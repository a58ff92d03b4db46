/*
 * Draws one character picture as a scene2d actor. The constructor fills a frame table with regions
 * from the shared girls atlas at indices 0 through 23, and girls(frame) swaps the shown region by
 * index. draw renders that region over the actor's own bounds, scale and rotation, tinted by the
 * actor colour. hit returns null, so the picture never takes touches.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Girls extends Actor {

	GetTexture getTexture = new GetTexture();

	TextureAtlas textureAtlasGirls;		
	/**
	 * Frame table of size 100, of which only indices 0 to 23 are filled; a frame outside that
	 * range has no region.
	 */
	TextureRegion[] textureGirls;

	float spriteWidth;		
	float spriteHeight;

	float sceneWidth;		
	float sceneHeight;
	
	Sprite sprite;	
	
	public Girls()
	{
		// Relies on the static GetTexture.atlasGirls already holding the loaded atlas whenever a
		// Girls is created.
		textureAtlasGirls = GetTexture.atlasGirls;
		textureGirls = new TextureRegion[100];   
		
		textureGirls[0] = textureAtlasGirls.findRegion("girl1a");
		textureGirls[1] = textureAtlasGirls.findRegion("girl1b");
		textureGirls[2] = textureAtlasGirls.findRegion("girl1c");
		textureGirls[3] = textureAtlasGirls.findRegion("girl2a");
		textureGirls[4] = textureAtlasGirls.findRegion("girl2b");
		textureGirls[5] = textureAtlasGirls.findRegion("girl2c");
		textureGirls[6] = textureAtlasGirls.findRegion("girl4a");
		textureGirls[7] = textureAtlasGirls.findRegion("girl4b");
		textureGirls[8] = textureAtlasGirls.findRegion("girl4c");	
		textureGirls[9] = textureAtlasGirls.findRegion("girl3a");
		textureGirls[10] = textureAtlasGirls.findRegion("girl3b");
		textureGirls[11] = textureAtlasGirls.findRegion("girl3c");	
		// Indices 12 to 23 look up the same twelve region names as 0 to 11, so frames 12 apart
		// show the same image.
		textureGirls[12] = textureAtlasGirls.findRegion("girl1a");
		textureGirls[13] = textureAtlasGirls.findRegion("girl1b");
		textureGirls[14] = textureAtlasGirls.findRegion("girl1c");
		textureGirls[15] = textureAtlasGirls.findRegion("girl2a");
		textureGirls[16] = textureAtlasGirls.findRegion("girl2b");
		textureGirls[17] = textureAtlasGirls.findRegion("girl2c");
		textureGirls[18] = textureAtlasGirls.findRegion("girl4a");
		textureGirls[19] = textureAtlasGirls.findRegion("girl4b");
		textureGirls[20] = textureAtlasGirls.findRegion("girl4c");	
		textureGirls[21] = textureAtlasGirls.findRegion("girl3a");
		textureGirls[22] = textureAtlasGirls.findRegion("girl3b");
		textureGirls[23] = textureAtlasGirls.findRegion("girl3c");	

		// Default size is 1/15 of the screen width by half the screen height; callers override it
		// with setSize.
		spriteWidth  = Gdx.graphics.getWidth()/15f;
		spriteHeight = Gdx.graphics.getHeight()/2f;
		
		sceneWidth  = Gdx.graphics.getWidth();		
		sceneHeight = Gdx.graphics.getHeight();
		
		sprite = new Sprite (textureGirls[0]);
		
		setSize(spriteWidth, spriteHeight);

	}
	
	public void girls(int frame)
	{
		// Builds a new Sprite around the chosen region; draw uses only that region and ignores the
		// sprite's own position and size.
		sprite = new Sprite (textureGirls[frame]);
	}
		
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Returning null makes Stage.hit pass over this actor, so taps reach the actors beneath
		// it.
		return null;
	}
	
	@Override
	public void draw (Batch batch, float parentAlpha) {
		Color color = getColor();
		// Alpha is multiplied by parentAlpha so that fading a parent group fades the picture too;
		// the batch colour stays set after drawing.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

		 batch.draw(sprite, getX(), getY() , getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX()  , getScaleY() , getRotation());
			
	}
	
}
