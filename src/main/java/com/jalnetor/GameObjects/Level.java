/*
 * A level panel built like the clue panel: a background, a swappable counter texture at its left
 * and a text line that can show the level label. It keeps lock, done and points values for the
 * caller, with points starting at 1. Tap detection pairs touch down and touch up on the same
 * bounds.
 */
package com.jalnetor.GameObjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.jalnetor.FBHelpers.Assets;

public class Level extends AbstractGameObject {

	private boolean isPressed = false; // is text clicked
	private boolean isActive = true; // can be toucheable not
	private boolean isLocked = false;
	private boolean isDone = false;
	private String levelLabel;
	private float x; // position on ui
	private float y;
	private int width; // width in pixel
	private int height;// height in pixel
	private TextureRegion cluebg; // ui panel textur
	private TextureRegion cn; // ui letter countanr textur
	private String emptychar; // preview text
	private int cluenumber; // number of clue

	private int points;

	public Level(float x, float y, int width, int height) {
		super(x, y, width, height);

		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		cluebg = Assets.cluebg;
		cn = Assets.cn1;
		emptychar = "";
		points = 1;

	}

	/**
	 * Draws at the constructor's x and y. The text is wrapped to the width left after the counter
	 * and centred, with its baseline at y + 34 minus half its height.
	 */
	public void draw(SpriteBatch batch, BitmapFont font) {

		batch.draw(Assets.cluebg, x, y);
		batch.draw(cn, x, y);

		font.drawWrapped(batch, emptychar, x + cn.getRegionWidth() - 8, y + 34 - font.getBounds(emptychar).height / 2,
				cluebg.getRegionWidth() - cn.getRegionWidth(), BitmapFont.HAlignment.CENTER);

	}

	public boolean isDone() {
		return isDone;
	}

	public void setDone(boolean isDone) {
		this.isDone = isDone;
	}

	public String getLevelLabel() {
		return levelLabel;
	}

	public void setLevelLabel(String levelLabel) {
		this.levelLabel = levelLabel;

	}

	/**
	 * Returns the counter texture; the setter below swaps it, and draw uses the new one on the
	 * next frame.
	 */
	public TextureRegion ChangeLevelTexture() {
		return cn;
	}

	public void setChangeLevelTexture(TextureRegion cn) {
		this.cn = cn;

	}

	@Override
	public boolean isClicked(int screenX, int screenY) {
		if (getBounds().contains(screenX, screenY)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isTouchDown(int screenX, int screenY) {
		if (getBounds().contains(screenX, screenY) && isActive) {
			isPressed = true;
			return true;
		}
		return false;
	}

	@Override
	public boolean isTouchUp(int screenX, int screenY) {
		// True only when the press began here and ends inside; the pressed flag is reset either
		// way.
		if (getBounds().contains(screenX, screenY) && isPressed) {
			isPressed = false;
			return true;
		}
		isPressed = false;
		return false;
	}

	/**
	 * levelLabel is null until setLevelLabel is called, so set it first.
	 */
	public void setvisableclue() {
		emptychar = levelLabel;

	}

	public void setnotvisableclue() {

		emptychar = "";

	}

	public boolean isLocked() {
		return isLocked;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

}
