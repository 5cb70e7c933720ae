// Stand-in for Google Mobile Ads: a load makes a rewarded video ready and a show uses it up.
package com.google.android.gms.ads.reward;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private String adUnitId;

    public void loadAd(String adUnitId, AdRequest request) {
        // Ready at once, unlike the library's asynchronous load.
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return adUnitId != null;
    }

    public void show() {
        if (adUnitId != null) {
            Log.i("AdMob", "rewarded video " + adUnitId + " shown");
            adUnitId = null;
        }
    }
}
