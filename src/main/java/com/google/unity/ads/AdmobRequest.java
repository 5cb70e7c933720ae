/*
 * Starts several ad networks for one activity and rotates show requests across them, with one
 * counter for interstitial requests and one for video requests. The AdMob and StartApp SDKs are
 * initialized at once, and the wrappers for each network are built one second later through a
 * Handler. Each show call runs on the UI thread, moves its counter forward, calls the network for
 * that step, and restarts the cycle after step five.
 */
package com.google.unity.ads;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class AdmobRequest {


    private RewardBasedVideo rewardBasedVideo;
    private Ad_Tapjoy mTapjoy;
    private Interstitial interstitial;
    private StartAppPlugin startapp;
    private UnityPlugin unity;

    public Activity activity;


    /**
     * countP is only changed in showInterstitial's Runnable and countV only in showVideo's, both
     * on the UI thread, and each steps from 1 to 5.
     */
    int countP = 0, countV = 0;

    /* Constructor. */
    public AdmobRequest(Activity activity) {
        this.activity = activity;
        initAll();
    }

    private void initAll(){
        initFirst();

        /* Initialize the ad networks after a short delay */
        int waiting = 1 * 1000;
        new Handler().postDelayed(new Runnable() {
            @Override public void run(){

                interstitial = new Interstitial(activity, "YOUR_ADMOB_INTERSTITIAL_ID");
                rewardBasedVideo = new RewardBasedVideo(activity, "YOUR_ADMOB_REWARDED_ID");
                unity = new UnityPlugin(activity, "YOUR_UNITY_GAME_ID");
                startapp = new StartAppPlugin(activity);
                // Until this delayed block runs, every network field is null; a show call before
                // then throws inside its Runnable, where its catch ends it and nothing shows.
                mTapjoy = new Ad_Tapjoy(activity);
            }
        }, waiting);

    }

    private void initFirst(){
        /* Init admob app ID */
        MobileAds.initialize(activity, "YOUR_ADMOB_APP_ID");

        StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
    }

    public void showInterstitial() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The counter moves forward before the show call, so a step that throws is
                    // still used up. Example: calls 1 to 5 go to the interstitial, Unity, Tapjoy,
                    // StartApp and Tapjoy again, and call 6 starts over at the interstitial.
                    countP++;
                    if(countP == 1){
                        interstitial.show();
                    }
                    if(countP == 2){
                        unity.showVideo();
                    }
                    if(countP == 3){
                        mTapjoy.showAd();
                    }
                    if(countP == 4){
                        startapp.showAd();
                    }
                    if(countP == 5){
                        // Reset here so the next call's increment gives 1 again.
                        countP = 0;
                        mTapjoy.showAd();
                    }
                }catch(Exception ex) {

                }
            }
        });
    }


    public void showVideo() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Same rotation for videos: rewarded, Unity, StartApp, Tapjoy, Tapjoy, then
                    // back to rewarded.
                    countV++;
                    if(countV == 1){
                        rewardBasedVideo.show();
                    }
                    if(countV == 2){
                        unity.showVideo();
                    }
                    if(countV == 3){
                        startapp.showAd();
                    }
                    if(countV == 4){
                        mTapjoy.showAd();
                    }
                    if(countV == 5){
                        countV = 0;
                        mTapjoy.showAd();
                    }
                }catch(Exception ex) {

                }
            }
        });
    }

}
