/*
 * Tests for the pause menu: the stop button toggles pause and the ad banner; the vibration, music
 * and sound toggles persist; Home saves and leaves; the paid helps cost 50, 30 and 150 coins, and
 * with too few coins the coin panel opens instead; skipping is free; revealed and removed letters
 * come back when the clue is reopened; and interstitials follow skips and solved clues.
 */
package com.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.jalnetor.FBHelpers.Assets;
import com.jalnetor.GameObjects.EmptyLetter;
import com.jalnetor.GameObjects.Letter;
import com.jalnetor.GameObjects.Menu;
import com.jalnetor.GameWorld.GameWorld;
import com.jalnetor.GameWorld.GameWorld.GameState;
import com.jalnetor.UI.SimpleButton;

public class PauseMenuTest {

	/**
	 * A fresh world with the given saved pairs, with level 1 opened at its saved clue and the
	 * pause menu open.
	 */
	private GameHarness paused(Object... saved) {
		GameHarness game = new GameHarness(saved);
		game.openLevel(1);
		game.tap(game.input.getStopButton());
		return game;
	}

	/**
	 * Counts the slots whose letter equals the answer's letter at the same index; it is 0 when no
	 * slot is filled.
	 */
	private int placedRight(GameWorld world) {
		int placed = 0;
		for (int i = 0; i < world.getAnswer().length(); i++)
			if (world.getEmptyletters().get(i).getLetterChar().equals(world.getAnswer().substring(i, i + 1)))
				placed++;
		return placed;
	}

	/**
	 * Counts tiles that are not drawn and asserts that each one is absent from the answer, so a
	 * removal never hides a needed letter.
	 */
	private int hiddenTiles(GameWorld world) {
		int hidden = 0;
		for (Letter tile : world.getLetters())
			if (!tile.isDraw()) {
				assertFalse(world.getAnswer().contains(tile.getLetterChar()));
				hidden++;
			}
		return hidden;
	}

	// skipping loads the next clue and so leaves the pause menu
	private void skip(GameHarness game) {
		// After a skip the next clue runs, so the stop button is tapped again to reopen the menu
		// before skipping.
		if (game.world.getCurrentState() != GameState.PAUSE)
			game.tap(game.input.getStopButton());
		game.tap(game.world.getMenu().getSkip());
	}

	@Test
	public void theStopButtonPausesAndResumes() {
		GameHarness game = paused();
		assertEquals(GameState.PAUSE, game.world.getCurrentState());
		// Pausing asks the handler to show ads and resuming asks it to hide them.
		verify(game.handler).showAds(true);
		game.tap(game.input.getStopButton());
		assertEquals(GameState.RUNNING, game.world.getCurrentState());
		verify(game.handler).showAds(false);
	}

	@Test
	public void togglesAreKeptAndTurnTheirIcons() {
		GameHarness game = paused();
		Menu menu = game.world.getMenu();
		game.tap(menu.getVib().getBounds());
		game.tap(menu.getMusic().getBounds());
		game.tap(menu.getSound().getBounds());
		game.settle();
		assertFalse(Assets.loadVibration() || Assets.loadSound() || Assets.loadsfx());
		// A setting that is off shows its icon turned 180 degrees, and turning it back on returns
		// the icon to 0.
		assertEquals(180, menu.getVib().getSprite().getRotation(), 0.01f);
		game.tap(menu.getVib().getBounds());
		game.settle();
		assertTrue(Assets.loadVibration());
		assertEquals(0, menu.getVib().getSprite().getRotation(), 0.01f);

		// A new world built on stored values proves that the icons follow the saved settings and
		// not only the taps.
		Menu reopened = new GameHarness("soundOn", false, "sfxOn", false).world.getMenu();
		assertEquals(180, reopened.getMusic().getSprite().getRotation(), 0.01f);
		assertEquals(180, reopened.getSound().getSprite().getRotation(), 0.01f);
		assertEquals(0, reopened.getVib().getSprite().getRotation(), 0.01f);
	}

	@Test
	public void homeSavesAndOpensTheLevelList() {
		// Home keeps the saved clue (4) and the coins (35), opens the level list and hides ads.
		GameHarness game = paused("lastquestion1", 4, "coins", 35);
		game.tap(game.world.getMenu().getHome().getBounds());
		assertEquals(GameState.READY, game.world.getCurrentState());
		assertEquals(4, GameHarness.prefInt("lastquestion1"));
		assertEquals(35, GameHarness.prefInt("coins"));
		verify(game.handler).showAds(false);
	}

	@Test
	public void revealingALetterCosts50() {
		// 60 - 50 leaves 10; exactly one slot then holds the right letter and exactly one tile is
		// drawn with the lettergood region.
		GameHarness game = paused("coins", 60);
		game.tap(game.world.getMenu().getRevealLetter());
		game.settle();
		assertEquals(10, GameHarness.prefInt("coins"));
		assertEquals(1, placedRight(game.world));
		int good = 0;
		for (Letter tile : game.world.getLetters())
			if (tile.getLet() == Assets.lettergood)
				good++;
		assertEquals(1, good);
	}

