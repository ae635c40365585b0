package com.jalnetor.GameObjects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Base of every game object: a position and size, a touch rectangle and, when built with a region,
 * a sprite that turns about its centre. Moving the object does not move the touch rectangle; the
 * objects that move update it themselves.
 */
public class AbstractGameObject {

	protected Vector2 position;
	protected float width;
	protected float height;
	private Rectangle bounds;
	private Sprite sprite;
	private boolean isPressed = false;

	public AbstractGameObject(float x, float y, float width, float height) {
		position = new Vector2(x, y);
		this.width = width;
		this.height = height;
		bounds = new Rectangle(x, y, width, height);
	}

	public AbstractGameObject(float x, float y, float width, float height, TextureRegion region) {
		this(x, y, width, height);
		sprite = new Sprite(region);
		sprite.setBounds(x, y, width, height);
		sprite.setOriginCenter();
	}

	public void drawSprite(SpriteBatch batch) {
		sprite.draw(batch);
	}

	public boolean isClicked(int screenX, int screenY) {
		return bounds.contains(screenX, screenY);
	}

	public boolean isTouchDown(int screenX, int screenY) {
		if (bounds.contains(screenX, screenY)) {
			isPressed = true;
			return true;
		}
		return false;
	}

	// a tap needs both press and release inside the bounds; any release clears the press
	public boolean isTouchUp(int screenX, int screenY) {
		if (bounds.contains(screenX, screenY) && isPressed) {
			isPressed = false;
			return true;
		}
		isPressed = false;
		return false;
	}

	public Vector2 getPosition() {
		return position;
	}

	public void setPosition(float x, float y) {
		position.set(x, y);
		if (sprite != null)
			sprite.setPosition(x, y);
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
		bounds.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
		bounds.height = height;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public Sprite getSprite() {
		return sprite;
	}
}
