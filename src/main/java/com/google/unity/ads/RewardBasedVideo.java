/*
 * Wraps one AdMob rewarded video: the constructor keeps the activity and unit id and calls
 * create(), which gets the video ad object from MobileAds and starts a load. show() moves to the
 * UI thread, shows the video when isReady() reports it loaded, and otherwise starts a load for a
 * later call. Exceptions are caught, and isReady() answers false on one.
 */
package com.google.unity.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Holds one AdMob rewarded video and loads a new one whenever a show finds nothing ready.
 */
public class RewardBasedVideo {
  public Activity activity;
  private RewardedVideoAd rewardedVideoAd;
  /**
   * Kept as a field because the unit id goes with each load, not with the ad object.
   */
  private String adUnitId;

  /* Constructor. */
  protected RewardBasedVideo(Activity activity, String adUnitId) {
    this.activity = activity;
    this.adUnitId = adUnitId;
    create();
  }

  /* Load Ad. */
  private void loadAd() {
    try {
      rewardedVideoAd.loadAd(adUnitId, new AdRequest.Builder().build());
    }catch (Exception e) {

    }
  }

  /* Create AdMob rewarded video */
  public void create() {
    try {
      rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
      loadAd();
    }catch (Exception e){

    }
  }

  /* Check state ads */
  public boolean isReady() {
    boolean isReady = false;
    try {
      isReady = rewardedVideoAd.isLoaded();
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
            rewardedVideoAd.show();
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
