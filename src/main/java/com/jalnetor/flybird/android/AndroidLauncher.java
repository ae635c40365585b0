package com.jalnetor.flybird.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.rentetia.five.little.clues.one.word.R;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jalnetor.FBHelpers.IActivityRequestHandler;
import com.jalnetor.FlyBird.FBGame;

import java.util.HashMap;

/**
 * Android entry activity. It hosts the libgdx game view and serves the game's ad requests.
 */
public class AndroidLauncher extends AndroidApplication implements IActivityRequestHandler {

    /** Show Ads Invocator */
    private final int SHOW_ADS = 1;

    /** Hide Ads Invocator */
    private final int HIDE_ADS = 0;

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * enum used to identify the tracker that needs to be used for tracking.
     */
    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    private InterstitialAd interstitial;

    /**
     * Handler for the show/hide ads messages; currently ignores all of them.
     */
    protected Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
        }
    };

    /**
     * Trackers created so far, one per tracker name
     */
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /** Prompt the user to rate the app */
        AppRater.app_launched(this);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        // Keeps the display on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Create the layout
        RelativeLayout layout = new RelativeLayout(this);

        // Create the libgdx View
        View gameView = initializeForView(new FBGame(this),config);

        // initiate an Interstial Ad
        interstitial = new InterstitialAd(this);
        // The interstitial is only created here; it is loaded and shown later by
        // showOrLoadInterstital.
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Set the interstial ad listener.
        interstitial.setAdListener(new AdListener(){
            public void onAdLoaded() {
            }
            public void onAdClosed() {

            }
        });


        // Add the libgdx view
        layout.addView(gameView);

        // Hook it all together
        setContentView(layout);

        GoogleAnalytics.getInstance(this).reportActivityStart(this);

        // Get tracker.
        Tracker t = getTracker( TrackerName.GLOBAL_TRACKER);

        // Build and send an app view hit.
        t.send(new HitBuilders.AppViewBuilder().build() );

    }

    /**
     * Returns the tracker for the given name, creating it on first use.
     */
    synchronized Tracker  getTracker(TrackerName trackerId)
    {
        // Trackers are built lazily, one per name. The method is synchronized so concurrent
        // callers cannot create two trackers for the same name.
        if (!mTrackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker tracker;
            // APP_TRACKER is built from a property id; every other name, including
            // ECOMMERCE_TRACKER, uses the global_tracker XML config.
            if (trackerId == TrackerName.APP_TRACKER) {
                 tracker = analytics.newTracker("UA-00000000-0");
            }
            else if (trackerId == TrackerName.GLOBAL_TRACKER) {

                tracker = analytics.newTracker(R.xml.global_tracker);
            }
            else{
                 tracker = analytics.newTracker(R.xml.global_tracker);

            }
            mTrackers.put(trackerId, tracker);
        }
        return mTrackers.get(trackerId);
    }


    @Override
    public void onResume() {
        super.onResume();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the reportActivityStart in onResume.
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public void onDestroy() {
         super.onDestroy();
    }

    /* (non-Javadoc)
     * @see com.jalnetor.FBHelpers.IActivityRequestHandler#showAds(boolean)
     */
    public void showAds(boolean show) {
        // Posts a message rather than touching views directly, so the handler decides on its own
        // thread. SHOW_ADS is 1 and HIDE_ADS is 0.
        handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
    }

    /* (non-Javadoc)
     * @see com.jalnetor.FBHelpers.IActivityRequestHandler#showOrLoadInterstital()
     */
    @Override
    public void showOrLoadInterstital() {
        try {

            // Callers may be on the libgdx render thread, so the ad calls are moved onto the
            // Android UI thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    // If the ad is not loaded, this call only requests one; a later call shows it
                    // once it has loaded.
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        AdRequest interstitialRequest = new AdRequest.Builder().build();
                        interstitial.loadAd(interstitialRequest);
                    }

                }
            });
        }  catch (Exception e) {

        }
    }

}
