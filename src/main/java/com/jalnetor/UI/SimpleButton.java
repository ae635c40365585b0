package com.jalnetor.UI;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A tappable button: a touch rectangle, an up and a down region, and a sprite of the up region
 * that can be tweened on its own. A button with a font draws its text beside the sprite.
 */
public class SimpleButton {

	private float x, y, width, height;
	private TextureRegion buttonUp, buttonDown;
	private Rectangle bounds;
	private Sprite sprite;
	private BitmapFont font;
	private String text;
	private boolean isPressed = false;

	public SimpleButton(float x, float y, float width, float height, TextureRegion region) {
		this(x, y, width, height, region, region);
	}

	public SimpleButton(float x, float y, float width, float height, TextureRegion buttonUp,
			TextureRegion buttonDown) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.buttonUp = buttonUp;
		this.buttonDown = buttonDown;
		bounds = new Rectangle(x, y, width, height);
		sprite = new Sprite(buttonUp);
		sprite.setPosition(x, y);
	}

	public SimpleButton(float x, float y, float width, float height, TextureRegion region, BitmapFont font,
			String text) {
		this(x, y, width, height, region);
		this.font = font;
		this.text = text;
	}

	public void draw(SpriteBatch batch) {
		batch.draw(isPressed ? buttonDown : buttonUp, x, y, width, height);
	}

	public void drawSprite(SpriteBatch batch) {
		sprite.draw(batch);
	}

	// the text starts 8 right of the region, level with the top of the touch area
	public void drawSpriteAndFont(SpriteBatch batch) {
		sprite.draw(batch);
		font.draw(batch, text, sprite.getX() + sprite.getWidth() + 8, sprite.getY());
	}

	public boolean isTouchDown(int screenX, int screenY) {
		if (bounds.contains(screenX, screenY)) {
			isPressed = true;
			return true;
		}
		return false;
	}

	public boolean isTouchUp(int screenX, int screenY) {
		if (bounds.contains(screenX, screenY) && isPressed) {
			isPressed = false;
			return true;
		}
		isPressed = false;
		return false;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	// moves the touch area only; setYS moves the sprite
	public void setY(float y) {
		this.y = y;
		bounds.y = y;
	}

	public void setYS(float y) {
		sprite.setY(y);
	}

	public Sprite getSprite() {
		return sprite;
	}
}
