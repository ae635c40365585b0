/*
 * Tests play inside one clue: the intro on a level's first clue, right and wrong words, how tiles
 * move between the pool and the slots, the order and cost of hints, moving on to the next clue,
 * finishing a level, and every answer length. The harness builds the world at scale 1, so the taps
 * use world coordinates directly.
 */
package com.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.jalnetor.FBHelpers.Assets;
import com.jalnetor.GameObjects.Letter;
import com.jalnetor.GameWorld.GameWorld;
import com.jalnetor.GameWorld.GameWorld.GameState;

public class ClueTest {

	@Test
	public void aLevelsFirstClueShowsTheIntroAndOnlyTheFirstHint() {
		GameHarness game = new GameHarness();
		game.openLevel(1);
		GameWorld world = game.world;
		// Only the first clue of a level shows the instructions; the second hint stays locked
		// until it is tapped.
		assertTrue(world.getShowcong());
		assertEquals(world.getMessage().getInstructions(), world.getMessage().getMessage());
		assertFalse(world.getClue2().isclueunlock());
		assertEquals("apple", world.getAnswer());
		assertEquals(5, world.getNumberofel());
	}

	@Test
	public void theRightWordEndsTheClueAndPaysOnce() {
		GameHarness game = new GameHarness();
		game.openLevel(1);
		game.spell("apple");
		assertEquals(GameState.ENDCLUE, game.world.getCurrentState());
		assertEquals(10, game.world.getScore());
		// A second check after the clue has ended must not pay the 10 coins again.
		game.world.check();
		assertEquals(10, game.world.getScore());
	}

	@Test
	public void aWrongWordPaysNothingFlashesAndVibrates() {
		GameHarness game = new GameHarness();
		game.openLevel(1);
		// The first letter is taken only if "apple" does not start with it, so the word already
		// differs from the answer at its first letter; after that, any tile's letter is added
		// until the word has five letters.
		String wrong = "";
		for (Letter tile : game.world.getLetters())
			if (wrong.length() < 5 && !"apple".startsWith(wrong + tile.getLetterChar()))
				wrong += tile.getLetterChar();
		game.spell(wrong);
		assertEquals(GameState.RUNNING, game.world.getCurrentState());
		assertEquals(0, game.world.getScore());
		// A wrong word leaves the state RUNNING and calls the renderer's transition with exactly
		// these arguments, together with a 500 ms vibration.
		verify(game.renderer).prepareTransition(0, 0, 0, 0.5f, false);
		verify(game.gdxInput).vibrate(500);
	}

	@Test
	public void aTappedTileTakesTheFirstFreeSlotAndAPlacedTileGoesHome() {
		GameHarness game = new GameHarness();
		game.openLevel(1);
		Letter first = game.world.getLetters().get(0), second = game.world.getLetters().get(1);
		// The second tile goes to slot 1 because slot 0 is taken; tapping the placed first tile
		// sends it back to its old position and frees slot 0, so the third tile fills slot 0
		// rather than slot 2.
		game.tap(first.getBounds());
		game.tap(second.getBounds());
		game.settle();
		assertEquals(game.world.getEmptyletters().get(1).getPosition(), second.getPosition());

		game.tap(first.getBounds());
		game.settle();
		assertEquals(first.getOldposition(), first.getPosition());
		assertTrue(game.world.getEmptyletters().get(0).isLetterOut());

		Letter third = game.world.getLetters().get(2);
		game.tap(third.getBounds());
		assertEquals(third.getLetterChar(), game.world.getEmptyletters().get(0).getLetterChar());
	}

	@Test
	public void hintsOpenInOrderAndEachOneLowersTheReward() {
		GameHarness game = new GameHarness();
		game.openLevel(1);
		GameWorld world = game.world;
		// Hints open only in order: tapping the third before the second leaves it locked.
		game.tap(world.getClue3().getBounds());
		assertFalse(world.getClue3().isclueunlock());
		game.tap(world.getClue2().getBounds());
		game.tap(world.getClue3().getBounds());
		assertTrue(world.getClue3().isclueunlock());
		// Opening two hints raises the clue's value to 3, and the reward drops from 10 to 4.
		assertEquals(3, world.getVs());
		game.spell("apple");
		assertEquals(4, world.getScore());
	}

	@Test
	public void nextSavesTheClueAndLoadsTheFollowingOne() throws Exception {
		GameHarness game = new GameHarness();
		game.openLevel(1);
		game.spell("apple");
		// The hints are revealed on a timer, so this polls up to 100 × 50 ms, or five seconds,
		// before Next can be tapped.
		game.awaitNextButton();
		game.tap(game.world.getNext());
		assertEquals(GameState.RUNNING, game.world.getCurrentState());
		assertEquals("house", game.world.getAnswer());
		assertEquals(1, GameHarness.prefInt("progressLevel1"));
		assertEquals(1, GameHarness.prefInt("lastquestion1"));
		assertEquals(10, GameHarness.prefInt("coins"));
		assertTrue(GameHarness.prefBool("lvl1cl1isDone"));
	}

	@Test
	public void theFifteenthClueFinishesTheLevelAndTheListUnlocksTheNext() throws Exception {
		// Level 7 is unlocked and stands on its fifteenth clue (lastquestion is zero-based), with
		// 14 clues already counted in progress.
		GameHarness game = new GameHarness("LockedLevel7", false, "progressLevel7", 14, "lastquestion7", 14);
		game.openLevel(7);
		assertEquals("bicycle", game.world.getAnswer());
		game.spell("bicycle");
		assertEquals(game.world.getMessage().getUnlockedText(), game.world.getMessage().getMessage());
		game.awaitNextButton();
		game.tap(game.world.getNext());
		// After the last clue, Next returns to the level list, marks level 7 finished, unlocks
		// level 8 (index 7) and gives level 7's row the done texture.
		assertEquals(GameState.READY, game.world.getCurrentState());
		assertTrue(GameHarness.prefBool("FinishedLevel7"));
		assertFalse(game.world.getLevels().get(7).isLocked());
		assertEquals(Assets.done, game.world.getLevels().get(6).ChangeLevelTexture());

		game.tap(game.world.getLevels().get(7).getBounds());
		assertEquals("Level: 8  1-15", game.world.getLevel());
	}

	@Test
	public void everyAnswerLengthReachesTheEndOfClue() throws Exception {
		// level 7 holds answers of four to seven letters, level 6 of eight
		int[][] clues = { { 7, 1 }, { 7, 8 }, { 7, 10 }, { 7, 15 }, { 6, 2 } };
		for (int[] clue : clues) {
			GameHarness game = new GameHarness("LockedLevel" + clue[0], false, "lastquestion" + clue[0], clue[1] - 1);
			game.openLevel(clue[0]);
			game.spell(game.world.getAnswer());
			assertEquals(game.world.getAnswer(), GameState.ENDCLUE, game.world.getCurrentState());
		}
	}
}
