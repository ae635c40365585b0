/*
 * Counts app launches and remembers the time of the first one in the private "apprater"
 * preferences, then shows a rating dialog from app_launched once both thresholds are met. The
 * dialog shares the same editor that app_launched has already applied, and only "No, thanks"
 * writes dontshowagain. Neither "Rate" nor "Later" sets that flag, so the dialog comes back on
 * each later launch that still meets both thresholds.
 */
package com.jalnetor.flybird.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the player to rate the app once it has been used for a few days and launches. "No thanks"
 * ends the prompts; "Rate" opens the store page and "Later" closes the dialog.
 */
public class AppRater {

	private static final int DAYS_UNTIL_PROMPT = 3;
	private static final int LAUNCHES_UNTIL_PROMPT = 7;
	/**
	 * The long literal makes the later product a long: 3 * 86,400,000 = 259,200,000 ms, or three
	 * days.
	 */
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Once the player has declined, this returns before the launch count is touched, so the
		// count stops growing.
		if (prefs.getBoolean("dontshowagain", false))
			return;

		SharedPreferences.Editor editor = prefs.edit();
		// The count includes this launch, so the very first call stores 1.
		long launches = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launches);

		long firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// A stored 0 means no first launch has been recorded yet, so this launch's time becomes
		// the start of the waiting period.
		if (firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", firstLaunch);
		}
		// apply() writes in the background, and the dialog below may reuse this editor.
		editor.apply();

		// Both must hold: for example, the seventh launch prompts only if at least 259,200,000 ms
		// have passed since the first launch; otherwise the next qualifying launch prompts.
		if (launches >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * DAY_MILLIS)
			showRateDialog(context, editor);
	}

	private static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
		new AlertDialog.Builder(context)
				.setTitle("Rate this game")
				.setMessage("If you enjoy this game, please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				})
				.setNeutralButton("Later", null)
				.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Once this is persisted, each later app_launched returns at once.
						editor.putBoolean("dontshowagain", true).apply();
					}
				})
				.show();
	}
}
