// Stand-in for the Unity Ads SDK: ready once initialised, and it stays ready (it loads on its own).
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError {}

    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener,
                                  boolean testMode) {
        listener = adsListener;
        listener.onUnityAdsReady("video");
    }

    public static boolean isReady() {
        return listener != null;
    }

    public static void show(Activity activity) {
        Log.i("UnityAds", "video shown");
        listener.onUnityAdsStart("video");
        // Finishes at once, unlike the SDK's playback.
        listener.onUnityAdsFinish("video", FinishState.COMPLETED);
    }
}
