/*
 * Wraps one StartApp ad for an activity. The constructor creates the ad and starts a load in
 * AUTOMATIC mode. showAd then runs on the UI thread and either displays the ad if it is ready or
 * starts another load so a later call can succeed. Every listener callback is empty, so callers
 * are never told whether a load or display worked.
 */
package com.google.unity.ads;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppPlugin {
  public Activity activity;
  private StartAppAd startAppAd;

  /* Constructor. */
  protected StartAppPlugin(Activity activity) {
    this.activity = activity;
    create();
  }

  /* Load Ad. */
  private void loadAd() {
    try {
      startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
        }
      });
    }catch (Exception e) {

    }
  }

  /* Create Startapp ads */
  public void create() {
   try {
     // If this throws, startAppAd stays null; isReady then returns false and loadAd's failure is
     // caught, so showAd keeps taking the load branch and never shows an ad.
     startAppAd = new StartAppAd(activity);
     startAppAd.setVideoListener(new VideoListener() {
       @Override
       public void onVideoCompleted() {

       }
     });
     loadAd();
   }catch (Exception e){

   }
  }

  /* Check state ads */
  public boolean isReady() {
    boolean isReady = false;
    try {
      isReady = startAppAd.isReady();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return isReady;
  }

  public void showAd() {
    try {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          {
            // Readiness is checked when the Runnable runs on the UI thread, not when showAd was
            // called.
            if (isReady()) {
              startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(Ad ad) {
                }

                @Override
                public void adDisplayed(Ad ad) {
                }

                @Override
                public void adClicked(Ad ad) {
                }

                @Override
                public void adNotDisplayed(Ad ad) {
                }
              });
            } else {
              // Nothing is shown this time; the new load is for a later showAd.
              loadAd();
            }
          }
        }
      });
    }catch (Exception e){
      e.printStackTrace();
    }
  }


}
