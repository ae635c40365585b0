/*
 * Builds a settings overlay of four icons in a row at the object's y, a background panel whose
 * bottom edge is at gameheight, and a column of five text buttons. The constructor computes every
 * position once from the sizes of Assets regions and the avg24 font; nothing is repositioned
 * afterwards. The music, vibration and sound icons are drawn rotated 180 degrees when the matching
 * Assets load call returns false. draw paints the icons first, then the panel, then the buttons,
 * so the buttons sit on top of the panel. Accessors hand out the icon and button objects.
 */
package com.jalnetor.GameObjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.jalnetor.FBHelpers.Assets;
import com.jalnetor.UI.SimpleButton;

/**
 * Settings overlay with four icons in a row along position.y, a background panel starting at
 * gameheight, and a column of five buttons placed relative to the removeLetter button.
 */
public class Menu extends AbstractGameObject {
    /**
     * Stored height passed in at construction; it becomes backgroundY and so anchors both the
     * panel and the button column.
     */
    private int gameheight;

    private AbstractGameObject home, sound, music, vib;
    /**
     * Set once from gameheight. It is the bottom edge of the bigbg panel in draw and the base of
     * removeLetter's y.
     */
    private float backgroundY;
    private SimpleButton revealLetter, morecoin, removeLetter, revealWord, skip;
    private String  helpText ="How to get more coins?\n\n 1 rate game\n 2 review game \n install our other game";




    public Menu(float x, float y, int w, int h,int gameheight) {
        super(x, y, w, h);
        this.gameheight=gameheight;
        float w1, h1, x1, y1;
        // icons are square: their height is taken from the region width
        int iconWidth, iconHeight;
        // Icon centres are fixed at x 51, 153, 255 and 357, 102 apart. Subtracting half the region
        // width centres each icon on its column: a 60-wide region at 51 starts at 21. The integer
        // division drops half a pixel for odd widths.
        x1 = 51 - Assets.homem.getRegionWidth() / 2;
        y1 = position.y;
        iconWidth = Assets.homem.getRegionWidth();
        iconHeight = Assets.homem.getRegionWidth();
        home = new AbstractGameObject(x1, y1, iconWidth, iconHeight, Assets.homem);
        x1 = 153 - Assets.vibratem.getRegionWidth() / 2;
        y1 = position.y;
        iconWidth = Assets.vibratem.getRegionWidth();
        iconHeight = Assets.vibratem.getRegionWidth();
        vib = new AbstractGameObject(x1, y1, iconWidth, iconHeight, Assets.vibratem);
        x1 = 255 - Assets.soundm.getRegionWidth() / 2;
        y1 = position.y;
        iconWidth = Assets.soundm.getRegionWidth();
        iconHeight = Assets.soundm.getRegionWidth();
        sound = new AbstractGameObject(x1, y1, iconWidth, iconHeight, Assets.soundm);
        x1 = 357 - Assets.musicm.getRegionWidth() / 2;
        y1 = position.y;
        iconWidth = Assets.musicm.getRegionWidth();
        iconHeight = Assets.musicm.getRegionWidth();
        music = new AbstractGameObject(x1, y1, iconWidth, iconHeight, Assets.musicm);
        // Music follows loadSound and sound follows loadsfx. The rotation is applied only here, so
        // a later change to these flags does not flip an icon that was already built.
        if (!Assets.loadSound()) {
            music.getSprite().rotate(180);
        }
        if (!Assets.loadVibration()) {
            vib.getSprite().rotate(180);
        }
        if (!Assets.loadsfx()) {
            sound.getSprite().rotate(180);
        }
        backgroundY = gameheight;
        // removeLetter's y is half the bigbg height above backgroundY, and every other button is
        // stacked from it.
        y1 = Assets.bigbg.getRegionHeight() / 2 + backgroundY;
        // The button size is measured in avg24 from a label string, not from the longer text shown
        // on the button.
        w1 = Assets.avg24.getBounds("Remove extra letter").width;
        h1 = Assets.avg24.getBounds("Remove extra letter").height;
        removeLetter = new SimpleButton(110, y1, w1, h1, Assets.small2g, Assets.avg24, "Remove extra letter for 30 coins");


        // revealLetter sits one step of 1.4 × small height below removeLetter. A 60-high region
        // gives a step of 84.
        y1 = removeLetter.getY() - Assets.small.getRegionHeight() * 1.4f;
        w1 = Assets.avg24.getBounds("Reveal a letter word").width;
        h1 = Assets.avg24.getBounds("Reveal a letter").height;
        revealLetter = new SimpleButton(110, y1, w1, h1, Assets.smallg, Assets.avg24, "Reveal a letter for 50 coins");


        // morecoin steps down from revealLetter by 1.2 × the pluscoin2 height, so a 50-high region
        // gives 60. It starts at x 210, while the other buttons start at 110.
        y1 = revealLetter.getY() - Assets.pluscoin2.getRegionHeight() * 1.2f;
        w1 = Assets.avg24.getBounds("Need help?").width;
        h1 = Assets.avg24.getBounds("Need help?").height;
        morecoin = new SimpleButton(210, y1, w1, h1, Assets.pluscoin3, Assets.avg24, "Need help?");





        // revealWord and skip stack upward from removeLetter in the same step, so the column from
        // top to bottom is skip, revealWord, removeLetter, revealLetter, morecoin.
        y1 = removeLetter.getY();
        y1 = y1 + Assets.small.getRegionHeight() * 1.4f;
        w1 = Assets.avg24.getBounds("Reveal this word word").width;
        h1 = Assets.avg24.getBounds("Reveal this word").height;
        revealWord = new SimpleButton(110, y1, w1, h1, Assets.small3g, Assets.avg24, "Reveal this word for 150 coins");


        y1 = revealWord.getY();
        y1 = y1 + Assets.small.getRegionHeight() * 1.4f;
        w1 = Assets.avg24.getBounds("Skip this word word").width;
        h1 = Assets.avg24.getBounds("Skip this word").height;
        skip = new SimpleButton(110, y1, w1, h1, Assets.small4g, Assets.avg24, "Skip this word for free");

    }

