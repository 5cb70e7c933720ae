/*
 * Wraps one AdMob interstitial: the constructor keeps the activity and calls create(), which
 * builds the ad for the unit id and starts a load. show() moves to the UI thread, shows the ad
 * when isReady() reports it loaded, and otherwise only starts a load for a later call. Exceptions
 * are caught, and isReady() answers false on one, such as a null ad after a failed create().
 */
package com.google.unity.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds one AdMob interstitial and loads a new one whenever a show finds nothing ready.
 */
public class Interstitial {
  public Activity activity;
  private InterstitialAd interstitialAd;

  /* Constructor. */
  protected Interstitial(Activity activity, String adUnitId) {
    this.activity = activity;
    create(adUnitId);
  }

  /* Load Ad. */
  private void loadAd() {
    try {
      interstitialAd.loadAd(new AdRequest.Builder().build());
    }catch (Exception e) {

    }
  }

  /* Create AdMob interstitial */
  public void create(String adUnitId) {
    try {
      interstitialAd = new InterstitialAd(activity);
      interstitialAd.setAdUnitId(adUnitId);
      loadAd();
    }catch (Exception e){

    }
  }

  /* Check state ads */
  public boolean isReady() {
    boolean isReady = false;
    try {
      isReady = interstitialAd.isLoaded();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return isReady;
  }

  public void show() {
    try {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (isReady()) {
            interstitialAd.show();
          } else {
            loadAd();
          }
        }
      });
    }catch (Exception e){
      e.printStackTrace();
    }
  }
}