	@Test
	public void removingAnExtraLetterCosts30() {
		// 30 - 30 leaves 0; one tile is hidden, and the count of removed letters stored for level
		// 1, clue 1 is 1.
		GameHarness game = paused("coins", 30);
		game.tap(game.world.getMenu().getRemoveLetter());
		assertEquals(0, GameHarness.prefInt("coins"));
		assertEquals(1, hiddenTiles(game.world));
		assertEquals(1, Assets.getcountremoveletters(1, 1));
	}

	@Test
	public void revealingTheWordCosts150AndEndsTheClue() {
		// 150 - 150 leaves 0; once the tiles land, all 5 slots are right and the clue ends.
		GameHarness game = paused("coins", 150);
		game.tap(game.world.getMenu().getRevealWord());
		assertEquals(0, GameHarness.prefInt("coins"));
		game.settle();
		assertEquals(5, placedRight(game.world));
		assertEquals(GameState.ENDCLUE, game.world.getCurrentState());
	}

	@Test
	public void withTooFewCoinsPaidHelpOpensTheCoinPanelInstead() {
		for (int button = 0; button < 3; button++) {
			// 29 coins is below the cheapest help (30), so every button leaves the coins, slots
			// and tiles as they were and opens the coin panel at its centred height.
			GameHarness game = paused("coins", 29);
			Menu menu = game.world.getMenu();
			game.tap(new SimpleButton[] { menu.getRevealLetter(), menu.getRemoveLetter(), menu.getRevealWord() }[button]);
			game.settle();
			assertEquals(29, GameHarness.prefInt("coins"));
			assertEquals(0, placedRight(game.world) + hiddenTiles(game.world));
			assertEquals(480 - Assets.bigbg.getRegionHeight() / 2, game.world.getCmsg().getPosition().y, 0.5f);
		}
	}

	@Test
	public void skippingIsFreeAndMovesToTheNextClue() {
		// Skipping keeps the 20 coins and does not mark the clue done, but it still advances
		// lastquestion1 to 1.
		GameHarness game = paused("coins", 20);
		skip(game);
		assertEquals("house", game.world.getAnswer());
		assertEquals(20, GameHarness.prefInt("coins"));
		assertFalse(GameHarness.prefBool("lvl1cl1isDone"));
		assertEquals(1, GameHarness.prefInt("lastquestion1"));
	}

	@Test
	public void revealedAndRemovedLettersComeBackWhenTheClueIsOpenedAgain() {
		// 130 coins pays for two reveals and one removal: 50 + 50 + 30 = 130.
		GameHarness game = paused("coins", 130);
		Menu menu = game.world.getMenu();
		game.tap(menu.getRevealLetter());
		game.settle();
		game.tap(menu.getRevealLetter());
		game.settle();
		game.tap(menu.getRemoveLetter());
		game.tap(menu.getHome().getBounds());
		game.tap(game.world.getLevels().get(0).getBounds());

		assertEquals("apple", game.world.getAnswer());
		assertEquals(GameState.RUNNING, game.world.getCurrentState());
		int restored = 0;
		// The saved letters are a semicolon-separated list of slot indices; each listed slot must
		// show the answer's letter at that index.
		for (String index : Assets.getsetletters(1, 1).split(";")) {
			EmptyLetter slot = game.world.getEmptyletters().get(Integer.parseInt(index));
			assertEquals("apple".substring(Integer.parseInt(index), Integer.parseInt(index) + 1), slot.getLetterChar());
			restored++;
		}
		assertEquals(2, restored);
		assertEquals(1, hiddenTiles(game.world));
	}

	@Test
	public void aRevealedLetterThatRepeatsComesBackInEachOfItsSlots() {
		GameHarness game = new GameHarness();
		// Slots 1 and 2 both hold "p" in "apple"; each needs its own tile, so two tiles come back
		// marked as set.
		Assets.savesetletters(1, 1, "1;2");
		game.openLevel(1);
		assertEquals("apple", game.world.getAnswer());
		int restored = 0;
		for (Letter tile : game.world.getLetters())
			if (tile.isSetdone())
				restored++;
		assertEquals(2, restored);
	}

	@Test
	public void skipsShowAnInterstitialAtTheThirdAndAfterTheSeventh() {
		GameHarness game = paused();
		// Two skips give the first interstitial and five more give a second, after which the
		// world's ad counter stands at 1.
		for (int skip = 0; skip < 2; skip++)
			skip(game);
		verify(game.handler).showOrLoadInterstital();
		for (int skip = 0; skip < 5; skip++)
			skip(game);
		verify(game.handler, times(2)).showOrLoadInterstital();
		assertEquals(1, game.world.getAdcount());
	}

	@Test
	public void theThirdSolvedClueShowsAnInterstitialOnceItsHintsAreShown() {
		GameHarness game = new GameHarness();
		game.openLevel(1);
		// The counter is set to 3 before solving; the interstitial follows the timed reveal of the
		// hints, so it is verified with a wait of up to 5000 ms.
		game.world.setAdcount(3);
		game.spell("apple");
		verify(game.handler, timeout(5000)).showOrLoadInterstital();
	}
}
