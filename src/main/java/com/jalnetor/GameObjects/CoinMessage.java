/*
 * A coin-offer popup: a large background panel with a close control and five labelled buttons
 * stacked around the panel's vertical middle, plus three image objects (rate, morecoins, vote)
 * kept in step with it. The constructor lays everything out once, and draw recomputes the y
 * positions from position every frame, so moving the panel by changing position carries its parts
 * along. Callers reach the parts through the getters to test touches.
 */
package com.jalnetor.GameObjects;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.jalnetor.FBHelpers.Assets;
import com.jalnetor.UI.SimpleButton;

@SuppressWarnings("unused")
public class CoinMessage extends AbstractGameObject {
	private int gameheight;
	private TextureRegion texture;
	private AbstractGameObject rate;
	private AbstractGameObject morecoins;
	private AbstractGameObject vote;
	private AbstractGameObject close;
	private SimpleButton review;
	private SimpleButton rates;
	private SimpleButton morecoin;
	private SimpleButton install;
	private SimpleButton install2;

	public CoinMessage(float x, float y, int width, int height, int gameheight) {
		super(x, y, width, height);

		texture = Assets.bigbg;

		// The three image objects are centred on x = 270. rate is centred on the panel's vertical
		// middle using the height of Assets.two, morecoins is one pluscoin height below it and
		// vote is one Assets.one height above it.
		rate = new AbstractGameObject(270 - Assets.one.getRegionWidth() / 2, position.y + texture.getRegionHeight() / 2
				- Assets.two.getRegionHeight() / 2, Assets.one.getRegionWidth(), Assets.one.getRegionHeight(),
				Assets.one);

		morecoins = new AbstractGameObject(270 - Assets.pluscoin.getRegionWidth() / 2, rate.getPosition().y
				- Assets.pluscoin.getRegionHeight(), Assets.pluscoin.getRegionWidth(), Assets.pluscoin.getRegionHeight(),
				Assets.pluscoin);

		vote = new AbstractGameObject(270 - Assets.two.getRegionWidth() / 2, rate.getPosition().y
				+ Assets.one.getRegionHeight(), Assets.two.getRegionWidth(), Assets.two.getRegionHeight(), Assets.two);

		close = new AbstractGameObject(position.x + texture.getRegionWidth() - Assets.close.getRegionWidth() / 2 - 25,
				position.y + 14 - Assets.close.getRegionHeight() / 2, Assets.close.getRegionWidth(),
				Assets.close.getRegionHeight());

		// Each button's width and height come from measuring sample text with the avg24 font, not
		// from its label. review sits 35 pixels off the panel's vertical middle, and the other
		// buttons are stacked from it.
		review = new SimpleButton(
				100,
				position.y + texture.getRegionHeight() / 2 - Assets.small.getRegionHeight() / 2 + 35,
				Assets.avg24.getBounds("Review our game word wo").width,
				Assets.avg24.getBounds("Review our game").height,
				Assets.small2,
				Assets.avg24,
				"Review our game to get 200 coins");
		// rates is 1.4 small heights lower than review, and morecoin is 1.2 pluscoin2 heights
		// lower than rates. install is 1.4 small heights higher than review, and install2 is the
		// same step higher again. With a 50-pixel small region, rates sits at review - 70, install
		// at review + 70 and install2 at review + 140.
		rates = new SimpleButton(100, review.getY() - Assets.small.getRegionHeight() * 1.4f, Assets.avg24.getBounds(
				"Rate our game word wo").width, Assets.avg24.getBounds("Rate our game").height, Assets.small,
				Assets.avg24, "Rate our game to get 200 coins");

		morecoin = new SimpleButton(110, rates.getY() - Assets.pluscoin2.getRegionHeight() * 1.2f, Assets.avg24
				.getBounds("How to get more coins?").width, Assets.avg24.getBounds("How to get more coins?").height,
				Assets.pluscoin2, Assets.avg24, "How to get more coins?");
		
		install = new SimpleButton(
				100,
				review.getY() + Assets.small.getRegionHeight() * 1.4f,
				Assets.avg24.getBounds("Install our other game"+"as").width,
				Assets.avg24.getBounds("Install our other game").height,
				Assets.small3, 
				Assets.avg24,
				"Install-rate-review other app for 200 coins");

		
		install2 = new SimpleButton(
					100,
					install.getY() + Assets.small.getRegionHeight() * 1.4f,
					Assets.avg24.getBounds("Install our other game"+"as").width,
					Assets.avg24.getBounds("Install our other game").height,
					Assets.small4, 
					Assets.avg24,
					"Install-rate-review other app for 200 coins");


	}

