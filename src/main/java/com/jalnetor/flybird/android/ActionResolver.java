/*
 * Declares platform actions the game can request: opening a URI, short or long toasts, an alert
 * box, and showing or hiding views by integer id.
 */
package com.jalnetor.flybird.android;

public interface ActionResolver {
		
		void openUri(String uri);


		void showView(int view);


		void showShortToast(CharSequence toastText);


		void showLongToast(CharSequence toastText);


		int VIEW_TEST= 1;


		void hideView(int viewId);

		void showAlertBox(String alertBoxTitle, String alertBoxMessage, String alertBoxButtonText);


	}
