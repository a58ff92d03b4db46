/*
 * Draws one menu-atlas background region, always filling the actor's rectangle at its position and
 * ignoring origin, scale and rotation. createSpriteFon must run before the first draw.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stage actor that draws background number n from the menu atlas, stretched to the actor's bounds.
 */
public class Fon extends Actor {

	Sprite sprite;

	public void createSpriteFon(int n)
	{
		// Needs GetTexture.loadMenu to have run, since atlasMenu is a static field filled only
		// there.
		sprite = new Sprite (GetTexture.atlasMenu.findRegion("fon", n));
	}

	@Override
	public void draw (Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(sprite, getX(), getY(), getWidth(), getHeight());
	}
}