	public void draw(SpriteBatch batch, BitmapFont font) {
		// Both the position and the hit bounds of close are moved, so taps follow the drawn image
		// when the panel moves.
		close.position.x = position.x + texture.getRegionWidth() - Assets.close.getRegionWidth() / 2 - 25;
		close.position.y = position.y + 14 - Assets.close.getRegionHeight() / 2;
		close.getBounds().setPosition(
				position.x + texture.getRegionWidth() - Assets.close.getRegionWidth() / 2 - 25,
				position.y + 14 - Assets.close.getRegionHeight() / 2);
		// Only the y of rate, morecoins and vote follows the panel. Their x stays at the
		// constructor value, and they are not drawn here.
		rate.position.y = position.y + texture.getRegionHeight() / 2 - Assets.two.getRegionHeight() / 2;
        morecoins.position.y = rate.getPosition().y - Assets.pluscoin.getRegionHeight();
		vote.position.y = rate.getPosition().y + Assets.one.getRegionHeight();

		batch.draw(texture, position.x, position.y);
		batch.draw(Assets.close, close.getPosition().x, close.getPosition().y);
	
		// Buttons are repositioned with the constructor's offsets; setY and setYS always get the
		// same value.
		review.setY(position.y + texture.getRegionHeight() / 2 - Assets.small.getRegionHeight() / 2 + 35);
		review.setYS(position.y + texture.getRegionHeight() / 2 - Assets.small.getRegionHeight() / 2+ 35);
		rates.setY(review.getY() - Assets.small.getRegionHeight() * 1.4f);
		rates.setYS(review.getY() - Assets.small.getRegionHeight() * 1.4f);
		morecoin.setY( rates.getY() - Assets.pluscoin2.getRegionHeight() * 1.2f);
		morecoin.setYS(rates.getY() - Assets.pluscoin2.getRegionHeight() * 1.2f);
		install.setY(review.getY() + Assets.small.getRegionHeight() * 1.4f);
		install.setYS(review.getY() + Assets.small.getRegionHeight() * 1.4f);
		
		install2.setY(install.getY() + Assets.small.getRegionHeight() * 1.4f);
		install2.setYS(install.getY() + Assets.small.getRegionHeight() * 1.4f);

		// Drawn after the background so they appear over it.
		morecoin.drawSpriteAndFont(batch);
		
		rates.drawSpriteAndFont(batch);
		review.drawSpriteAndFont(batch);
		install.drawSpriteAndFont(batch);
		install2.drawSpriteAndFont(batch);
	
	}

	public AbstractGameObject getRate() {
		return rate;
	}

	public void setRate(AbstractGameObject rate) {
		this.rate = rate;
	}

	public AbstractGameObject getVote() {
		return vote;
	}

	public void setVote(AbstractGameObject vote) {
		this.vote = vote;
	}

	public AbstractGameObject getMorecoins() {
		return morecoins;
	}

	public void setMorecoins(AbstractGameObject morecoins) {
		this.morecoins = morecoins;
	}

	public AbstractGameObject getClose() {
		return close;
	}

	public void setClose(AbstractGameObject close) {
		this.close = close;
	}

	public SimpleButton getReview() {
		return review;
	}

	public void setReview(SimpleButton review) {
		this.review = review;
	}

	public SimpleButton getRates() {
		return rates;
	}

	public void setRates(SimpleButton rates) {
		this.rates = rates;
	}

	public SimpleButton getInstall() {
		return install;
	}

	public void setInstall(SimpleButton install) {
		this.install = install;
	}

	public SimpleButton getInstall2() {
		return install2;
	}

	public void setInstall2(SimpleButton install2) {
		this.install2 = install2;
	}

}
