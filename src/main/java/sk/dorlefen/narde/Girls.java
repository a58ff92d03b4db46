package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stage actor that draws one frame from the girls atlas, stretched to the actor's bounds.
 */
public class Girls extends Actor {

	GetTexture getTexture = new GetTexture();

	TextureAtlas textureAtlasUzoryCenter;		
	TextureRegion[] textureUzoryCenter;

	float spriteWidth;		
	float spriteHeight;

	float sceneWidth;		
	float sceneHeight;
	
	Sprite sprite;	
	
	public Girls()
	{
		// GetTexture.atlasGirls must already be loaded before any Girls is constructed.
		textureAtlasUzoryCenter = GetTexture.atlasGirls;
		// Only indices 0 to 23 are filled. Indices 12 to 23 repeat the region names of 0 to 11 in
		// the same order.
		textureUzoryCenter = new TextureRegion[100];   
		
		textureUzoryCenter[0] = textureAtlasUzoryCenter.findRegion("girl1a");
		textureUzoryCenter[1] = textureAtlasUzoryCenter.findRegion("girl1b");
		textureUzoryCenter[2] = textureAtlasUzoryCenter.findRegion("girl1c");
		textureUzoryCenter[3] = textureAtlasUzoryCenter.findRegion("girl2a");
		textureUzoryCenter[4] = textureAtlasUzoryCenter.findRegion("girl2b");
		textureUzoryCenter[5] = textureAtlasUzoryCenter.findRegion("girl2c");
		textureUzoryCenter[6] = textureAtlasUzoryCenter.findRegion("girl4a");
		textureUzoryCenter[7] = textureAtlasUzoryCenter.findRegion("girl4b");
		textureUzoryCenter[8] = textureAtlasUzoryCenter.findRegion("girl4c");	
		textureUzoryCenter[9] = textureAtlasUzoryCenter.findRegion("girl3a");
		textureUzoryCenter[10] = textureAtlasUzoryCenter.findRegion("girl3b");
		textureUzoryCenter[11] = textureAtlasUzoryCenter.findRegion("girl3c");	
		textureUzoryCenter[12] = textureAtlasUzoryCenter.findRegion("girl1a");
		textureUzoryCenter[13] = textureAtlasUzoryCenter.findRegion("girl1b");
		textureUzoryCenter[14] = textureAtlasUzoryCenter.findRegion("girl1c");
		textureUzoryCenter[15] = textureAtlasUzoryCenter.findRegion("girl2a");
		textureUzoryCenter[16] = textureAtlasUzoryCenter.findRegion("girl2b");
		textureUzoryCenter[17] = textureAtlasUzoryCenter.findRegion("girl2c");
		textureUzoryCenter[18] = textureAtlasUzoryCenter.findRegion("girl4a");
		textureUzoryCenter[19] = textureAtlasUzoryCenter.findRegion("girl4b");
		textureUzoryCenter[20] = textureAtlasUzoryCenter.findRegion("girl4c");	
		textureUzoryCenter[21] = textureAtlasUzoryCenter.findRegion("girl3a");
		textureUzoryCenter[22] = textureAtlasUzoryCenter.findRegion("girl3b");
		textureUzoryCenter[23] = textureAtlasUzoryCenter.findRegion("girl3c");	

		spriteWidth  = Gdx.graphics.getWidth()/15f;
		spriteHeight = Gdx.graphics.getHeight()/2f;
		
		sceneWidth  = Gdx.graphics.getWidth();		
		sceneHeight = Gdx.graphics.getHeight();
		
		sprite = new Sprite (textureUzoryCenter[0]);
		
		// Default bounds only. GameMenuMain sets its own size after construction.
		setSize(spriteWidth, spriteHeight);

	}
	
	public void girls(int tempInt)
	{
		// Replaces the sprite. Size and placement still come from the actor when drawing.
		sprite = new Sprite (textureUzoryCenter[tempInt]);
	}
		
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Never a hit target, so figures cannot intercept touches meant for actors below.
		return null;
	}
	
	@Override
	public void draw (Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

		 // Drawn through the TextureRegion overload. The sprite's own position, size and colour
		 // are ignored; the actor's bounds and tint set above are used instead.
		 batch.draw(sprite, getX(), getY() , getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX()  , getScaleY() , getRotation());
			
	}
	
}
