/*
 * A clue panel: a background with a counter texture at its left and a text line beside it, which
 * starts empty and can show the clue letter or a random congratulation. Touch handling reports a
 * tap only when the press and the release both land inside its bounds.
 */
package com.jalnetor.GameObjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.jalnetor.FBHelpers.Assets;

@SuppressWarnings("unused")
public class Clue extends AbstractGameObject {

	private boolean isPressed = false; // is text clicked
	private boolean isActive = true; // can be toucheable not
	private boolean isUnlock = false; // here we can see if item is unclock
	private String clueChar; // letter char
	private float x; // position on ui
	private float y;
	private int width; //  width in pixel
	private int height;// height in pixel
	private TextureRegion cluebg; // ui panel textur
	private TextureRegion cn; // ui letter countanr textur
	private String emptychar; // preview text
	private int cluenumber; // number of clue
	private int points;

	public Clue(float x, float y, int width, int height, String clueChar) {
		super(x, y, width, height);

		this.clueChar = clueChar;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		cluebg = Assets.cluebg;
		cn = Assets.cn1;
		emptychar = "";
		points = 2;
	}

	/**
	 * Draws at the x and y saved by the constructor. The text is wrapped to the panel width left
	 * after the counter and centred, with its baseline at y + 34 minus half the text height, so a
	 * 20-pixel-high text sits at y + 24.
	 */
	public void draw(SpriteBatch batch, BitmapFont font) {

		batch.draw(Assets.cluebg, x, y);
		batch.draw(cn, x, y);

		font.drawWrapped(batch, emptychar, x + cn.getRegionWidth() - 8, y + 34 - font.getBounds(emptychar).height / 2,
				cluebg.getRegionWidth() - cn.getRegionWidth(), BitmapFont.HAlignment.CENTER);

	}

	/**
	 * Same as draw but without the counter texture, so the text is centred over the full panel
	 * width.
	 */
	public void draw2(SpriteBatch batch, BitmapFont font) {

		batch.draw(Assets.cluebg, x, y);

		font.drawWrapped(batch, emptychar, x, y + 34 - font.getBounds(emptychar).height / 2, cluebg.getRegionWidth(),
				BitmapFont.HAlignment.CENTER);

	}

	/**
	 * MathUtils.random() gives a float in [0, 1), split into four quarter bands, so r = 0.6 picks
	 * the third message. The message replaces any clue letter being shown.
	 */
	public void changecongrat() {
		float r = MathUtils.random();
		if (r <= 0.25) {
			emptychar = "Good job!";

		} else if (r > 0.25 && r <= 0.5) {
			emptychar = "you are the best!";
		} else if (r > 0.5 && r <= 0.75) {
			emptychar = "awesome!";
		} else {
			emptychar = "Excellent!";
		}

	}

	public String getClueChar() {
		return clueChar;
	}

	public void setClueChar(String clueChar) {
		this.clueChar = clueChar;

	}

	public TextureRegion getCn() {
		return cn;
	}

	public void setCn(TextureRegion cn) {
		this.cn = cn;

	}

	@Override
	public boolean isClicked(int screenX, int screenY) {
		if (getBounds().contains(screenX, screenY)) {
			return true;
		}
		return false;
	}

	/**
	 * Records the press only while the clue is active, so isTouchUp can tell a tap from a release
	 * that began elsewhere.
	 */
	@Override
	public boolean isTouchDown(int screenX, int screenY) {
		if (getBounds().contains(screenX, screenY) && isActive) {
			isPressed = true;
			return true;
		}
		return false;
	}

	/**
	 * Returns true only if the press began on this clue; the pressed flag is cleared on every
	 * release, inside or not.
	 */
	@Override
	public boolean isTouchUp(int screenX, int screenY) {
		if (getBounds().contains(screenX, screenY) && isPressed) {
			isPressed = false;
			return true;
		}
		isPressed = false;
		return false;
	}

	/**
	 * Copies the current letter into the shown text, so a later setClueChar does not show until
	 * this is called again.
	 */
	public void setvisableclue() {
		emptychar = clueChar;

	}

	public void setnotvisableclue() {

		emptychar = "";

	}

	public boolean isclueunlock() {
		return isUnlock;
	}

	public void setUnlock(boolean isUnlock) {
		this.isUnlock = isUnlock;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}
}
