/*
 * Lets game code show or hide ads and show interstitials.
 */
package com.jalnetor.FBHelpers;

public interface IActivityRequestHandler {
	public void showAds(boolean show);
	public void showOrLoadInterstital();
}
