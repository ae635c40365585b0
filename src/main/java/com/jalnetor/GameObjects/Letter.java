/*
 * A letter tile that can be tapped and moved. It draws its texture scaled about its centre with
 * the letter on top, and it keeps its starting spot, an assigned slot index and several flags for
 * the caller's game logic. update must run after the position changes so hit testing uses the new
 * place.
 */
package com.jalnetor.GameObjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.jalnetor.FBHelpers.Assets;

@SuppressWarnings("unused")
public class Letter extends AbstractGameObject {

	private boolean isPressed = false; // is text clicked
	private boolean isActive = true; // can be toucheable not
	private boolean isPlaced = false;
	/**
	 * -1 until a caller assigns the index of a slot.
	 */
	private int emptyLetterIndex = -1;
	private boolean setdone = false;
	private String letterChar;
	private Vector2 oldposition;
	private int basewidth;
	private int baseheight;
	private float scalex;
	private float scaley;
	private boolean draw = true;
	private TextureRegion let;

	/**
	 * The last argument, the tile's index, is not used. The starting x and y are copied into
	 * oldposition.
	 */
	public Letter(float x, float y, int width, int height, String letterChar, int index) {
		super(x, y, width, height);

		this.letterChar = letterChar;
		oldposition = new Vector2(x, y);
		this.basewidth = width;
		this.baseheight = height;
		scalex = 1f;
		scaley = 1f;
		
		let = Assets.letter;
		
	}

	public void draw(SpriteBatch batch, BitmapFont font) {

		batch.draw(
				let,
				position.x,
				position.y,
				width / 2f,
				height / 2f,
				basewidth,
				baseheight,
				scalex,
				scaley, 0);

		// The text is centred on the unscaled base size. basewidth / 2 is integer division, so a
		// 45-pixel tile centres its text at 22.
		font.draw(batch, letterChar,
				position.x + basewidth / 2 - font.getBounds(letterChar).width / 2, position.y + baseheight / 2
						- font.getBounds(letterChar).height / 2);

	}
	
	/**
	 * Changing the position does not move the bounds, so drag code must call this before touches
	 * are tested.
	 */
	public void update(float delta) {
		getBounds().setPosition(getPosition());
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
		// A tap needs the press to have begun on this tile; the pressed flag clears on every
		// release.
		if (getBounds().contains(screenX, screenY) && isPressed) {
			isPressed = false;

			return true;
		}
		isPressed = false;
		return false;
	}

	public boolean isPlaced() {
		return isPlaced;
	}

	public void setPlaced(boolean isPlaced) {
		this.isPlaced = isPlaced;
	}

	/**
	 * Returns the stored vector itself, so changing it changes the remembered start spot.
	 */
	public Vector2 getOldposition() {
		return oldposition;
	}

	public void setOldposition(Vector2 oldposition) {
		this.oldposition = oldposition;
	}



	public int getEmptyLetterIndex() {
		return emptyLetterIndex;
	}

	public void setEmptyLetterIndex(int emptyLetterIndex) {
		this.emptyLetterIndex = emptyLetterIndex;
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
	 * One factor sets both axes.
	 */
	public void setScalex(float scalex) {
		this.scalex = scalex;
		this.scaley = scalex;
	}

	public boolean isSetdone() {
		return setdone;
	}

	public void setSetdone(boolean setdone) {
		this.setdone = setdone;
	}

	public boolean isDraw() {
		return draw;
	}

	public void setDraw(boolean draw) {
		this.draw = draw;
	}

	public TextureRegion getLet() {
		return let;
	}

	public void setLet(TextureRegion let) {
		this.let = let;
	}
	

}
