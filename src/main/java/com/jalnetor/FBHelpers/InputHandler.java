/*
 * Turns touches and the Back key into game actions, choosing the behaviour from GameWorld's
 * current GameState. Each touch point is first divided by the screen scale factors. touchDown then
 * passes the point to the isTouchDown method of every control shown in that state. touchUp checks
 * the same controls with isTouchUp in a fixed priority order and usually returns after the first
 * one that reacts. The close flag is shared by all states and blocks most buttons while the coin
 * message is open. Letters, clues and the first five levels are cached from GameWorld once, in the
 * constructor.
 */
package com.jalnetor.FBHelpers;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.jalnetor.GameObjects.AbstractGameObject;
import com.jalnetor.GameObjects.Clue;
import com.jalnetor.GameObjects.CoinMessage;
import com.jalnetor.GameObjects.EmptyLetter;
import com.jalnetor.GameObjects.Letter;
import com.jalnetor.GameObjects.Level;
import com.jalnetor.GameObjects.Menu;
import com.jalnetor.GameObjects.Message;
import com.jalnetor.GameWorld.GameWorld;
import com.jalnetor.GameWorld.GameWorld.GameState;
import com.jalnetor.TweenAccessors.SpriteAccessor;
import com.jalnetor.UI.SimpleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Handlers return true when they have dealt with an event, so libGDX stops passing it to later
 * processors. keyDown and touchDragged always return false, while touchDown always returns true.
 */
public class InputHandler implements InputProcessor {

	private Vector2 last_touch_down;
	/**
	 * True from the moment a coin or hint button opens the coin message until its close button, or
	 * Back in MENU, closes it again. Most buttons test !close before acting, so taps on controls
	 * behind the message do nothing meanwhile.
	 */
	private boolean close=false;

	private GameWorld myWorld;
	/**
	 * The twelve letter tiles, taken from getLetters() indices 0 to 11 at construction. RUNNING
	 * touches go to them in this order, and l1 wins if two tiles overlap the same point.
	 */
	private Letter l1;
	private Letter l2;
	private Letter l3;
	private Letter l4;
	private Letter l5;
	private Letter l6;
	private Letter l7;
	private Letter l8;
	private Letter l9;
	private Letter l10;
	private Letter l11;
	private Letter l12;
	private SimpleButton next;

	/**
	 * Clue cards one to five from GameWorld. Only cl2 to cl5 react to taps in touchUp, and cl1 is
	 * only reset to zero points when cl2 is revealed.
	 */
	private Clue cl1;
	private Clue cl2;
	private Clue cl3;
	private Clue cl4;
	private Clue cl5;
	/**
	 * Only the first five levels are cached. Levels six to eight are read from myWorld.getLevels()
	 * on every touch, so that list needs at least eight entries when the READY state is used.
	 */
	private Level level1;
	private Level level2;
	private Level level3;
	private Level level4;
	private Level level5;
	private Message message;
	private Menu menu;
	private CoinMessage cmsg;
	/**
	 * Divisors that turn raw screen pixels into the coordinates the buttons are placed in; see
	 * scaleX and scaleY.
	 */
	private float scaleFactorX;
	private float scaleFactorY;

	/**
	 * Built once in the constructor and handed out by the getters below. menuButtons holds play,
	 * coins and exit; gameButtons holds stop and coin.
	 */
	private List<SimpleButton> menuButtons;
	private List<SimpleButton> gameButtons;
	private SimpleButton playButton;
	private SimpleButton coinsButton;
	private SimpleButton stop;
	private SimpleButton coin;
	private SimpleButton exitButton;

	private AbstractGameObject home;

