/*
 * Button actor whose sprite comes from the menu atlas by fixed region name. Unlike Fon, it draws
 * with origin, scale and rotation, so scaleTo actions visibly resize it.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stage actor for a button image from the menu atlas, drawn with the actor's origin and scale so
 * that the press animation shows.
 */
public class KnopkaUser extends Actor {

	Sprite sprite;

	// Кнопка "Играть"
	public void knopka_igrat()
	{
		// One of these setters must run before the first draw, and only after GetTexture.loadMenu.
		sprite = new Sprite (GetTexture.atlasMenu.findRegion("knopka_igrat"));
	}

	// Кнопка "Назад"
	public void knopka_nazad()
	{
		sprite = new Sprite (GetTexture.atlasMenu.findRegion("knopka_nazad"));
	}

	@Override
	public void draw (Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// Scaling and rotation are applied about the actor's origin, so a scale of 0.95 shrinks
		// the drawn image toward that point.
		batch.draw(sprite, getX(), getY() , getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX()  , getScaleY() , getRotation());
	}
}
