/*
 * Drives AppRater.app_launched on a Robolectric activity and checks when its dialog appears and
 * what its buttons do. Each case sets up the "apprater" preferences first, backdating the first
 * launch or resetting the launch count.
 */
package com.jalnetor.flybird.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.os.Looper;
import android.app.AlertDialog;
import android.content.Intent;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Clearing recorded dialogs first means null shows none of these launches opened one.
	 */
	private AlertDialog launch(int times) {
		ShadowAlertDialog.reset();
		for (int i = 0; i < times; i++)
			AppRater.app_launched(activity);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void firstLaunchDaysAgo(int days) {
		// The 24L keeps the millisecond product in long arithmetic, so larger day counts cannot
		// overflow int.
		activity.getSharedPreferences("apprater", 0).edit()
				.putLong("date_firstlaunch", System.currentTimeMillis() - days * 24L * 60 * 60 * 1000).commit();
	}

	@Test
	public void noPromptBeforeEnoughLaunchesAndDays() {
		assertNull(launch(10));
		firstLaunchDaysAgo(4);
		// Zeroes the count left by the ten launches above, so only the next six count.
		activity.getSharedPreferences("apprater", 0).edit().putLong("launch_count", 0).commit();
		assertNull(launch(6));
	}

	@Test
	public void rateOpensTheStorePageOfThisApp() {
		firstLaunchDaysAgo(4);
		AlertDialog dialog = launch(7);
		assertNotNull(dialog);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs main-thread work posted by the click before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
	}

	@Test
	public void noThanksEndsThePrompts() {
		firstLaunchDaysAgo(4);
		launch(7).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(launch(3));
	}
}
