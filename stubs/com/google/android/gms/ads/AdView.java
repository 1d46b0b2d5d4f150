/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
 * A plain empty view that takes the banner's place in a layout; it fetches and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The real SDK requests an ad here; no ad service is reached. */
    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
