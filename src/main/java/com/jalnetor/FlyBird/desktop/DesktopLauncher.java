package com.jalnetor.FlyBird.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.jalnetor.FBHelpers.IActivityRequestHandler;
import com.jalnetor.FlyBird.FBGame;

/**
 * Desktop start of the game in a phone-shaped window. A desktop has no ads, so each ad request is
 * only logged.
 */
public class DesktopLauncher implements IActivityRequestHandler {

	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Five Little Clues One Word";
		config.width = 540;
		config.height = 960;
		new LwjglApplication(new FBGame(new DesktopLauncher()), config);
	}

	@Override
	public void showAds(boolean show) {
		Gdx.app.log("Ads", "showAds " + show);
	}

	@Override
	public void showOrLoadInterstital() {
		Gdx.app.log("Ads", "showOrLoadInterstital");
	}
}
