/*
 * Draws every frame of the game with a libGDX SpriteBatch under a y-down orthographic camera 540
 * units wide, and picks what to draw from the current GameWorld state. Two Universal Tween Engine
 * managers drive motion. manager_effects animates sprites such as the menu logo and is advanced at
 * the start of render. manager runs the full-screen colour fade that drawTransition paints over
 * everything at the end of render. prepareTransition and prepareTransition2 each replace manager,
 * reset the fade to opaque and attach a callback for when it clears. The constructor takes the
 * buttons and the home object from the InputHandler, which must already be the Gdx input
 * processor.
 */
package com.jalnetor.GameWorld;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Sine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.jalnetor.FBHelpers.Assets;
import com.jalnetor.FBHelpers.InputHandler;
import com.jalnetor.GameObjects.AbstractGameObject;
import com.jalnetor.GameObjects.Letter;
import com.jalnetor.GameObjects.Level;
import com.jalnetor.TweenAccessors.SpriteAccessor;
import com.jalnetor.TweenAccessors.Value;
import com.jalnetor.TweenAccessors.ValueAccessor;
import com.jalnetor.UI.SimpleButton;

import java.util.List;

public class GameRenderer {

	/**
	 * midPointY is the vertical centre used to place the logo and the table sprite; midPointY2 is
	 * derived from it plus half the bar height.
	 */
	private int midPointY,gameHeight;
	private GameWorld myWorld;
	/**
	 * Opacity of the fade overlay, tweened from 1 to 0 by manager through ValueAccessor;
	 * drawTransition paints the overlay only while it is above 0.
	 */
	private Value alpha;
	private OrthographicCamera cam;
	private ShapeRenderer shapeRenderer;
	private SpriteBatch batcher;
	/**
	 * manager serves only the fade and is rebuilt by each prepareTransition call, while
	 * manager_effects is created once in effectmanager and holds the sprite animations.
	 */
	private TweenManager manager,manager_effects;
	private Color transitionColor;
	private List<SimpleButton> menuButtons,gameButtons;
	private SimpleButton stopButton, coinButton;
	private AbstractGameObject home;
	/**
	 * gameWidth is fixed at 540 world units; the camera, the top bar, the score placement and the
	 * fade rectangle all use it.
	 */
	private int gameWidth=540,oldscore=0;
	private BitmapFont font,font2;
	private String score;
	private int midPointY2;
	/**
	 * Becomes true when the table animation finishes, through drawScoreCallback.
	 */
	private Boolean drawscore=false;
	private boolean drawString=false;
    private Sprite s;
	
