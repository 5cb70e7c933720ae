/*
 * Initializes Unity Ads with one game ID on the UI thread, with test mode off, and shows a video
 * only when the SDK reports one ready. The listener passed to initialize ignores every event.
 */
package com.google.unity.ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityPlugin {

    public Activity activity;

    /* Constructor. */
    protected UnityPlugin(Activity activity, String gameId) {
        this.activity = activity;
        create(gameId);
    }

    public void create(final String gameId){
        try {
            activity.runOnUiThread(new Runnable() {
                @Override public void run(){
                    // unityAdsListener is set by a field initializer, which runs before the
                    // constructor calls create, so it is non-null here.
                    UnityAds.initialize(activity, gameId, unityAdsListener, false);
                }
            });
        }catch (Exception e) {}
    }


    private IUnityAdsListener unityAdsListener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    };

    public boolean isReady()
    {
        boolean isReady = false;
        try {
            // The no-argument check pairs with the show call below, which also names no placement.
            isReady = UnityAds.isReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isReady;
    }

    public void showVideo()
    {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override public void run(){
                    // If nothing is ready, the call ends without showing or loading anything, and
                    // showVideo returns no result, so callers cannot tell whether an ad appeared.
                    if (isReady()) {
                        UnityAds.show(activity);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
