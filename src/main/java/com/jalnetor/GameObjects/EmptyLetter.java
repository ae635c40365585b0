/*
 * A letter slot that draws the empty-letter texture scaled about its centre. It holds the letter
 * placed in it and an out flag, which start as "" and true.
 */
package com.jalnetor.GameObjects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalnetor.FBHelpers.Assets;

public class EmptyLetter extends AbstractGameObject {


	private boolean isLetterOut; // is it occupied 
	private String letterChar;
	private float x;
	private float y;
	private float scalex;
	private float scaley;
	private int basewidth;
	private int baseheight;


	public EmptyLetter(float x, float y, int width, int height) {
		super(x, y, width, height);

		this.x = x;
		this.y = y;
		isLetterOut = true;
		letterChar = "";
		scalex = 1f;
		scaley = 1f;
		basewidth = width;
		baseheight = height;

	}

	/**
	 * width and height set the scaling origin and basewidth and baseheight the drawn size, so a
	 * scale of 0.5 shrinks the slot toward its centre.
	 */
	public void draw(SpriteBatch batch) {

		// scaled around the centre of the slot
		batch.draw(Assets.emptyletter, position.x, position.y, width / 2f, height / 2f, basewidth, baseheight, scalex,
				scaley, 0);

	}

	public boolean isLetterOut() {
		return isLetterOut;
	}

	public void setLetterOut(boolean isLetterOut) {
		this.isLetterOut = isLetterOut;

	}

	public String getLetterChar() {
		return letterChar;
	}

	public void setLetterChar(String letterChar) {
		this.letterChar = letterChar;

	}

	public float getScalex() {
		return scalex;
	}

	/**
	 * One factor sets both axes, keeping the slot's shape.
	 */
	public void setScalex(float scalex) {
		this.scalex = scalex;
		this.scaley = scalex;
	}

	public int getBasewidth() {
		return basewidth;
	}

	public int getBaseheight() {
		return baseheight;
	}

}
