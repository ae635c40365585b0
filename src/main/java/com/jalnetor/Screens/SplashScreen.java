/*
 * Shows a logo fading in over a grey background, with a progress bar below it, while game assets
 * load, then fades the logo out and switches to the game screen. The constructor starts loading,
 * show() lays out the sprites and starts the fade-in, and each render() polls Assets.manager,
 * advances the tweens and draws. The first time loading reports done, render() calls
 * Assets.loadAll and exitTween, and the fade-out's callback calls game.setScreen with a new
 * GameScreen.
 */
package com.jalnetor.Screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalnetor.FBHelpers.Assets;
import com.jalnetor.FBHelpers.IActivityRequestHandler;
import com.jalnetor.FlyBird.FBGame;
import com.jalnetor.TweenAccessors.SpriteAccessor;

public class SplashScreen implements Screen {

	private Sprite sprite;
	private Sprite white, dark;
	private BitmapFont font;
	private float width, height;
	private float scale;
	private SpriteBatch batcher;
	private TweenManager manager;
	private float texty;
	private boolean loaded;
	private IActivityRequestHandler myRequestHandler;
	/**
	 * Starts asset loading before show() runs, since show() reads Assets.logo, Assets.white,
	 * Assets.dark and Assets.gameFont.
	 */
	public  SplashScreen(FBGame game,IActivityRequestHandler handler)  
	{
		this.myRequestHandler=handler;
		this.game=game;
		
		Assets.loadPreRequiredAssets();
		Assets.loadThroughManager();
		Assets.loadprefs();
		myRequestHandler.showAds(false);
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.Screen#show()
	 */
	@Override
	public void show() {
		this.sprite = new Sprite(Assets.logo);

		this.font = Assets.gameFont;
		this.white = new Sprite(Assets.white);
		this.dark = new Sprite(Assets.dark);
		this.width = Gdx.graphics.getWidth();
		this.height = Gdx.graphics.getHeight();

		// Fits the logo to 70% of screen width: on an 800 px screen with a 400 px logo, scale is
		// 560 / 400 = 1.4, which also rescales the shared game font.
		float desiredWidth = width * .7f;
		scale = desiredWidth / sprite.getWidth();
		font.setScale(scale);
		sprite.setSize(sprite.getWidth() * scale, sprite.getHeight() * scale);

		sprite.setPosition((width / 2) - (sprite.getWidth() / 2), (height / 2) - (sprite.getHeight() / 2));
		
		white.setSize(width *.7f, 20);
		// The bar frame sits 100 px below the logo's bottom edge.
		white.setPosition((width / 2) - (white.getWidth() / 2), sprite.getY() - 100);
		
		dark.setSize(50, 18);
		// Inset by 1 px inside the 20 px frame so the 18 px fill shows a border; its width is
		// reset every frame in render().
		dark.setPosition(white.getX() +1 , white.getY() +1);
		
		// Must run after the sprite exists, because it zeroes the sprite's alpha before tweening
		// it to 1 over one second.
		setupTween();

		batcher = new SpriteBatch();

		texty = white.getY() + white.getHeight() + Assets.gameFont.getCapHeight()*2;
	}

	private void setupTween()
	{
		// Registers the accessor for every Sprite, so tweens on any Sprite can target
		// SpriteAccessor types.
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		manager = new TweenManager();
		sprite.setAlpha(0);
		Tween.to(sprite, SpriteAccessor.ALPHA, 1.f).target(1.0f).ease(TweenEquations.easeInOutQuad).start(manager);
	}
	private FBGame game;
	private void exitTween()
	{
		Tween.to(sprite, SpriteAccessor.ALPHA, .5f).target(0.0f).ease(TweenEquations.easeOutCubic).
		setCallback(new TweenCallback() {
			
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				
				// Runs from inside manager.update() during render() once the half-second fade-out
				// completes.
				game.setScreen(new GameScreen(myRequestHandler));
			}
		}).
		start(manager);
	}
	@Override
	public void render(float delta) {
		
		// Once the asset manager reports loading done, the loaded assets are finalised and the
		// exit fade starts, once.
		if(!loaded && Assets.manager.update())
		{
			// Set first so the finishing work below runs only once, even though the asset manager
			// keeps reporting done.
			loaded = true;
			Assets.loadAll();
			exitTween();

		}
		// Advances both fades and fires the exit callback; without it neither tween moves.
		manager.update(delta);
		// progress bar fills the white frame as assets load
		dark.setSize((Assets.manager.getProgress() * (white.getWidth() - 2)), 18);
		
		// Clears to grey, each channel 64 / 255, about 0.25.
		Gdx.gl.glClearColor((float)64 / 255, (float)64 / 255, (float)64 / 255, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batcher.begin();
		sprite.draw(batcher);
		white.draw(batcher);
		dark.draw(batcher);
		batcher.end();
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.Screen#resize(int, int)
	 */
	@Override
	public void resize(int width, int height) {

	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.Screen#hide()
	 */
	@Override
	public void hide() {

	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.Screen#pause()
	 */
	@Override
	public void pause() {

	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.Screen#resume()
	 */
	@Override
	public void resume() {

	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.Screen#dispose()
	 */
	@Override
	public void dispose() {
		// Releases the batch created in show() and the assets loaded first in the constructor.
		batcher.dispose();
		Assets.disposePreRequiredAssets();

	}

}