    /**
     * The font argument is not used; each button draws its own text with the font it was given at
     * construction.
     */
    public void draw(SpriteBatch batch, BitmapFont font) {
        vib.drawSprite(batch);
        sound.drawSprite(batch);
        music.drawSprite(batch);
        home.drawSprite(batch);
        // 270 minus half the panel width centres bigbg on x 270, so a 500-wide panel starts at 20.
        batch.draw(Assets.bigbg, 270 - Assets.bigbg.getRegionWidth() / 2, backgroundY);
        morecoin.drawSpriteAndFont(batch);
        revealLetter.drawSpriteAndFont(batch);
        removeLetter.drawSpriteAndFont(batch);
        revealWord.drawSpriteAndFont(batch);
        skip.drawSpriteAndFont(batch);
    }

    public AbstractGameObject getVib() {
        return vib;
    }

    /**
     * The setters replace the stored object as it is. Nothing is repositioned or re-rotated, so a
     * replacement is drawn with its own position and sprite state.
     */
    public void setVib(AbstractGameObject vib) {
        this.vib = vib;
    }

    public AbstractGameObject getSound() {
        return sound;
    }

    public void setSound(AbstractGameObject sound) {
        this.sound = sound;
    }

    public AbstractGameObject getHome() {
        return home;
    }

    public void setHome(AbstractGameObject home) {
        this.home = home;
    }

    public AbstractGameObject getMusic() {
        return music;
    }

    public void setMusic(AbstractGameObject music) {
        this.music = music;
    }


    public SimpleButton getRevealLetter() {
        return revealLetter;
    }

    public SimpleButton getMorecoin() {
        return morecoin;
    }

    public SimpleButton getRemoveLetter() {
        return removeLetter;
    }

    public SimpleButton getRevealWord() {
        return revealWord;
    }

    public SimpleButton getSkip() {
        return skip;
    }

    /**
     * skip is the only button that has a setter.
     */
    public void setSkip(SimpleButton skip) {
        this.skip = skip;
    }
}
