package com.jalnetor.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.jalnetor.FBHelpers.IActivityRequestHandler;
import com.jalnetor.FBHelpers.InputHandler;
import com.jalnetor.GameWorld.GameRenderer;
import com.jalnetor.GameWorld.GameWorld;

/**
 * The game screen: a 540-wide virtual screen whose height follows the device's aspect. It joins
 * the world, the input handler and the renderer, then updates and draws them every frame.
 */
public class GameScreen implements Screen {

	private GameWorld world;
	private GameRenderer renderer;
	private float runTime;

	public GameScreen(IActivityRequestHandler handler) {
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		float gameWidth = 540;
		float gameHeight = screenHeight / (screenWidth / gameWidth);
		int midPointY = (int) (gameHeight / 2);

		world = new GameWorld(midPointY, gameHeight, screenHeight / gameHeight, handler);
		// GameRenderer reads its buttons from the input processor, so it is installed first.
		Gdx.input.setInputProcessor(new InputHandler(world, screenWidth / gameWidth, screenHeight / gameHeight));
		renderer = new GameRenderer(world, (int) gameHeight, midPointY);
		world.setRenderer(renderer);
	}

	@Override
	public void render(float delta) {
		runTime += delta;
		world.update(delta);
		renderer.render(delta, runTime);
	}

	@Override
	public void show() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

}
