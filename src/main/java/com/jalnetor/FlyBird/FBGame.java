package com.jalnetor.FlyBird;

import com.badlogic.gdx.Game;
import com.jalnetor.FBHelpers.IActivityRequestHandler;
import com.jalnetor.Screens.SplashScreen;

// Game class 
public class FBGame extends Game {

	private IActivityRequestHandler myRequestHandler; // handler for platform

	// here we get our myRequestHandler from the platform launcher
	public FBGame(IActivityRequestHandler handler) {
		myRequestHandler = handler;
	}

	// we start with spashscreen 
	public void create() {
		System.out.println("Game created");
		// The handler from the launcher is passed on to the first screen, so later screens can
		// reach the platform through it.
		setScreen(new SplashScreen(this,myRequestHandler));
	}

	public void dispose() {
		super.dispose();
	}
}
