// Stand-in for Google Play services' analytics tracker, which is not served here: it logs each hit
// instead of sending it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String name;

    Tracker(String name) {
        this.name = name;
    }

    public void send(Map<String, String> params) {
        Log.i("Tracker", name + " " + params);
    }
}
