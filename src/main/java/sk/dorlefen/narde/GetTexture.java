/*
 * Holds the two menu atlases in static fields, so every actor can reach them without an instance.
 * loadMenu must run before any Fon or KnopkaUser builds its sprite.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Menu art, loaded once by loadMenu into static fields; constructing it loads nothing.
 */
public class GetTexture {

	// Кадры фигур: girl1a ... girl4c
	public static TextureAtlas atlasGirls;
	// Фоны (fon, по номеру) и кнопки (knopka_igrat, knopka_nazad)
	public static TextureAtlas atlasMenu;

	public void loadMenu()
	{
		atlasGirls = new TextureAtlas(Gdx.files.internal("girls.atlas"));
		atlasMenu = new TextureAtlas(Gdx.files.internal("menu.atlas"));
	}
}
