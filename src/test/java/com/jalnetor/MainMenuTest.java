/*
 * Tests for the main menu: button 0 opens the level list, button 1 opens the coin panel and button
 * 2 quits, along with when music starts, the coin panel's one-time rewards and what a tap on a
 * locked or unlocked level row does.
 */
package com.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.audio.Music;
import com.jalnetor.FBHelpers.Assets;
import com.jalnetor.GameObjects.CoinMessage;
import com.jalnetor.GameWorld.GameWorld.GameState;
import com.jalnetor.UI.SimpleButton;

public class MainMenuTest {

	@Test
	public void playOpensTheLevelListAndHomeComesBack() {
		GameHarness game = new GameHarness();
		game.tap(game.input.getMenuButtons().get(0));
		assertEquals(GameState.READY, game.world.getCurrentState());
		game.tap(game.input.getHome().getBounds());
		assertEquals(GameState.MENU, game.world.getCurrentState());
	}

	@Test
	public void musicPlaysOnlyWhenItIsOn() {
		GameHarness.loadAssets();
		// The real Music is set aside and restored in finally, so later tests keep it while each
		// new world here plays into a mock.
		Music music = Assets.music;
		try {
			Assets.music = mock(Music.class);
			new GameHarness();
			verify(Assets.music).play();
			Assets.music = mock(Music.class);
			// With soundOn stored as false, a new world must never call play.
			new GameHarness("soundOn", false);
			verify(Assets.music, never()).play();
		} finally {
			Assets.music = music;
		}
	}

	@Test
	public void exitQuits() {
		GameHarness game = new GameHarness();
		int exits = GameHarness.exits;
		game.tap(game.input.getMenuButtons().get(2));
		assertEquals(exits + 1, GameHarness.exits);
	}

	@Test
	public void coinPanelSlidesInBlocksTheMenuAndItsCloseButtonSlidesItOut() {
		GameHarness game = new GameHarness();
		CoinMessage panel = game.world.getCmsg();
		game.tap(game.input.getMenuButtons().get(1));
		game.settle();
		// The open panel is centred on the harness's midpoint of 480, at 480 - bigbg height / 2;
		// while it is open, a tap on Play leaves the state at MENU.
		assertEquals(480 - Assets.bigbg.getRegionHeight() / 2, panel.getPosition().y, 0.5f);
		game.tap(game.input.getMenuButtons().get(0));
		assertEquals(GameState.MENU, game.world.getCurrentState());

		game.tap(panel.getClose().getBounds());
		game.settle();
		// Closed, the panel waits below the screen at -height, and Play works again.
		assertEquals(-panel.getHeight(), panel.getPosition().y, 0.5f);
		game.tap(game.input.getMenuButtons().get(0));
		assertEquals(GameState.READY, game.world.getCurrentState());
	}

	@Test
	public void eachCoinPanelRewardPays200OnceAndOpensItsStorePage() {
		// The player starts with 120 coins: four rewards of 200 give 120 + 800 = 920, and the
		// second tap on each reward adds nothing.
		GameHarness game = new GameHarness("coins", 120);
		CoinMessage panel = game.world.getCmsg();
		SimpleButton[] rewards = { panel.getReview(), panel.getRates(), panel.getInstall(), panel.getInstall2() };
		for (SimpleButton reward : rewards) {
			game.tap(game.input.getMenuButtons().get(1));
			game.settle();
			game.tap(reward);
			game.tap(reward);
			// back to the menu through the level list between two rewards
			game.tap(panel.getClose().getBounds());
			game.tap(game.input.getMenuButtons().get(0));
			game.back();
		}
		assertEquals(920, GameHarness.prefInt("coins"));
		assertTrue(GameHarness.prefBool("reviewgame") && GameHarness.prefBool("rategame")
				&& GameHarness.prefBool("installgame") && GameHarness.prefBool("installgame2"));
		// Two of the four rewards open the same store page, hence two calls to this URI.
		verify(game.net, times(2)).openURI("market://details?id=com.example.five.little.clues.one.word");
		verify(game.net).openURI("market://details?id=com.example.terraria.crush.color");
		verify(game.net).openURI("market://details?id=example.reckless.car.racing");
	}

	@Test
	public void aLockedRowDoesNothingAndAnUnlockedRowStartsAtItsSavedClue() {
		// lastquestion1 = 3 means the fourth clue, shown as "4-15" with the answer "chair".
		GameHarness game = new GameHarness("lastquestion1", 3);
		game.tap(game.input.getMenuButtons().get(0));
		game.tap(game.world.getLevels().get(1).getBounds());
		// Level 2's row is locked by default, so the tap leaves the level list open.
		assertEquals(GameState.READY, game.world.getCurrentState());
		game.tap(game.world.getLevels().get(0).getBounds());
		assertEquals(GameState.RUNNING, game.world.getCurrentState());
		assertEquals("Level: 1  4-15", game.world.getLevel());
		assertEquals("chair", game.world.getAnswer());
	}
}
