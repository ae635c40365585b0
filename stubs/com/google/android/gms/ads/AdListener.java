// Stand-in for Google Play services' ad listener, which is not served here: the callbacks the
// launcher overrides, doing nothing by default.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