	public GameRenderer(GameWorld world, int gameHeight, int midPointY) {

		myWorld = world;

		this.gameHeight = gameHeight;
		this.midPointY = midPointY;

		// The cast needs the installed input processor to be an InputHandler, otherwise a
		// ClassCastException is thrown here.
		menuButtons = ((InputHandler) Gdx.input.getInputProcessor())
				.getMenuButtons();
		stopButton = ((InputHandler) Gdx.input.getInputProcessor())
				.getStopButton();
		coinButton = ((InputHandler) Gdx.input.getInputProcessor())
				.getCoinButton();
		home = ((InputHandler) Gdx.input.getInputProcessor())
				.getHome();

		cam = new OrthographicCamera();
		// Passing true makes y grow downward, so y = 0 is the top of the screen, where the bar is
		// drawn.
		cam.setToOrtho(true, gameWidth, gameHeight);

		batcher = new SpriteBatch();
		shapeRenderer = new ShapeRenderer();
		shapeRenderer.setProjectionMatrix(cam.combined);
		// manager_effects must exist before the logo timeline below is started on it.
		effectmanager();
		alpha = new Value();
		transitionColor = new Color();

		// Needs alpha and transitionColor, created just above; the first screen fades in from
		// black over half a second with no ad handling.
		prepareTransition(0, 0, 0, .5f,false);

		midPointY2 = Assets.bar.getRegionHeight() / 2 + midPointY;
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		
		// Slide the logo in, then wobble it forever
		Timeline
		.createSequence()
		.push(
				Tween.to(myWorld.getLogo(), SpriteAccessor.POSITION_XY, .8f).target(
						gameWidth / 2
								- myWorld.getLogo().getWidth() / 2,
						midPointY
								- Assets.playb.getRegionHeight()/ 2
								- myWorld.getLogo().getHeight())
						.ease(Back.IN)).pushPause(2)
		.setCallback(new TweenCallback() {

			// After the 0.8 s Back.IN slide to the horizontal centre, just above the play button,
			// plus a 2 s pause, this starts the wobble loop.
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				
				// Five 0.11 s steps (scale to 1.1, rotate to -20, to 20, back to 0, scale to 1)
				// take 0.55 s; repeat(-1, 4) replays them forever with a 4 s delay between rounds.
				Timeline
						.createSequence()
						.push(
								Tween.to(myWorld.getLogo(), SpriteAccessor.SCALE, .11f)
										.target(1.1f, 1.1f)
										.ease(Sine.IN))
						.push(
								Tween.to(myWorld.getLogo(), SpriteAccessor.ROTATION, .11f)
										.target(-20f)
										.ease(Sine.IN))
										
						.push(
								Tween.to(myWorld.getLogo(), SpriteAccessor.ROTATION, .11f)
										.target(20f)
										.ease(Sine.IN))
						.push(
								Tween.to(myWorld.getLogo(), SpriteAccessor.ROTATION, .11f)
										.target(0)
										.ease(Sine.IN))
								.push(
										Tween.to(myWorld.getLogo(), SpriteAccessor.SCALE, .11f)
												.target(1f, 1f)
												.ease(Sine.IN))
				.repeat(-1,4)
				.start(manager_effects);
			}
		}).start(manager_effects);
	}
	
	private void effectmanager() {
		// Setup Tween Manager
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		// Created once; every render call advances it by delta.
		manager_effects = new TweenManager();

	
	}

	private void drawMenuUI() {

		
		for (SimpleButton button : menuButtons) {
			button.draw(batcher);
		}
		
		
	}

	private void drawGOUI() {

		stopButton.drawSprite(batcher);
		coinButton.drawSprite(batcher);
	

	}
	/**
	 * Expects s to be set: it places s above the screen centred on x = 480, then moves it to the
	 * vertical centre while fading alpha to 1 over 0.4 s, and on completion drawScoreCallback
	 * fires.
	 */
	public void tableanimation()
	{
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		Timeline.createParallel()
		.push(Tween.set(s, SpriteAccessor.POSITION_XY).target(480-s.getRegionWidth()/2,-gameHeight))
		.beginParallel()
		.push(Tween.to(s, SpriteAccessor.POSITION_XY, .4f).target(480-s.getWidth()/2,midPointY-s.getHeight()/2).ease(TweenEquations.easeNone))
		.push(Tween.to(s, SpriteAccessor.ALPHA, .4f).target(1).ease(TweenEquations.easeNone))
		.end()
		.setCallback(drawScoreCallback)
		.start(manager_effects);
		
		
	}
	/**
	 * One shared callback instance, so each table animation sets the same flag.
	 */
	private final TweenCallback drawScoreCallback=new TweenCallback() {

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			drawscore=true;
			
		}
	};

	/**
	 * The order matters: advance sprite tweens, clear, draw background, draw the state's content,
	 * close the batch, and draw the fade last so it covers the whole frame.
	 */
	public void render(float delta, float runTime) {
		
		
		// So we also want to update
		// The manager, which will
		// "in turn" update our tweens.
		manager_effects.update(delta);
		
		
		cam.update();
		batcher.setProjectionMatrix(cam.combined);

      
	
		// Fill the entire screen with dark grey, to prevent potential flickering.
		Gdx.gl.glClearColor(64 / 255.0f, 64 / 255.0f, 64 / 255.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Draw background tiles
		batcher.begin();
		// Background tiles are opaque, so blending is switched off for speed and turned back on
		// before any text or transparent sprite.
		batcher.disableBlending();
		// Nine tiles 70 wide start at x = -28 and step by 70, so the last spans 532 to 602 and the
		// row covers the full 0 to 540 width.
		batcher.draw(Assets.bg, -28, 0, 70, gameHeight);
		batcher.draw(Assets.bg, 42, 0, 70, gameHeight);
		batcher.draw(Assets.bg, 112, 0, 70, gameHeight);
		batcher.draw(Assets.bg, 182, 0, 70, gameHeight);
		batcher.draw(Assets.bg, 252, 0, 70, gameHeight);
		batcher.draw(Assets.bg, 322, 0, 70, gameHeight);
		batcher.draw(Assets.bg, 392, 0, 70, gameHeight);
		batcher.draw(Assets.bg, 462, 0, 70, gameHeight);
		batcher.draw(Assets.bg, 532, 0, 70, gameHeight);
		
		batcher.enableBlending();
		// States are tested in this order and only the first true one is drawn, so overlapping
		// flags resolve to the earliest branch.
		if(myWorld.isRunning())
		{
			
			myWorld.getClue1().draw(batcher,Assets.avg32);
			myWorld.getClue2().draw(batcher,Assets.avg32);
			myWorld.getClue3().draw(batcher,Assets.avg32);
			myWorld.getClue4().draw(batcher,Assets.avg32);
			myWorld.getClue5().draw(batcher,Assets.avg32);
		
			
			batcher.draw(Assets.bar, 0f, 0, gameWidth, Assets.bar.getRegionHeight());
			// Level text sits at x = 10 and is centred vertically in the bar, with a 4 unit upward
			// nudge.
			Assets.avg32yel.draw(batcher, myWorld.getLevel(), 10,
					Assets.bar.getRegionHeight() / 2 - Assets.avg32yel.getBounds(myWorld.getLevel()).height / 2 - 4);
			// The score is right-aligned: its right edge lands at 540 minus 2.2 menu-icon widths
			// minus one coin-icon width, so longer scores grow leftward.
			Assets.avg32yel.draw(batcher,""+myWorld.getScore(), 
					gameWidth-Assets.menu.getRegionWidth()*2.2f-Assets.coins.getRegionWidth()/2-Assets.avg32yel.getBounds(""+myWorld.getScore()).width-Assets.coins.getRegionWidth()/2,
					Assets.bar.getRegionHeight() / 2 - Assets.avg32yel.getBounds(""+myWorld.getScore()).height / 2 - 4);
			
			drawGOUI();
			
			// Only the first getNumberofel() entries are drawn.
			for (int i = 0; i < myWorld.getNumberofel(); i++) {
		
			myWorld.getEmptyletters().get(i).draw(batcher);}
			for (Letter let : myWorld.getLetters()) {
				// Only letters flagged for drawing are shown while playing.
				if(let.isDraw())
				{
				let.draw(batcher,Assets.avg42);
				}
				}
			
			// The message appears only while showcong is set, but cmsg is drawn on every running
			// frame.
			if(myWorld.getShowcong())
			{
				myWorld.getMessage().draw(batcher, Assets.avg32);
			}
			myWorld.getCmsg().draw(batcher, Assets.avg32);
		} else if (myWorld.isReady()) {
		
			batcher.draw(Assets.bar, 0, 0, gameWidth, Assets.bar.getRegionHeight());
			// Centres the heading horizontally from its measured width.
			Assets.avg32yel.draw(batcher, "choose level", gameWidth/2-Assets.avg32yel.getBounds("choose level").width/2,
					Assets.bar.getRegionHeight() / 2 - Assets.avg32yel.getBounds("choose").height / 2 - 4);
			for (Level let : myWorld.getLevels()) {
				let.draw(batcher,Assets.avg32);
				}
		
			home.drawSprite(batcher);
			
		
		} else if (myWorld.isEndCLue()) {
			
			batcher.draw(Assets.bar, 0f, 0, gameWidth, Assets.bar.getRegionHeight());
			Assets.avg32yel.draw(batcher, myWorld.getLevel(), 10,
					Assets.bar.getRegionHeight() / 2 - Assets.avg32yel.getBounds(myWorld.getLevel()).height / 2 - 4);
			Assets.avg32yel.draw(batcher,""+myWorld.getScore(), 
					gameWidth-Assets.menu.getRegionWidth()*2.2f-Assets.coins.getRegionWidth()/2-Assets.avg32yel.getBounds(""+myWorld.getScore()).width-Assets.coins.getRegionWidth()/2,
					Assets.bar.getRegionHeight() / 2 - Assets.avg32yel.getBounds(""+myWorld.getScore()).height / 2 - 4);
			
			myWorld.getClue1().draw(batcher,Assets.avg32);
			myWorld.getClue2().draw(batcher,Assets.avg32);
			myWorld.getClue3().draw(batcher,Assets.avg32);
			myWorld.getClue4().draw(batcher,Assets.avg32);
			myWorld.getClue5().draw(batcher,Assets.avg32);
			for (int i = 0; i < myWorld.getNumberofel(); i++) {
			
			myWorld.getEmptyletters().get(i).draw(batcher);}
			for (Letter let : myWorld.getLetters()) {
				// On the end-of-clue screen, only letters placed in a slot are shown, not
				// every drawn letter.
				if(let.isPlaced())
				{
				let.draw(batcher,Assets.avg42);
				}
				}
			// This screen shows only the coin button, not the stop button that drawGOUI would add.
			coinButton.drawSprite(batcher);
				
			// The next button appears only while a clue is active.
			if (myWorld.getActiveclue())
				myWorld.getNext().drawSprite(batcher);
			
			myWorld.getCongrat().draw2(batcher,Assets.avg32);
			
			
			if(myWorld.getShowcong())
			{
				myWorld.getMessage().draw(batcher, Assets.avg32);
			}
			myWorld.getCmsg().draw(batcher, Assets.avg32);
			
		} else if (myWorld.isMenu()) {
			// Buttons are drawn first so the tweened logo sits on top of them.
			drawMenuUI();
			myWorld.getLogo().draw(batcher);
			myWorld.getCmsg().draw(batcher, Assets.avg32);
			
		} else if (myWorld.isGameOver()) {


		} else if (myWorld.isHighScore()) {

		

		} else if (myWorld.isPause()) {
			
			// The pause screen keeps the bar, the buttons and the letter board visible under the
			// pause menu.
			batcher.draw(Assets.bar, 0f, 0, gameWidth, Assets.bar.getRegionHeight());
			drawGOUI();
			
			for (int i = 0; i < myWorld.getNumberofel(); i++) {
				
			myWorld.getEmptyletters().get(i).draw(batcher);}
			for (Letter let : myWorld.getLetters()) {
				if(let.isDraw())
				{
				let.draw(batcher,Assets.avg42);
				}
				}
			
			myWorld.getMenu().draw(batcher,Assets.avg24);
			myWorld.getCmsg().draw(batcher, Assets.avg32);
			
			
			
		}
		else if(myWorld.isSettings())
		{
			
			drawGOUI();
			
		}
		else if(myWorld.isBonuses())
		{
			
			drawGOUI();
			
		}
		else if(myWorld.isBonuses2())
		{
			
			drawGOUI();
			
		}
		else if(myWorld.isMenuS())
		{
		
			
		}
		else if(myWorld.isMenuH())
		{
			
			
		}


		
		batcher.end();
		// End ShapeRenderer
		shapeRenderer.end();

		// This is how we fade out

		drawTransition(delta);
		
	}

	/**
	 * Call this method when you are done
	 * transitioning away from this Screen.
	 * This will let the class know that it
	 * can fade back into the screen from black
	 * */
	public void prepareTransition(int r, int g, int b, float duration, final boolean showAd) {
		// Channels arrive as 0 to 255 and are scaled to 0 to 1, so 255 becomes 1.0.
		transitionColor.set(r / 255.0f, g / 255.0f, b / 255.0f, 1f);
		// Starting at 1 makes the next frame fully covered by the fade colour.
		alpha.setValue(1);

		// Pace the manager
		Tween.registerAccessor(Value.class, new ValueAccessor());
		manager = new TweenManager();

		// Tween type -1 is passed to ValueAccessor; easeOutQuad makes the overlay clear quickly at
		// first and then slowly.
		Tween.to(alpha, -1, duration).target(0).ease(TweenEquations.easeOutQuad)
				.setCallback(new TweenCallback() {

					@Override
					public void onEvent(int type, BaseTween<?> source) {
						// With showAd, an interstitial is requested when adcount is exactly 3, or
						// when it exceeds 5, which also resets it to 1: adcount 6 resets and
						// shows, while 4 or 5 does nothing.
						if(showAd)
						{
						if(myWorld.getAdcount() == 3) {
							myWorld.getMyRequestHandler().showOrLoadInterstital();
						} else if(myWorld.getAdcount() > 5) {
							myWorld.setAdcount(1);
							myWorld.getMyRequestHandler().showOrLoadInterstital();
						}
						}	
					}
				}).start(manager);
	}
	
	/**
	 * Same fade as prepareTransition, but when it clears it starts the world's clue animation
	 * instead of any ad logic.
	 */
	public void prepareTransition2(int r, int g, int b, float duration, final boolean tf) {
		transitionColor.set(r / 255.0f, g / 255.0f, b / 255.0f, 1f);
		alpha.setValue(1);

		// Pace the manager
		Tween.registerAccessor(Value.class, new ValueAccessor());
		manager = new TweenManager();

		Tween.to(alpha, -1, duration).target(0).ease(TweenEquations.easeOutQuad)
				.setCallback(new TweenCallback() {

					@Override
					public void onEvent(int type, BaseTween<?> source) {
                      myWorld.visablecluesanimation();
					}
				}).start(manager);
	}

	private void drawTransition(float delta) {

		// We update the manager, also once alpha is 0, so that a fade's callback still runs
		manager.update(delta);

		// If the alpha value (from 1 to 0)
		// is > 0, then keep drawing the
		// fade effect.
		if (alpha.getValue() > 0) {

			// Begin ShapeRenderer
			Gdx.gl.glEnable(GL20.GL_BLEND);
			// Standard alpha blending lets the overlay's alpha mix with the finished frame;
			// blending is disabled again afterwards.
			Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			shapeRenderer.setColor(transitionColor.r, transitionColor.g,
					transitionColor.b, alpha.getValue());
			// Covers the whole world area, 540 by gameHeight, in camera units.
			shapeRenderer.rect(0, 0, gameWidth, gameHeight);
			shapeRenderer.end();
			Gdx.gl.glDisable(GL20.GL_BLEND);
		}
	}

	public ShapeRenderer getShapeRenderer() {
		return shapeRenderer;
	}

	/**
	 * Each prepareTransition call replaces this manager, so a reference taken earlier stops
	 * receiving the new fade.
	 */
	public TweenManager getManager() {
		return manager;
	}
	
	public TweenManager getManager_effects() {
		return manager_effects;
	}

	public Value getAlpha() {
		return alpha;
	}

	/**
	 * A fade already started keeps animating the Value it was given, while drawTransition reads
	 * this new one.
	 */
	public void setAlpha(Value alpha) {
		this.alpha = alpha;
	}

	public Boolean getDrawscore() {
		return drawscore;
	}

	/**
	 * render never reads this flag; it is only set here or by drawScoreCallback.
	 */
	public void setDrawscore(Boolean drawscore) {
		this.drawscore = drawscore;
	}

	public BitmapFont getFont() {
		return font;
	}

	public boolean isDrawString() {
		return drawString;
	}

	public void setDrawString(boolean drawString) {
		this.drawString = drawString;
	}

	public OrthographicCamera getCam() {
		return cam;
	}

	public SimpleButton getStopButton() {
		return stopButton;
	}

	public SimpleButton getCoinButton() {
		return coinButton;
	}

}
