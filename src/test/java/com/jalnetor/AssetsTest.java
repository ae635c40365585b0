/*
 * Tests for Assets: that loading fills every region, font and sound field; that releasing unloads
 * what went through the manager; the shape of levels.xml; and the defaults and repairs that
 * loadprefs writes into the "Crush Color" store. GameHarness.loadAssets returns at once while
 * Assets.manager is set, so most tests share one loaded manager.
 */
package com.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.XmlReader;
import com.jalnetor.FBHelpers.Assets;

public class AssetsTest {

	/**
	 * Reflects over the public fields of Assets and checks only TextureRegion, BitmapFont and
	 * Sound fields, using each field's name as the failure message; field.get(null) reads them as
	 * statics.
	 */
	@Test
	public void loadAllFindsEveryRegionFontAndSoundItAsksFor() throws Exception {
		GameHarness.loadAssets();
		for (Field field : Assets.class.getFields()) {
			Class<?> type = field.getType();
			// menu_bg is never looked up; gameFont is the splash's own, loaded beside the manager
			if ((type == TextureRegion.class || type == BitmapFont.class || type == Sound.class)
					&& !field.getName().equals("menu_bg") && !field.getName().equals("gameFont"))
				assertNotNull(field.getName(), field.get(null));
		}
		assertNotNull(Assets.music);
	}

	@Test
	public void relaseResourcesUnloadsEverythingQueuedThroughTheManager() {
		GameHarness.loadAssets();
		// The shared manager is set aside and Assets.manager cleared, so loadAssets builds a
		// second manager just for this test.
		AssetManager shared = Assets.manager;
		Assets.manager = null;
		try {
			GameHarness.loadAssets();
			Assets.relaseResources();
			// the harness itself holds the atlas and fonts that it preloaded, so test the sounds
			assertFalse(Assets.manager.isLoaded("data/end.ogg") || Assets.manager.isLoaded("data/ouroboros.ogg"));
		} finally {
			// Restoring the shared manager and calling loadAll refills the Assets fields, so later
			// tests see loaded assets again.
			Assets.manager = shared;
			Assets.loadAll();
		}
	}

	@Test
	public void everyLevelHasFifteenCluesOfFiveHintsAndAnAnswerTheSlotsCanHold() throws Exception {
		GameHarness.loadAssets();
		// The file is parsed directly, not through the game, so each of the 8 levels, 15 clues and
		// 5 hints is checked by name.
		XmlReader.Element root = new XmlReader().parse(Gdx.files.internal("data/levels.xml"));
		for (int level = 1; level <= 8; level++) {
			XmlReader.Element lvl = root.getChildByName("level" + level);
			assertEquals(String.valueOf(level), lvl.get("levelid"));
			for (int clue = 1; clue <= 15; clue++) {
				XmlReader.Element c = lvl.getChildByName("clue" + clue);
				for (int hint = 1; hint <= 5; hint++)
					assertFalse(c.get("hint" + hint).isEmpty());
				// three-letter answers never reach the end-of-clue screen
				assertTrue(level + "/" + clue, c.get("answer").matches("[a-z]{4,8}"));
			}
		}
	}

	@Test
	public void loadprefsWritesDefaultsOnAFreshStore() {
		// The harness clears the store and runs loadprefs, so every value read here is one written
		// on an empty store.
		new GameHarness();
		assertEquals(0, Assets.loadcoins());
		assertFalse(Assets.loadLockedLevel(1));
		for (int level = 2; level <= 8; level++)
			assertTrue(Assets.loadLockedLevel(level));
		assertEquals(1, Assets.loadvs(8, 15));
		assertEquals(0, Assets.loadlastquestion(8));
		assertFalse(Assets.loadlvlcldone(8, 15));
		assertTrue(Assets.loadSound() && Assets.loadsfx() && Assets.loadVibration());
		assertFalse(Assets.loadInstr());
	}

	@Test
	public void loadprefsKeepsSavesButUnlocksLevelOneAndRewindsALevelMissingAClueKey() {
		// The harness stores these pairs after its own loadprefs call, so loadprefs is run again
		// below on the saved values.
		new GameHarness("coins", 70, "LockedLevel1", true, "lastquestion2", 4, "lastquestion3", 5);
		Preferences prefs = Gdx.app.getPreferences("Crush Color");
		// Removing one clue key of level 3 makes loadprefs see that level as incomplete; it
		// rewinds lastquestion3 from 5 to 0, while level 2 keeps its 4 and level 1 is unlocked
		// again.
		prefs.remove("3vs7");
		Assets.loadprefs();
		assertEquals(70, Assets.loadcoins());
		assertFalse(Assets.loadLockedLevel(1));
		assertEquals(4, Assets.loadlastquestion(2));
		assertEquals(0, Assets.loadlastquestion(3));
	}
}
