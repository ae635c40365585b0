/*
 * Tests what the back key does in each state: it closes the coin panel, quits from the plain menu,
 * leaves the level list, pauses a running clue, and saves progress from the pause menu or after a
 * solved clue. The headless application only counts exits, so quitting is checked through
 * GameHarness.exits.
 */
package com.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.jalnetor.FBHelpers.Assets;
import com.jalnetor.GameWorld.GameWorld.GameState;

public class BackKeyTest {

	@Test
	public void backClosesTheCoinPanelOnTheMenuAndOtherwiseQuits() {
		GameHarness game = new GameHarness();
		// Menu button 1 opens the coin panel; after back and settle the panel rests below the
		// screen at y = -height.
		game.tap(game.input.getMenuButtons().get(1));
		game.back();
		game.settle();
		assertEquals(-game.world.getCmsg().getHeight(), game.world.getCmsg().getPosition().y, 0.5f);
		int exits = GameHarness.exits;
		game.back();
		assertEquals(exits + 1, GameHarness.exits);
		// Quitting leaves Assets.manager null, so the next loadAssets call rebuilds the manager.
		assertNull(Assets.manager);
	}

	@Test
	public void backLeavesTheLevelListAndPausesARunningClue() {
		GameHarness game = new GameHarness();
		game.tap(game.input.getMenuButtons().get(0));
		game.back();
		assertEquals(GameState.MENU, game.world.getCurrentState());
		game.openLevel(1);
		game.back();
		assertEquals(GameState.PAUSE, game.world.getCurrentState());
	}

	@Test
	public void backFromThePauseMenuSavesAndOpensTheMainMenu() {
		// With lastquestion1 at 2, level 1 opens on its third clue; opening the second hint raises
		// that clue's value from 1 to 2, and the value is stored under "1vs3".
		GameHarness game = new GameHarness("lastquestion1", 2);
		game.openLevel(1);
		game.tap(game.world.getClue2().getBounds());
		game.tap(game.input.getStopButton());
		game.back();
		assertEquals(GameState.MENU, game.world.getCurrentState());
		assertEquals(2, GameHarness.prefInt("lastquestion1"));
		assertEquals(2, GameHarness.prefInt("1vs3"));
	}

	@Test
	public void backAfterASolvedClueSavesItAndOpensTheMainMenu() {
		GameHarness game = new GameHarness();
		game.openLevel(1);
		// Solving the first clue and going back stores progress 1 and 10 coins, and reopening the
		// level starts on the next answer, "house".
		game.spell("apple");
		game.back();
		assertEquals(GameState.MENU, game.world.getCurrentState());
		assertEquals(1, GameHarness.prefInt("progressLevel1"));
		assertEquals(10, GameHarness.prefInt("coins"));
		game.openLevel(1);
		assertEquals("house", game.world.getAnswer());
	}
}