	/**
	 * Needs a fully built world: getLetters() must hold at least 12 entries and getLevels() at
	 * least 5, or the get calls throw IndexOutOfBoundsException. Assets regions must also be
	 * loaded already, because button sizes are read from them here.
	 */
	public InputHandler(GameWorld myWorld, float scaleFactorX, float scaleFactorY) {
		this.myWorld = myWorld;
		this.l1= myWorld.getLetters().get(0);
		this.l2= myWorld.getLetters().get(1);
		this.l3= myWorld.getLetters().get(2);
		this.l4= myWorld.getLetters().get(3);
		this.l5= myWorld.getLetters().get(4);
		this.l6= myWorld.getLetters().get(5);
		this.l7= myWorld.getLetters().get(6);
		this.l8= myWorld.getLetters().get(7);
		this.l9= myWorld.getLetters().get(8);
		this.l10= myWorld.getLetters().get(9);
		this.l11= myWorld.getLetters().get(10);
		this.l12= myWorld.getLetters().get(11);
		this.next=myWorld.getNext();
		this.cl1=myWorld.getClue1();
		this.cl2=myWorld.getClue2();
		this.cl3=myWorld.getClue3();
		this.cl4=myWorld.getClue4();
		this.cl5=myWorld.getClue5();
		this.level1=myWorld.getLevels().get(0);
		this.level2=myWorld.getLevels().get(1);
		this.level3=myWorld.getLevels().get(2);
		this.level4=myWorld.getLevels().get(3);
		this.level5=myWorld.getLevels().get(4);
		this.message=myWorld.getMessage();
		this.menu=myWorld.getMenu();
		this.cmsg=myWorld.getCmsg();

		// Used only as the play button's top y; the other menu buttons stack below it.
		int midPointY = myWorld.getMidPointY();

		this.scaleFactorX = scaleFactorX;
		this.scaleFactorY = scaleFactorY;

		menuButtons = new ArrayList<SimpleButton>();
		gameButtons = new ArrayList<SimpleButton>();
		// The x of 270 minus half the region width centres the button on x = 270. For example, a
		// 200 px wide region gives x = 170. The same texture is passed for both button images.
		playButton = new SimpleButton(
				270-Assets.playb.getRegionWidth()/2, midPointY,
				Assets.playb.getRegionWidth(), Assets.playb.getRegionHeight(),
				Assets.playb, Assets.playb);
		// Stacked one optionsb region height below play, using that region's height rather than
		// coinsb's own. The exit button below repeats the same step from coinsButton's y.
		coinsButton = new SimpleButton(
				270-Assets.coinsb.getRegionWidth()/2,  playButton.getY() + Assets.optionsb.getRegionHeight(),
				Assets.coinsb.getRegionWidth(), Assets.coinsb.getRegionHeight(),
				Assets.coinsb, Assets.coinsb);

		// Placed in from the right edge at x = 540 and centred on the bar's height, 4 px higher.
		// For a 60 px wide menu region, x = 540 - 72 = 468.
		stop = new SimpleButton(540 - Assets.menu.getRegionWidth()*1.2f, Assets.bar.getRegionHeight()/2-Assets.menu.getRegionHeight()/2 - 4, 
				Assets.menu.getRegionWidth(), Assets.menu.getRegionHeight(), Assets.menu);

		// Positioned relative to stop, so moving stop moves coin too. With stop at 468 and a 40 px
		// coins region, coin.x = 468 - 60 = 408.
		coin= new SimpleButton(stop.getX()-Assets.coins.getRegionWidth()*1.5f, (Assets.bar.getRegionHeight()/2)-Assets.coins.getRegionHeight()/2 - 4, 
				Assets.coins.getRegionWidth(), Assets.coins.getRegionHeight(), Assets.coins);

		exitButton = new SimpleButton(
				270-Assets.exitb.getRegionWidth()/2,  coinsButton.getY() + Assets.optionsb.getRegionHeight(),
				Assets.exitb.getRegionWidth(), Assets.exitb.getRegionHeight(),
				Assets.exitb, Assets.exitb);

		menuButtons.add(playButton);
		menuButtons.add(coinsButton);
		menuButtons.add(exitButton);


		gameButtons.add(stop);
		gameButtons.add(coin);

		// Without this, Android's Back key would close the app before keyDown saw it. With it set,
		// every Back press reaches the switch below.
		Gdx.input.setCatchBackKey(true);

		// Centres the home icon on x = 51, 10 px from the top. It is checked only in the READY
		// state.
		this.home= new AbstractGameObject(51-Assets.homem.getRegionWidth()/2, 10, 
				Assets.homem.getRegionWidth(), Assets.homem.getRegionHeight(), Assets.homem);


		// The accessor is registered globally for all Sprite tweens. Every tween here animates
		// SpriteAccessor.ROTATION.
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());

	}

	/**
	 * Only Back is handled. Every branch routes through myWorld state changes. The result is
	 * always false, so other processors still receive the key.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			switch (myWorld.getCurrentState()) {
			case MENU:
				// With the coin message open, Back closes it instead of leaving the menu. A second
				// press then reaches the exit branch.
				if(close){
					myWorld.drawCoinMessageOut();
					close=false;
					if(myWorld.getSfx())
						Assets.menuclick.play();
				}else{
					// Exits the app, then disposes the shared asset manager and sets it to null.
					// Any later code that touches Assets.manager must allow for null.
					myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
					Gdx.app.exit();
					Assets.manager.dispose();
					Assets.manager=null;
				}break;
			// Returns from level selection to the main menu and calls retry(), the same pairing
			// used when leaving PAUSE.
			case READY:
				myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
				myWorld.setCurrentState(GameState.MENU);
				myWorld.retry();
				break;
			case RUNNING:

				// Rotates the stop icon to 180 degrees as the visual pause marker, then pauses at
				// once. Unlike the on-screen stop button, this path does not call showAds or
				// prepareTransition.
				Tween.to(stop.getSprite(), SpriteAccessor.ROTATION, .5f)
				.target(180).ease(Back.OUT)
				.start(myWorld.getRenderer().getManager_effects());
				myWorld.setCurrentState(GameState.PAUSE);
				break;
			case HIGHSCORE:

				myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
				myWorld.setCurrentState(GameState.MENU);
				break;
			// Saves with saveprogress2 before retry() so that progress is stored first. It also
			// hides ads, which the stop button's pause path shows.
			case PAUSE:

				myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
				myWorld.saveprogress2();
				myWorld.setCurrentState(GameState.MENU);
				myWorld.retry();
				myWorld.getMyRequestHandler().showAds(false);
				break;
			// The switch to PAUSE happens in the tween's completion callback, about 0.5 s later.
			// The callback fires only while the renderer's effects manager is being updated, and
			// until then the state stays SETTINGS.
			case SETTINGS:
				Tween.to(stop.getSprite(), SpriteAccessor.ROTATION, .5f)
				.target(180).ease(Back.OUT)
				.setCallback(new TweenCallback() {
					@Override
					public void onEvent(int eventType, BaseTween<?> source) {
						myWorld.setCurrentState(GameState.PAUSE);

					}
				})
				.start(myWorld.getRenderer().getManager_effects());
				break;
			case BONUSES:
				Tween.to(stop.getSprite(), SpriteAccessor.ROTATION, .5f)
				.target(180).ease(Back.OUT)
				.setCallback(new TweenCallback() {
					@Override
					public void onEvent(int eventType, BaseTween<?> source) {
						myWorld.getRenderer().setDrawString(false);
						myWorld.setCurrentState(GameState.PAUSE);

					}
				})
				.start(myWorld.getRenderer().getManager_effects());
				break;
			// Only clears the renderer's string drawing; the state stays BONUSES_2.
			case BONUSES_2:

				myWorld.getRenderer().setDrawString(false);
				break;	

			case INSTRUCTION:

				myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
				myWorld.setCurrentState(GameState.MENU);
				break;
			// Saves progress and returns to the menu. If the congratulation message is showing, it
			// is also closed here so that it does not reappear later.
			case ENDCLUE:

				myWorld.saveprogress();
				myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
				if(myWorld.getSfx())
					Assets.letterclick.play();

				if(myWorld.getShowcong()==true){
					myWorld.drawMessageOut();
					myWorld.setShowcong(false);
				}
				myWorld.setCurrentState(GameState.MENU);
				break;

			default:

				break;
			}

		}
		// Returned for Back and for every other key alike.
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	/**
	 * Does no work beyond forwarding the press. Actions happen on release in touchUp, which checks
	 * the same controls for the same state.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY,int pointer, int button) {

		// Scaled before the switch, so every control receives the same game-space point. See
		// scaleX for a worked value.
		screenX = scaleX(screenX);
		screenY = scaleY(screenY);

		switch (myWorld.getCurrentState()) {

		// The coin message controls receive the press even while the message is hidden. touchUp
		// decides whether a release on them counts.
		case MENU:
			playButton.isTouchDown(screenX, screenY);
			coinsButton.isTouchDown(screenX, screenY);
			exitButton.isTouchDown(screenX, screenY);
			cmsg.getClose().isTouchDown(screenX,screenY);
			cmsg.getClose().isTouchDown(screenX,screenY);
			cmsg.getReview().isTouchDown(screenX,screenY);
			cmsg.getRates().isTouchDown(screenX,screenY);
			cmsg.getInstall().isTouchDown(screenX,screenY);
			cmsg.getInstall2().isTouchDown(screenX,screenY);
			break;

		// All eight level tiles and the home icon are told about the press, whether locked or not.
		// Locking is enforced only in touchUp.
		case READY:

			level1.isTouchDown(screenX, screenY);
			level2.isTouchDown(screenX, screenY);
			level3.isTouchDown(screenX, screenY);
			level4.isTouchDown(screenX, screenY);
			level5.isTouchDown(screenX, screenY);
			myWorld.getLevels().get(5).isTouchDown(screenX, screenY);
			myWorld.getLevels().get(6).isTouchDown(screenX, screenY);
			myWorld.getLevels().get(7).isTouchDown(screenX, screenY);
			home.isTouchDown(screenX, screenY);

			break;

		// Letters, clues and the coin message controls all receive the press together. Overlapping
		// controls may each record it, and touchUp's order then decides which one acts.
		case RUNNING:

			stop.isTouchDown(screenX, screenY);
			l1.isTouchDown(screenX, screenY);
			l2.isTouchDown(screenX, screenY);
			l3.isTouchDown(screenX, screenY);
			l4.isTouchDown(screenX, screenY);
			l5.isTouchDown(screenX, screenY);
			l6.isTouchDown(screenX, screenY);
			l7.isTouchDown(screenX, screenY);
			l8.isTouchDown(screenX, screenY);
			l9.isTouchDown(screenX, screenY);
			l10.isTouchDown(screenX, screenY);
			l11.isTouchDown(screenX, screenY);
			l12.isTouchDown(screenX, screenY);
			cl1.isTouchDown(screenX, screenY);
			cl2.isTouchDown(screenX, screenY);
			cl3.isTouchDown(screenX, screenY);
			cl4.isTouchDown(screenX, screenY);
			cl5.isTouchDown(screenX, screenY);
			message.isTouchDown(screenX, screenY);
			coin.isTouchDown(screenX,screenY);
			cmsg.getClose().isTouchDown(screenX,screenY);
			cmsg.getReview().isTouchDown(screenX,screenY);
			cmsg.getRates().isTouchDown(screenX,screenY);
			cmsg.getInstall().isTouchDown(screenX,screenY);
			cmsg.getInstall2().isTouchDown(screenX,screenY);
			break;

		case PAUSE:

			stop.isTouchDown(screenX, screenY);
			menu.getHome().isTouchDown(screenX, screenY);
			menu.getVib().isTouchDown(screenX, screenY);
			menu.getMusic().isTouchDown(screenX, screenY);
			menu.getSound().isTouchDown(screenX, screenY);
			cmsg.getClose().isTouchDown(screenX,screenY);
			coin.isTouchDown(screenX,screenY);
			menu.getRevealLetter().isTouchDown(screenX, screenY);
			menu.getRevealWord().isTouchDown(screenX, screenY);
			menu.getRemoveLetter().isTouchDown(screenX, screenY);
			menu.getSkip().isTouchDown(screenX, screenY);
			cmsg.getClose().isTouchDown(screenX,screenY);
			cmsg.getReview().isTouchDown(screenX,screenY);
			cmsg.getRates().isTouchDown(screenX,screenY);
			cmsg.getInstall().isTouchDown(screenX,screenY);
			cmsg.getInstall2().isTouchDown(screenX,screenY);


			break;
		case SETTINGS:

			stop.isTouchDown(screenX, screenY);
			coin.isTouchDown(screenX,screenY);

			break;
		case BONUSES:

			stop.isTouchDown(screenX, screenY);

			break;
		case BONUSES_2:
			stop.isTouchDown(screenX, screenY);

			break;

		case ENDCLUE: 
			next.isTouchDown(screenX, screenY);
			message.isTouchDown(screenX, screenY);
			coin.isTouchDown(screenX,screenY);
			cmsg.getClose().isTouchDown(screenX,screenY);
			cmsg.getClose().isTouchDown(screenX,screenY);
			cmsg.getReview().isTouchDown(screenX,screenY);
			cmsg.getRates().isTouchDown(screenX,screenY);
			cmsg.getInstall().isTouchDown(screenX,screenY);
			cmsg.getInstall2().isTouchDown(screenX,screenY);
			break;

		default:
			break;
		}


		// Runs on every touch in every state unless the game is over.
		if (!myWorld.isGameOver()) {
			myWorld.isHighScore();
		}

		// Always true, so a press is never passed on to another processor, even when no control
		// was hit.
		return true;
	}

	/**
	 * Each state checks its controls in a fixed order. A true return means a control acted, and a
	 * break leads to the false at the end. Some branches, such as play in MENU or message in
	 * ENDCLUE, neither return nor break, so the same release can also trigger checks further down.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		screenX = scaleX(screenX);
		screenY = scaleY(screenY);

		switch (myWorld.getCurrentState()) {

		case MENU:

			// If the instructions flag stored in Assets is true, the tap opens INSTRUCTION instead
			// of starting. The click sound and ready() are skipped in that case.
			if(playButton.isTouchUp(screenX,screenY) && !close){
				if(Assets.loadInstr()){
					myWorld.setCurrentState(GameState.INSTRUCTION);
					return true;
				}
				myWorld.ready();
				if(myWorld.getSfx())
					Assets.menuclick.play();
			}

			// The coins button opens the coin message and sets close. While close is true, play,
			// coins and exit ignore taps until the message's close button clears it.
			if(coinsButton.isTouchUp(screenX,screenY) && !close){
				myWorld.drawCoinMessageIn();
				close = true;
				myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}

			// Same shutdown sequence as Back in MENU: transition, click, exit, then dispose the
			// asset manager and set it to null.
			if(exitButton.isTouchUp(screenX,screenY) && !close){

				myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
				if(myWorld.getSfx())
					Assets.menuclick.play();
				Gdx.app.exit();
				Assets.manager.dispose();
				Assets.manager=null;
				return true;
			}

			// Not gated by close, so a release on the hidden close button still runs
			// drawCoinMessageOut and resets close.
			if(cmsg.getClose().isTouchUp(screenX,screenY)){
				myWorld.drawCoinMessageOut();
				close = false;
				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}

			// Each reward button pays out coins only once and opens the store page
			if(cmsg.getReview().isTouchUp(screenX,screenY)){
				// The one-time flag is saved before the coins are added. Later taps only return
				// true. Example: with 120 coins, the first tap stores the flag, raises the score
				// to 320, saves 320 and opens the store page.
				if(Assets.loadreviewgame()==false){
					Assets.savereviewgame(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME);

				}
				return true;
			}

			if(cmsg.getRates().isTouchUp(screenX,screenY)){
				if(Assets.loadrategame()==false){
					Assets.saverategame(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME);

				}

				return true;
			}

			if(cmsg.getInstall().isTouchUp(screenX,screenY)){
				if(Assets.loadinstallgame()==false){
					Assets.saveinstallgame(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME2);

				}
				return true;
			}
			if(cmsg.getInstall2().isTouchUp(screenX,screenY)){
				if(Assets.loadinstallgame2()==false){
					Assets.saveinstallgame2(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME3);

				}
				return true;
			}
			break;

		case READY:

			// Level 1 always starts. Levels 2 to 8 start only while their isLocked() is false.
			// A tap on a level with isLocked() true is swallowed by the break, and touchUp
			// then returns false.
			if(level1.isTouchUp(screenX,screenY)){
				// Level numbers passed to setCurrentlevel are one-based (1 to 8), while
				// getLevels() indices are zero-based (0 to 7). The calls start, setCurrentlevel,
				// preparenextclue and endlevel run in this order before the transition.
				myWorld.start();
				myWorld.setCurrentlevel(1);
				myWorld.preparenextclue();
				myWorld.endlevel();
				myWorld.getRenderer().prepareTransition(1, 1, 1, .5f,false);
				if(myWorld.getSfx())
					Assets.menuclick.play();
				break;
			}
			if(level2.isTouchUp(screenX,screenY)){
				if(level2.isLocked()==false){
					myWorld.start();
					myWorld.setCurrentlevel(2);
					myWorld.preparenextclue();
					myWorld.endlevel();
					myWorld.getRenderer().prepareTransition(1, 1, 1, .5f,false);
					if(myWorld.getSfx())
						Assets.menuclick.play();
				}
				break;

			}
			if(level3.isTouchUp(screenX,screenY)){
				if(level3.isLocked()==false){

					myWorld.start();
					myWorld.setCurrentlevel(3);
					myWorld.preparenextclue();
					myWorld.endlevel();
					myWorld.getRenderer().prepareTransition(1, 1, 1, .5f,false);
					if(myWorld.getSfx())
						Assets.menuclick.play();
				}
				break;
			}
			if(level4.isTouchUp(screenX,screenY)){
				if(level4.isLocked()==false){
					myWorld.start();
					myWorld.setCurrentlevel(4);
					myWorld.preparenextclue();
					myWorld.endlevel();
					myWorld.getRenderer().prepareTransition(1, 1, 1, .5f,false);
					if(myWorld.getSfx())
						Assets.menuclick.play();

				}
				break;
			}
			if(level5.isTouchUp(screenX,screenY)){
				if(level5.isLocked()==false){
					myWorld.start();
					myWorld.setCurrentlevel(5);
					myWorld.preparenextclue();
					myWorld.endlevel();
					myWorld.getRenderer().prepareTransition(1, 1, 1, .5f,false);
					if(myWorld.getSfx())
						Assets.menuclick.play();

				}
				break;
			}
			if (myWorld.getLevels().get(5).isTouchUp(screenX, screenY)) {
				if (myWorld.getLevels().get(5).isLocked() == false) {
					myWorld.start();
					myWorld.setCurrentlevel(6);
					myWorld.preparenextclue();
					myWorld.endlevel();
					myWorld.getRenderer().prepareTransition(1, 1, 1, .5f, false);
					if (myWorld.getSfx())
						Assets.menuclick.play();

				}
				break;
			}
			if(myWorld.getLevels().get(6).isTouchUp(screenX,screenY)){
				if(myWorld.getLevels().get(6).isLocked()==false){
					myWorld.start();
					myWorld.setCurrentlevel(7);
					myWorld.preparenextclue();
					myWorld.endlevel();
					myWorld.getRenderer().prepareTransition(1, 1, 1, .5f,false);
					if(myWorld.getSfx())
						Assets.menuclick.play();

				}
				break;
			}
			if(myWorld.getLevels().get(7).isTouchUp(screenX,screenY)){
				if(myWorld.getLevels().get(7).isLocked()==false){
					myWorld.start();
					myWorld.setCurrentlevel(8);
					myWorld.preparenextclue();
					myWorld.endlevel();
					myWorld.getRenderer().prepareTransition(1, 1, 1, .5f,false);
					if(myWorld.getSfx())
						Assets.menuclick.play();

				}
				break;
			}


			// Checked only after all eight level tiles, so a level tile covering the same point
			// takes priority.
			if(home.isTouchUp(screenX, screenY) ){
				myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
				myWorld.setCurrentState(GameState.MENU);

				if (myWorld.getSfx())
					Assets.menuclick.play();

				return true;

			}
			break;

		case RUNNING:

			// Pauses at once and shows ads. The tween's empty callback does nothing, so the state
			// change does not wait for the 0.5 s rotation.
			if(stop.isTouchUp(screenX, screenY) ){
				Tween.to(stop.getSprite(), SpriteAccessor.ROTATION, .5f)
				.target(180).ease(Back.OUT)
				.setCallback(new TweenCallback() {
					@Override
					public void onEvent(int eventType, BaseTween<?> source) {
					}
				})
				.start(myWorld.getRenderer().getManager_effects());

				myWorld.setCurrentState(GameState.PAUSE);
				myWorld.getMyRequestHandler().showAds(true);
				myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}

			// The reward buttons are checked before coin and close, so they react whether or not
			// the coin message is open. Each one returns true whether or not it paid out.
			if(cmsg.getReview().isTouchUp(screenX,screenY)){
				if(Assets.loadreviewgame()==false){
					Assets.savereviewgame(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME);

				}
				return true;
			}

			if(cmsg.getRates().isTouchUp(screenX,screenY)){
				if(Assets.loadrategame()==false){
					Assets.saverategame(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME);

				}

				return true;
			}

			if(cmsg.getInstall().isTouchUp(screenX,screenY)){
				if(Assets.loadinstallgame()==false){
					Assets.saveinstallgame(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME2);

				}
				return true;
			}
			if(cmsg.getInstall2().isTouchUp(screenX,screenY)){
				if(Assets.loadinstallgame2()==false){
					Assets.saveinstallgame2(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME3);

				}
				return true;
			}

			// Opens the coin message and sets close. This blocks the clue checks below until the
			// message is closed.
			if(coin.isTouchUp(screenX,screenY) && !close){
				myWorld.drawCoinMessageIn();
				close = true;
				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}

			if(cmsg.getClose().isTouchUp(screenX,screenY)){
				myWorld.drawCoinMessageOut();
				close = false;
				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}


			// A tap on the message closes it. Because it returns, letters under the message are
			// not toggled by the same tap.
			if(message.isTouchUp(screenX, screenY)){
				myWorld.drawMessageOut();
				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}

			// Clues are revealed in order; each one needs the previous one unlocked
			if(cl2.isTouchUp(screenX,screenY) && !close){
				// cl2 needs no earlier clue. Revealing it zeroes the points of both cl1 and cl2
				// and sets the visible clue count to 2.
				cl2.setvisableclue();
				this.cl1.setPoints(0);
				this.cl2.setPoints(0);
				myWorld.setVs(2);
				// isclueunlock() is read before setUnlock(true), so the flag sound plays only on
				// the first reveal. Later taps repeat setvisableclue and the zeroing silently.
				if(cl2.isclueunlock()==false && myWorld.getSfx())
					Assets.flag.play();
				cl2.setUnlock(true);
				return true;
			}
			if(cl3.isTouchUp(screenX,screenY) && !close){
				// While cl2 is still locked, the tap is swallowed by the return below it and
				// nothing changes.
				if(cl2.isclueunlock()==true){
					cl3.setvisableclue();
					cl3.setPoints(0);
					myWorld.setVs(3);
					if(cl3.isclueunlock()==false && myWorld.getSfx())
						Assets.flag.play();
					cl3.setUnlock(true);
				}
				return true;
			}
			if(cl4.isTouchUp(screenX,screenY) && !close){
				if(cl3.isclueunlock()==true){
					cl4.setvisableclue();
					cl4.setPoints(0);
					myWorld.setVs(4);
					if(cl4.isclueunlock()==false && myWorld.getSfx())
						Assets.flag.play();
					cl4.setUnlock(true);	}
				return true;
			}
			if(cl5.isTouchUp(screenX,screenY) && !close){
				if(cl4.isclueunlock()==true){
					cl5.setvisableclue();
					cl5.setPoints(0);
					myWorld.setVs(5);
					if(cl5.isclueunlock()==false && myWorld.getSfx())
						Assets.flag.play();
					cl5.setUnlock(true);	}
				return true;
			}


			// A tapped letter moves into the first free answer slot, or back out of its slot
			if(l1.isTouchUp(screenX,screenY)){
				// A letter with isSetdone() true ignores taps but still returns true. The tap is
				// swallowed, and later tiles are not checked.
				if(l1.isSetdone()==false){
					if(l1.isPlaced()==false){
						// Only the first answer.length() slots are searched, so getEmptyletters()
						// must hold at least that many. The first slot with isLetterOut() true
						// wins. Example: answer length 5 with slots 0 and 1 filled puts the letter
						// in slot 2.
						for (int x=0; x<myWorld.getAnswer().length();x++){ 
							if(myWorld.getEmptyletters().get(x).isLetterOut()){
								l1.setPlaced(true);
								// The tile takes the slot's x scale, height and width before
								// moving, so it matches that slot's size on arrival.
								l1.setScalex(myWorld.getEmptyletters().get(x).getScalex());
								l1.setHeight(myWorld.getEmptyletters().get(x).getHeight());
								l1.setWidth(myWorld.getEmptyletters().get(x).getWidth());
								// Recording the slot index is what allows a second tap to find and
								// free the same slot.
								l1.setEmptyLetterIndex(x);
								myWorld.getEmptyletters().get(x).setLetterChar(l1.getLetterChar());
								myWorld.getEmptyletters().get(x).setLetterOut(false);
								myWorld.moveletter(l1, myWorld.getEmptyletters().get(x).getPosition().x,myWorld.getEmptyletters().get(x).getPosition().y);
								if(myWorld.getSfx())
									Assets.letterclick.play();
								return true;
							}
						}
						// Reached when every slot in the answer is filled. The tap is swallowed
						// and the tile stays where it is.
						return true;
					}else{
						// Frees the slot recorded at placement by marking it out and clearing its
						// character. The tile then returns to its stored starting position at
						// scale 1.
						myWorld.getEmptyletters().get(l1.getEmptyLetterIndex()).setLetterOut(true);
						myWorld.getEmptyletters().get(l1.getEmptyLetterIndex()).setLetterChar("");
						myWorld.moveletterback(l1, l1.getOldposition().x,l1.getOldposition().y);
						l1.setScalex(1);
						l1.setPlaced(false);
						// Setting the index back to -1 marks the tile as unplaced. A tile must
						// never be in this branch with index -1, or the get calls above would
						// throw.
						l1.setEmptyLetterIndex(-1);

						if(myWorld.getSfx())
							Assets.letterclick.play();
					}
				}
				return true;
			}

			// l2 to l12 repeat l1's placement logic with their own fields. A change to one block
			// needs the same change in all twelve.
			if(l2.isTouchUp(screenX,screenY)){
				if(l2.isSetdone()==false){
					if(l2.isPlaced()==false){
						for (int x=0; x<myWorld.getAnswer().length();x++){ 
							if(myWorld.getEmptyletters().get(x).isLetterOut()){
								l2.setPlaced(true);
								l2.setScalex(myWorld.getEmptyletters().get(x).getScalex());
								l2.setHeight(myWorld.getEmptyletters().get(x).getHeight());
								l2.setWidth(myWorld.getEmptyletters().get(x).getWidth());
								l2.setEmptyLetterIndex(x);
								myWorld.getEmptyletters().get(x).setLetterChar(l2.getLetterChar());
								myWorld.getEmptyletters().get(x).setLetterOut(false);
								myWorld.moveletter(l2, myWorld.getEmptyletters().get(x).getPosition().x,myWorld.getEmptyletters().get(x).getPosition().y);
								if(myWorld.getSfx())
									Assets.letterclick.play();
								return true;
							}
						}
						return true;
					}else{
						myWorld.getEmptyletters().get(l2.getEmptyLetterIndex()).setLetterOut(true);
						myWorld.getEmptyletters().get(l2.getEmptyLetterIndex()).setLetterChar("");
						myWorld.moveletterback(l2, l2.getOldposition().x,l2.getOldposition().y);
						l2.setScalex(1);
						l2.setPlaced(false);
						l2.setEmptyLetterIndex(-1);

						if(myWorld.getSfx())
							Assets.letterclick.play();
					}}
				return true;
			}

			if(l3.isTouchUp(screenX,screenY)){
				if(l3.isSetdone()==false){
					if(l3.isPlaced()==false){
						for (int x=0; x<myWorld.getAnswer().length();x++){ 
							if(myWorld.getEmptyletters().get(x).isLetterOut()){
								l3.setPlaced(true);
								l3.setScalex(myWorld.getEmptyletters().get(x).getScalex());
								l3.setHeight(myWorld.getEmptyletters().get(x).getHeight());
								l3.setWidth(myWorld.getEmptyletters().get(x).getWidth());
								l3.setEmptyLetterIndex(x);
								myWorld.getEmptyletters().get(x).setLetterChar(l3.getLetterChar());
								myWorld.getEmptyletters().get(x).setLetterOut(false);
								myWorld.moveletter(l3, myWorld.getEmptyletters().get(x).getPosition().x,myWorld.getEmptyletters().get(x).getPosition().y);
								if(myWorld.getSfx())
									Assets.letterclick.play();
								return true;
							}
						}
						return true;
					}else{
						myWorld.getEmptyletters().get(l3.getEmptyLetterIndex()).setLetterOut(true);
						myWorld.getEmptyletters().get(l3.getEmptyLetterIndex()).setLetterChar("");
						myWorld.moveletterback(l3, l3.getOldposition().x,l3.getOldposition().y);
						l3.setScalex(1);
						l3.setEmptyLetterIndex(-1);
						l3.setPlaced(false);
						if(myWorld.getSfx())
							Assets.letterclick.play();
					}}
				return true;
			}

			if(l4.isTouchUp(screenX,screenY)){
				if(l4.isSetdone()==false){
					if(l4.isPlaced()==false){
						for (int x=0; x<myWorld.getAnswer().length();x++){ 
							if(myWorld.getEmptyletters().get(x).isLetterOut()){
								l4.setPlaced(true);
								l4.setScalex(myWorld.getEmptyletters().get(x).getScalex());
								l4.setHeight(myWorld.getEmptyletters().get(x).getHeight());
								l4.setWidth(myWorld.getEmptyletters().get(x).getWidth());
								l4.setEmptyLetterIndex(x);
								myWorld.getEmptyletters().get(x).setLetterChar(l4.getLetterChar());
								myWorld.getEmptyletters().get(x).setLetterOut(false);
								myWorld.moveletter(l4, myWorld.getEmptyletters().get(x).getPosition().x,myWorld.getEmptyletters().get(x).getPosition().y);
								if(myWorld.getSfx())
									Assets.letterclick.play();
								return true;
							}
						}

						return true;
					}else{
						myWorld.getEmptyletters().get(l4.getEmptyLetterIndex()).setLetterOut(true);
						myWorld.getEmptyletters().get(l4.getEmptyLetterIndex()).setLetterChar("");
						myWorld.moveletterback(l4, l4.getOldposition().x,l4.getOldposition().y);
						l4.setScalex(1);
						l4.setPlaced(false);
						l4.setEmptyLetterIndex(-1);
						if(myWorld.getSfx())
							Assets.letterclick.play();
					}}return true;
			}

			if(l5.isTouchUp(screenX,screenY)){
				if(l5.isSetdone()==false){
					if(l5.isPlaced()==false){
						for (int x=0; x<myWorld.getAnswer().length();x++){ 
							if(myWorld.getEmptyletters().get(x).isLetterOut()){
								l5.setPlaced(true);
								l5.setScalex(myWorld.getEmptyletters().get(x).getScalex());
								l5.setHeight(myWorld.getEmptyletters().get(x).getHeight());
								l5.setWidth(myWorld.getEmptyletters().get(x).getWidth());
								l5.setEmptyLetterIndex(x);
								myWorld.getEmptyletters().get(x).setLetterChar(l5.getLetterChar());
								myWorld.getEmptyletters().get(x).setLetterOut(false);
								myWorld.moveletter(l5, myWorld.getEmptyletters().get(x).getPosition().x,myWorld.getEmptyletters().get(x).getPosition().y);
								if(myWorld.getSfx())
									Assets.letterclick.play();
								return true;
							}
						}
						return true;
					}else{
						myWorld.getEmptyletters().get(l5.getEmptyLetterIndex()).setLetterOut(true);
						myWorld.getEmptyletters().get(l5.getEmptyLetterIndex()).setLetterChar("");
						myWorld.moveletterback(l5, l5.getOldposition().x,l5.getOldposition().y);
						l5.setScalex(1);
						l5.setPlaced(false);
						l5.setEmptyLetterIndex(-1);

						if(myWorld.getSfx())
							Assets.letterclick.play();
					}}
				return true;
			}

			if(l6.isTouchUp(screenX,screenY)){
				if(l6.isSetdone()==false){
					if(l6.isPlaced()==false){
						for (int x=0; x<myWorld.getAnswer().length();x++){ 
							if(myWorld.getEmptyletters().get(x).isLetterOut()){
								l6.setPlaced(true);
								l6.setScalex(myWorld.getEmptyletters().get(x).getScalex());
								l6.setHeight(myWorld.getEmptyletters().get(x).getHeight());
								l6.setWidth(myWorld.getEmptyletters().get(x).getWidth());
								l6.setEmptyLetterIndex(x);
								myWorld.getEmptyletters().get(x).setLetterChar(l6.getLetterChar());
								myWorld.getEmptyletters().get(x).setLetterOut(false);
								myWorld.moveletter(l6, myWorld.getEmptyletters().get(x).getPosition().x,myWorld.getEmptyletters().get(x).getPosition().y);
								if(myWorld.getSfx())
									Assets.letterclick.play();
								return true;
							}
						}
						return true;
					}else{
						myWorld.getEmptyletters().get(l6.getEmptyLetterIndex()).setLetterOut(true);
						myWorld.getEmptyletters().get(l6.getEmptyLetterIndex()).setLetterChar("");
						myWorld.moveletterback(l6, l6.getOldposition().x,l6.getOldposition().y);
						l6.setScalex(1);
						l6.setPlaced(false);
						l6.setEmptyLetterIndex(-1);

						if(myWorld.getSfx())
							Assets.letterclick.play();
					}}
				return true;
			}

			if(l7.isTouchUp(screenX,screenY)){
				if(l7.isSetdone()==false){
					if(l7.isPlaced()==false){
						for (int x=0; x<myWorld.getAnswer().length();x++){ 
							if(myWorld.getEmptyletters().get(x).isLetterOut()){
								l7.setPlaced(true);
								l7.setScalex(myWorld.getEmptyletters().get(x).getScalex());
								l7.setHeight(myWorld.getEmptyletters().get(x).getHeight());
								l7.setWidth(myWorld.getEmptyletters().get(x).getWidth());
								l7.setEmptyLetterIndex(x);
								myWorld.getEmptyletters().get(x).setLetterChar(l7.getLetterChar());
								myWorld.getEmptyletters().get(x).setLetterOut(false);
								myWorld.moveletter(l7, myWorld.getEmptyletters().get(x).getPosition().x,myWorld.getEmptyletters().get(x).getPosition().y);
								if(myWorld.getSfx())
									Assets.letterclick.play();
								return true;
							}
						}
						return true;
					}else{
						myWorld.getEmptyletters().get(l7.getEmptyLetterIndex()).setLetterOut(true);
						myWorld.getEmptyletters().get(l7.getEmptyLetterIndex()).setLetterChar("");
						myWorld.moveletterback(l7, l7.getOldposition().x,l7.getOldposition().y);
						l7.setScalex(1);
						l7.setPlaced(false);
						l7.setEmptyLetterIndex(-1);

						if(myWorld.getSfx())
							Assets.letterclick.play();
					}}
				return true;
			}

			if(l8.isTouchUp(screenX,screenY)){
				if(l8.isSetdone()==false){
					if(l8.isPlaced()==false){
						for (int x=0; x<myWorld.getAnswer().length();x++){ 
							if(myWorld.getEmptyletters().get(x).isLetterOut()){
								l8.setPlaced(true);
								l8.setScalex(myWorld.getEmptyletters().get(x).getScalex());
								l8.setHeight(myWorld.getEmptyletters().get(x).getHeight());
								l8.setWidth(myWorld.getEmptyletters().get(x).getWidth());
								l8.setEmptyLetterIndex(x);
								myWorld.getEmptyletters().get(x).setLetterChar(l8.getLetterChar());
								myWorld.getEmptyletters().get(x).setLetterOut(false);
								myWorld.moveletter(l8, myWorld.getEmptyletters().get(x).getPosition().x,myWorld.getEmptyletters().get(x).getPosition().y);
								if(myWorld.getSfx())
									Assets.letterclick.play();
								return true;
							}
						}
						return true;
					}else{
						myWorld.getEmptyletters().get(l8.getEmptyLetterIndex()).setLetterOut(true);
						myWorld.getEmptyletters().get(l8.getEmptyLetterIndex()).setLetterChar("");
						myWorld.moveletterback(l8, l8.getOldposition().x,l8.getOldposition().y);
						l8.setScalex(1);
						l8.setPlaced(false);
						l8.setEmptyLetterIndex(-1);

						if(myWorld.getSfx())
							Assets.letterclick.play();
					}}
				return true;
			}

			if(l9.isTouchUp(screenX,screenY)){
				if(l9.isSetdone()==false){
					if(l9.isPlaced()==false){
						for (int x=0; x<myWorld.getAnswer().length();x++){ 
							if(myWorld.getEmptyletters().get(x).isLetterOut()){
								l9.setPlaced(true);
								l9.setScalex(myWorld.getEmptyletters().get(x).getScalex());
								l9.setHeight(myWorld.getEmptyletters().get(x).getHeight());
								l9.setWidth(myWorld.getEmptyletters().get(x).getWidth());
								l9.setEmptyLetterIndex(x);
								myWorld.getEmptyletters().get(x).setLetterChar(l9.getLetterChar());
								myWorld.getEmptyletters().get(x).setLetterOut(false);
								myWorld.moveletter(l9, myWorld.getEmptyletters().get(x).getPosition().x,myWorld.getEmptyletters().get(x).getPosition().y);
								if(myWorld.getSfx())
									Assets.letterclick.play();
								return true;
							}
						}
						return true;
					}else{
						myWorld.getEmptyletters().get(l9.getEmptyLetterIndex()).setLetterOut(true);
						myWorld.getEmptyletters().get(l9.getEmptyLetterIndex()).setLetterChar("");
						myWorld.moveletterback(l9, l9.getOldposition().x,l9.getOldposition().y);
						l9.setScalex(1);
						l9.setPlaced(false);
						l9.setEmptyLetterIndex(-1);

						if(myWorld.getSfx())
							Assets.letterclick.play();
					}}
				return true;
			}

			if(l10.isTouchUp(screenX,screenY)){
				if(l10.isSetdone()==false){
					if(l10.isPlaced()==false){
						for (int x=0; x<myWorld.getAnswer().length();x++){ 
							if(myWorld.getEmptyletters().get(x).isLetterOut()){
								l10.setPlaced(true);
								l10.setScalex(myWorld.getEmptyletters().get(x).getScalex());
								l10.setHeight(myWorld.getEmptyletters().get(x).getHeight());
								l10.setWidth(myWorld.getEmptyletters().get(x).getWidth());
								l10.setEmptyLetterIndex(x);
								myWorld.getEmptyletters().get(x).setLetterChar(l10.getLetterChar());
								myWorld.getEmptyletters().get(x).setLetterOut(false);
								myWorld.moveletter(l10, myWorld.getEmptyletters().get(x).getPosition().x,myWorld.getEmptyletters().get(x).getPosition().y);
								if(myWorld.getSfx())
									Assets.letterclick.play();
								return true;
							}
						}

						return true;
					}else{
						myWorld.getEmptyletters().get(l10.getEmptyLetterIndex()).setLetterOut(true);
						myWorld.getEmptyletters().get(l10.getEmptyLetterIndex()).setLetterChar("");
						myWorld.moveletterback(l10, l10.getOldposition().x,l10.getOldposition().y);
						l10.setScalex(1);
						l10.setPlaced(false);
						l10.setEmptyLetterIndex(-1);

						if(myWorld.getSfx())
							Assets.letterclick.play();
					}}
				return true;
			}

			if(l11.isTouchUp(screenX,screenY)){
				if(l11.isSetdone()==false){
					if(l11.isPlaced()==false){
						for (int x=0; x<myWorld.getAnswer().length();x++){ 
							if(myWorld.getEmptyletters().get(x).isLetterOut()){
								l11.setPlaced(true);
								l11.setScalex(myWorld.getEmptyletters().get(x).getScalex());
								l11.setHeight(myWorld.getEmptyletters().get(x).getHeight());
								l11.setWidth(myWorld.getEmptyletters().get(x).getWidth());
								l11.setEmptyLetterIndex(x);
								myWorld.getEmptyletters().get(x).setLetterChar(l11.getLetterChar());
								myWorld.getEmptyletters().get(x).setLetterOut(false);
								myWorld.moveletter(l11, myWorld.getEmptyletters().get(x).getPosition().x,myWorld.getEmptyletters().get(x).getPosition().y);
								if(myWorld.getSfx())
									Assets.letterclick.play();
								return true;
							}
						}

						return true;
					}else{
						myWorld.getEmptyletters().get(l11.getEmptyLetterIndex()).setLetterOut(true);
						myWorld.getEmptyletters().get(l11.getEmptyLetterIndex()).setLetterChar("");
						myWorld.moveletterback(l11, l11.getOldposition().x,l11.getOldposition().y);
						l11.setScalex(1);
						l11.setPlaced(false);
						l11.setEmptyLetterIndex(-1);
						if(myWorld.getSfx())
							Assets.letterclick.play();
					}}
				return true;
			}

			if(l12.isTouchUp(screenX,screenY)){
				if(l12.isSetdone()==false){
					if(l12.isPlaced()==false){
						for (int x=0; x<myWorld.getAnswer().length();x++){ 
							if(myWorld.getEmptyletters().get(x).isLetterOut()){
								l12.setPlaced(true);
								l12.setScalex(myWorld.getEmptyletters().get(x).getScalex());
								l12.setHeight(myWorld.getEmptyletters().get(x).getHeight());
								l12.setWidth(myWorld.getEmptyletters().get(x).getWidth());
								l12.setEmptyLetterIndex(x);
								myWorld.getEmptyletters().get(x).setLetterChar(l12.getLetterChar());
								myWorld.getEmptyletters().get(x).setLetterOut(false);
								myWorld.moveletter(l12, myWorld.getEmptyletters().get(x).getPosition().x,myWorld.getEmptyletters().get(x).getPosition().y);
								if(myWorld.getSfx())
									Assets.letterclick.play();
								return true;
							}
						}

						return true;
					}else{
						myWorld.getEmptyletters().get(l12.getEmptyLetterIndex()).setLetterOut(true);
						myWorld.getEmptyletters().get(l12.getEmptyLetterIndex()).setLetterChar("");
						myWorld.moveletterback(l12, l12.getOldposition().x,l12.getOldposition().y);
						l12.setScalex(1);
						l12.setPlaced(false);
						l12.setEmptyLetterIndex(-1);

						if(myWorld.getSfx())
							Assets.letterclick.play();
					}
				}
				return true;
			}

			// A RUNNING release that hits no control ends here, and touchUp returns false.
			break;
		case PAUSE:

			// Resumes play: the stop icon turns back to 0 degrees and ads are hidden. Resume is
			// not gated by close.
			if(stop.isTouchUp(screenX, screenY) ){
				Tween.to(stop.getSprite(), SpriteAccessor.ROTATION, .5f)
				.target(0).ease(Back.OUT)
				.start(myWorld.getRenderer().getManager_effects());
				myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
				myWorld.setCurrentState(GameState.RUNNING);
				myWorld.getMyRequestHandler().showAds(false);
				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}
			// Returns true even when close is already set, so with the message open a tap on coin
			// does nothing and is still consumed.
			if(coin.isTouchUp(screenX,screenY)){
				if(!close){
					myWorld.drawCoinMessageIn();
					if(myWorld.getSfx())
						Assets.menuclick.play();
					close=true;}
				return true;
			}
			if(cmsg.getReview().isTouchUp(screenX,screenY)){
				if(Assets.loadreviewgame()==false){
					Assets.savereviewgame(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME);

				}
				return true;
			}

			if(cmsg.getRates().isTouchUp(screenX,screenY)){
				if(Assets.loadrategame()==false){
					Assets.saverategame(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME);

				}

				return true;
			}

			if(cmsg.getInstall().isTouchUp(screenX,screenY)){
				if(Assets.loadinstallgame()==false){
					Assets.saveinstallgame(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME2);

				}
				return true;
			}
			if(cmsg.getInstall2().isTouchUp(screenX,screenY)){
				if(Assets.loadinstallgame2()==false){
					Assets.saveinstallgame2(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME3);

				}
				return true;
			}
			// Paid hints: without enough coins the coin message opens instead
			if(menu.getRevealLetter().isTouchUp(screenX, screenY) && !close){
				// Costs 50 coins. With 50 coins the score drops to 0, is saved, and one letter is
				// given. With 40 coins the coin message opens instead. The letter click plays in
				// both cases.
				if(myWorld.getScore()>=50){
					myWorld.addScore(-50);
					Assets.savecoins(myWorld.getScore());
					myWorld.giveoneletter();
				}else{
					if(!close){
						myWorld.drawCoinMessageIn();
						close = true;
					}}if(myWorld.getSfx())
						Assets.letterclick.play();
				return true;
			}

			// The same pattern at 30 coins: with 30 or more, the score is reduced, saved, and
			// removeextraletter runs; otherwise the coin message opens.
			if(menu.getRemoveLetter().isTouchUp(screenX, screenY) && !close){
				if(myWorld.getScore()>=30){
					myWorld.addScore(-30);
					Assets.savecoins(myWorld.getScore());
					myWorld.removeextraletter();
				}else{
					if(!close){
						myWorld.drawCoinMessageIn();
						close = true;
					}}if(myWorld.getSfx())
						Assets.letterclick.play();
				return true;
			}


			// The same pattern at 150 coins, calling giveword on success.
			if(menu.getRevealWord().isTouchUp(screenX, screenY) && !close){
				if(myWorld.getScore()>=150){
					myWorld.addScore(-150);
					Assets.savecoins(myWorld.getScore());
					myWorld.giveword();
				}else{
					if(!close){
						myWorld.drawCoinMessageIn();
						close = true;
					}}if(myWorld.getSfx())
						Assets.letterclick.play();
				return true;
			}

			// Costs no coins. It adds one to getAdcount() before skipword, the same counter that
			// the next button in ENDCLUE raises.
			if(menu.getSkip().isTouchUp(screenX, screenY) && !close){

				myWorld.setAdcount(myWorld.getAdcount()+1);
				myWorld.skipword();
				myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
				if(myWorld.getSfx())
					Assets.letterclick.play();
				return true;
			}

			if(cmsg.getClose().isTouchUp(screenX,screenY)){
				myWorld.drawCoinMessageOut();
				close = false;
				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}
			// Sends the player to level selection (READY), not the main menu. It saves with
			// saveprogress2 first and returns the stop icon to 0 degrees.
			if(menu.getHome().isTouchUp(screenX, screenY)){
				Tween.to(stop.getSprite(), SpriteAccessor.ROTATION, .5f)
				.target(0).ease(Back.OUT)
				.setCallback(new TweenCallback() {
					@Override
					public void onEvent(int eventType, BaseTween<?> source) {
					}
				})
				.start(myWorld.getRenderer().getManager_effects());
				myWorld.saveprogress2();
				myWorld.getRenderer().prepareTransition(0, 0, 0, .5f,false);
				myWorld.setCurrentState(GameState.READY);
				myWorld.getMyRequestHandler().showAds(false);

				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}
			// Saves the new setting first, then updates the world and the icon: 180 degrees means
			// off and 0 degrees means on.
			if(menu.getVib().isTouchUp(screenX, screenY)){
				if(myWorld.getVib()==true){
					Assets.saveVibration(false);
					myWorld.setVib(false);
					Tween.to(menu.getVib().getSprite(), SpriteAccessor.ROTATION, .5f)
					.target(180).ease(Back.OUT)
					.start(myWorld.getRenderer().getManager_effects());
				}else if(myWorld.getVib()==false){
					Assets.saveVibration(true);
					myWorld.setVib(true);
					Tween.to(menu.getVib().getSprite(), SpriteAccessor.ROTATION, .5f)
					.target(0).ease(Back.OUT)
					.start(myWorld.getRenderer().getManager_effects());
				}
				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}

			// Decides from the stored sound setting rather than a world field. It stops or starts
			// Assets.music directly and rotates the icon the same way.
			if(menu.getMusic().isTouchUp(screenX, screenY)){
				if(Assets.loadSound()==true){
					Assets.saveSound(false);
					Assets.music.stop();
					Tween.to(menu.getMusic().getSprite(), SpriteAccessor.ROTATION, .5f)
					.target(180).ease(Back.OUT)
					.start(myWorld.getRenderer().getManager_effects());
				}else if(Assets.loadSound()==false){
					Assets.saveSound(true);
					Assets.music.play();
					Tween.to(menu.getMusic().getSprite(), SpriteAccessor.ROTATION, .5f)
					.target(0).ease(Back.OUT)
					.start(myWorld.getRenderer().getManager_effects());
				}

				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}

			// The click below reads the setting after the toggle, so turning sound on plays the
			// click and turning it off stays silent.
			if(menu.getSound().isTouchUp(screenX, screenY)){
				if(myWorld.getSfx()){
					Assets.savesfx(false);
					myWorld.setSfx(false);
					Tween.to(menu.getSound().getSprite(), SpriteAccessor.ROTATION, .5f)
					.target(180).ease(Back.OUT)
					.start(myWorld.getRenderer().getManager_effects());
				}else if(myWorld.getSfx()==false){
					Assets.savesfx(true);
					myWorld.setSfx(true);
					Tween.to(menu.getSound().getSprite(), SpriteAccessor.ROTATION, .5f)
					.target(0).ease(Back.OUT)
					.start(myWorld.getRenderer().getManager_effects());}
				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}

			break;

		case SETTINGS:


			// As with Back in SETTINGS, the switch to PAUSE waits for the tween's completion
			// callback.
			if(stop.isTouchUp(screenX, screenY) ){
				Tween.to(stop.getSprite(), SpriteAccessor.ROTATION, .5f)
				.target(180).ease(Back.OUT)
				.setCallback(new TweenCallback() {
					@Override
					public void onEvent(int eventType, BaseTween<?> source) {
						myWorld.setCurrentState(GameState.PAUSE);

					}
				})
				.start(myWorld.getRenderer().getManager_effects());


				return true;
			}
			break;
		case BONUSES:

			if(stop.isTouchUp(screenX, screenY) ){
				Tween.to(stop.getSprite(), SpriteAccessor.ROTATION, .5f)
				.target(180).ease(Back.OUT)
				.setCallback(new TweenCallback() {
					@Override
					public void onEvent(int eventType, BaseTween<?> source) {
						myWorld.getRenderer().setDrawString(false);
						myWorld.setCurrentState(GameState.PAUSE);

					}
				})
				.start(myWorld.getRenderer().getManager_effects());


				return true;
			}
			break;

		case ENDCLUE:

			// The next button acts only while getActiveclue() is true. In that case it saves
			// progress, prepares the next clue, closes any congratulation message and counts one
			// toward getAdcount(). Otherwise the tap falls through to the checks below.
			if(next.isTouchUp(screenX, screenY)){
				if(myWorld.getActiveclue()){
					myWorld.saveprogress();
					myWorld.preparenextclue();
					myWorld.getRenderer().prepareTransition(1, 1, 1, .5f,false);
					if(myWorld.getSfx())
						Assets.letterclick.play();

					if(myWorld.getShowcong()==true){
						myWorld.drawMessageOut();
						myWorld.setShowcong(false);
					}
					myWorld.setAdcount(myWorld.getAdcount()+1);
					return true;
				}}
			// Does not return, so the same release also runs the coin, close and reward checks
			// that follow.
			if(message.isTouchUp(screenX, screenY))
			{
				myWorld.drawMessageOut();
				if(myWorld.getSfx())
					Assets.menuclick.play();
			}


			if(coin.isTouchUp(screenX,screenY) && !close){
				myWorld.drawCoinMessageIn();
				close = true;
				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}

			if(cmsg.getClose().isTouchUp(screenX,screenY)){
				myWorld.drawCoinMessageOut();
				close = false;
				if(myWorld.getSfx())
					Assets.menuclick.play();
				return true;
			}



			if(cmsg.getReview().isTouchUp(screenX,screenY)){
				if(Assets.loadreviewgame()==false){
					Assets.savereviewgame(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME);

				}
				return true;
			}

			if(cmsg.getRates().isTouchUp(screenX,screenY)){
				if(Assets.loadrategame()==false){
					Assets.saverategame(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME);

				}

				return true;
			}

			if(cmsg.getInstall().isTouchUp(screenX,screenY)){
				if(Assets.loadinstallgame()==false){
					Assets.saveinstallgame(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME2);

				}
				return true;
			}
			if(cmsg.getInstall2().isTouchUp(screenX,screenY)){
				if(Assets.loadinstallgame2()==false){
					Assets.saveinstallgame2(true);
					if(myWorld.getSfx())
						Assets.menuclick.play();
					myWorld.addScore(200);
					Assets.savecoins(myWorld.getScore());
					Gdx.net.openURI("market://details?id=" +  APP_PNAME3);

				}
				return true;
			}
			break;
		default:
			break;

		}




		// Reached when no control in the current state acted, or when a state's branch ended with
		// break, such as a level start in READY.
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

		return false;
	}

	/**
	 * Store package ids appended to the market URI by the reward buttons. Review and rate both use
	 * the first one, and each install button uses its own.
	 */
	private static final String APP_PNAME = "com.example.five.little.clues.one.word";
	private static final String APP_PNAME2 = "com.example.terraria.crush.color";
	private static final String APP_PNAME3 = "example.reckless.car.racing";

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	/**
	 * Division by the scale factor followed by truncation toward zero. Example: screenX 1080 with
	 * scaleFactorX 2.0 gives 540, and 1081 with 2.0 also gives 540.
	 */
	private int scaleX(int screenX) {
		return (int) (screenX / scaleFactorX);
	}

	private int scaleY(int screenY) {
		return (int) (screenY / scaleFactorY);
	}

	/**
	 * Returns the live list, not a copy, so changes by a caller also affect this handler's
	 * buttons.
	 */
	public List<SimpleButton> getMenuButtons() {
		return menuButtons;
	}

	public List<SimpleButton> getGameButtons() {
		return gameButtons;
	}

	public SimpleButton getStopButton() {
		return stop;
	}

	public SimpleButton getCoinButton() {
		return coin;
	}

	public AbstractGameObject getHome() {
		return home;
	}

	/**
	 * Replacing home changes which object the READY state checks for the return to the menu.
	 */
	public void setHome(AbstractGameObject home) {
		this.home = home;
	}

}
