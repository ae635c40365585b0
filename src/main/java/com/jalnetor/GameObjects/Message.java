/*
 * Shows a popup panel using the congbg texture, with its text wrapped and centred vertically and a
 * close icon near the bottom-right corner. draw recomputes the close icon's position from the
 * panel position every frame, so its hit area follows the panel only after a draw. Touch input
 * goes through the close bounds alone. Touch down over close while active marks a press, and touch
 * up over close reports true only when a press is pending. Every touch up clears the press.
 */
package com.jalnetor.GameObjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.jalnetor.FBHelpers.Assets;

/**
 * Popup panel that shows its text. Only its close button reacts to touch.
 */
public class Message extends AbstractGameObject {
    /**
     * isPressed links isTouchDown to isTouchUp. isActive starts true and gates only touch down.
     */
    private boolean isPressed = false, isActive = true;
    private TextureRegion texture;
    /**
     * text starts empty until setMessage is called. instructions and unlockedText are preset
     * strings returned by their getters.
     */
    private String text = "", unlockedText = "congratulation you have unlocked new level!", instructions = "Tap the lines to reveal clues one by one and guess the word.\n\n Try to use fewer clues to earn more coins.";
    private AbstractGameObject close;

    public Message(float x, float y, int w, int h) {
        super(x, y, w, h);
        texture = Assets.congbg;

        // x is the panel's right edge minus half the close width minus 25, and y is 14 above the
        // panel bottom minus half the close height. With a 400-wide panel and a 50-wide close
        // icon, x is position.x + 350.
        close = new AbstractGameObject(position.x + texture.getRegionWidth() - Assets.close.getRegionWidth() / 2 - 25,
                position.y + 14 - Assets.close.getRegionHeight() / 2, Assets.close.getRegionWidth(), Assets.close.getRegionHeight());

    }

    public void draw(SpriteBatch batch, BitmapFont font) {
        // This repeats the constructor formula so the close icon tracks any change to position.
        close.position.x = position.x + texture.getRegionWidth() - Assets.close.getRegionWidth() / 2 - 25;
        close.position.y = position.y + 14 - Assets.close.getRegionHeight() / 2;
        batch.draw(texture, position.x, position.y);
        // Text wraps to the panel width less 24, with a margin of 12 on each side. y is the panel
        // middle less half the wrapped height: a 300-high panel with 40-high text gives position.y
        // + 130.
        font.drawWrapped(batch, text, position.x + 12, position.y + texture.getRegionHeight() / 2 - font.getWrappedBounds(text, texture.getRegionWidth() - 24).height / 2,
                texture.getRegionWidth() - 24, BitmapFont.HAlignment.CENTER);
        batch.draw(Assets.close, close.getPosition().x, close.getPosition().y);
    }

    /**
     * Returns the text being drawn.
     */
    public String getMessage() {
        return text;
    }

    public void setMessage(String message) {
        this.text = message;
    }

    @Override
    public boolean isClicked(int x, int y) {
        // Unlike isTouchDown, this ignores isActive and isPressed.
        if (close.getBounds().contains(x, y)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isTouchDown(int x, int y) {
        boolean value = true;
        if (close.getBounds().contains(x, y) && isActive) {
            isPressed = true;

        } else {
            value = false;
        }
        return value;
    }

    @Override
    public boolean isTouchUp(int x, int y) {
        // isPressed is cleared on every touch up, so a press that slides off the close icon cannot
        // fire on a later release.
        boolean value = false;
        if (close.getBounds().contains(x, y) && isPressed) {
            value = true;
            isPressed = false;
        } else {
            value = false;
            isPressed = false;
        }
        return value;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getUnlockedText() {
        return unlockedText;
    }
}
