package com.jalnetor;

import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.Timer;
import com.jalnetor.FBHelpers.Assets;
import com.jalnetor.FBHelpers.IActivityRequestHandler;
import com.jalnetor.FBHelpers.InputHandler;
import com.jalnetor.GameObjects.Letter;
import com.jalnetor.GameWorld.GameRenderer;
import com.jalnetor.GameWorld.GameWorld;
import com.jalnetor.UI.SimpleButton;

/**
 * Runs the game without native libraries: a headless application (preferences in target/), the
 * real data parsed over mocked textures, and the world and input handler joined as GameScreen joins
 * them, with a mock renderer whose effects manager is a real TweenManager.
 */
public class GameHarness {

	/** How often the game asked the application to quit; the headless application keeps running. */
	public static int exits;

	static {
		GdxNativesLoader.disableNativesLoading = true;
		final Map<String, Preferences> stores = new HashMap<String, Preferences>();
		new HeadlessApplication(new ApplicationAdapter() {
		}) {
			@Override
			public Preferences getPreferences(String name) {
				if (!stores.containsKey(name))
					stores.put(name, new HeadlessPreferences(new FileHandle(new File("target/test-prefs", name))));
				return stores.get(name);
			}

			@Override
			public void exit() {
				exits++;
			}
		};
	}

	public final GameWorld world;
	public final InputHandler input;
	public final GameRenderer renderer = mock(GameRenderer.class);
	public final TweenManager tweens = new TweenManager();
	public final IActivityRequestHandler handler = mock(IActivityRequestHandler.class);
	public final Input gdxInput = mock(Input.class);
	public final Net net = mock(Net.class);

	/** A world on fresh preferences; saved holds key/value pairs stored before the world starts. */
	public GameHarness(Object... saved) {
		loadAssets();
		Timer.instance().clear();
		Preferences prefs = Gdx.app.getPreferences("Crush Color");
		prefs.clear();
		prefs.flush();
		Assets.loadprefs();
		for (int i = 0; i < saved.length; i += 2) {
			if (saved[i + 1] instanceof Boolean)
				prefs.putBoolean((String) saved[i], (Boolean) saved[i + 1]);
			else
				prefs.putInteger((String) saved[i], (Integer) saved[i + 1]);
		}
		prefs.flush();
		Gdx.input = gdxInput;
		Gdx.net = net;

		world = new GameWorld(480, 960, 1, handler);
		input = new InputHandler(world, 1, 1);
		when(renderer.getManager_effects()).thenReturn(tweens);
		when(renderer.getCoinButton()).thenReturn(input.getCoinButton());
		// as the real renderer does once its white fade has cleared
		doAnswer(call -> {
			world.visablecluesanimation();
			return null;
		}).when(renderer).prepareTransition2(anyInt(), anyInt(), anyInt(), anyFloat(), anyBoolean());
		world.setRenderer(renderer);
	}

	/** Loads the real atlas and fonts over mocked textures, then lets Assets load the rest. */
	public static void loadAssets() {
		if (Assets.manager != null)
			return;
		PreloadedAssets manager = new PreloadedAssets();
		TextureAtlasData atlasData = new TextureAtlasData(Gdx.files.internal("data/atlas.pack"),
				Gdx.files.internal("data"), true);
		for (TextureAtlasData.Page page : atlasData.getPages())
			page.texture = texture((int) page.width, (int) page.height);
		manager.preload("data/atlas.pack", TextureAtlas.class, new TextureAtlas(atlasData));
		for (String name : new String[] { "avg32", "avg42", "32yel", "avg24" }) {
			BitmapFontData data = new BitmapFontData(Gdx.files.internal("data/" + name + ".fnt"), true);
			manager.preload("data/" + name + ".fnt", BitmapFont.class,
					new BitmapFont(data, new TextureRegion(texture(256, 128)), true));
		}
		Assets.manager = manager;
		Assets.loadThroughManager();
		manager.finishLoading();
		Assets.loadAll();
	}

	private static class PreloadedAssets extends AssetManager {
		<T> void preload(String fileName, Class<T> type, T asset) {
			addAsset(fileName, type, asset);
		}
	}

	private static Texture texture(int width, int height) {
		Texture texture = mock(Texture.class);
		when(texture.getWidth()).thenReturn(width);
		when(texture.getHeight()).thenReturn(height);
		return texture;
	}

	public void tap(float x, float y) {
		input.touchDown((int) x, (int) y, 0, 0);
		input.touchUp((int) x, (int) y, 0, 0);
	}

	public void tap(Rectangle bounds) {
		tap(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2);
	}

	public void tap(SimpleButton button) {
		tap(button.getX() + 2, button.getY() + 2);
	}

	public void back() {
		input.keyDown(Input.Keys.BACK);
	}

	/** Runs the tweens to their end and lets the world move the touch areas after them. */
	public void settle() {
		for (int i = 0; i < 5; i++) {
			tweens.update(1f);
			world.update(0.1f);
		}
		world.getCmsg().draw(mock(SpriteBatch.class), Assets.avg32);
	}

	/** Starts a level from the level list, as a tap on its row does. */
	public void openLevel(int level) {
		tap(input.getMenuButtons().get(0));
		tap(world.getLevels().get(level - 1).getBounds());
		settle();
	}

	/** Taps the tiles that spell word (first free tile for each letter), letting each one land. */
	public void spell(String word) {
		for (char c : word.toCharArray())
			for (Letter tile : world.getLetters())
				if (tile.isDraw() && !tile.isPlaced() && tile.getLetterChar().charAt(0) == c) {
					tap(tile.getBounds());
					settle();
					break;
				}
	}

	/** Waits for the hints' timed reveal after a solved clue, which activates the next button. */
	public void awaitNextButton() throws InterruptedException {
		for (int i = 0; i < 100 && !world.getActiveclue(); i++)
			Thread.sleep(50);
	}

	public static int prefInt(String key) {
		return Gdx.app.getPreferences("Crush Color").getInteger(key);
	}

	public static boolean prefBool(String key) {
		return Gdx.app.getPreferences("Crush Color").getBoolean(key);
	}
}
