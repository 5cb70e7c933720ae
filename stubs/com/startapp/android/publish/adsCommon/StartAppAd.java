// Stand-in for the StartApp SDK: a load makes an ad ready and a show uses it up.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC }

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void setVideoListener(VideoListener videoListener) {
    }

    /**
     * This stub is ready at once and calls onReceiveAd before returning; the StartApp SDK loads
     * asynchronously.
     */
    public void loadAd(AdMode mode, AdEventListener listener) {
        ready = true;
        listener.onReceiveAd(this);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            return false;
        }
        ready = false;
        Log.i("StartApp", "ad shown");
        listener.adDisplayed(this);
        return true;
    }
}
