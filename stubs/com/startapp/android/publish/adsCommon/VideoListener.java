// Stand-in for the StartApp SDK: told when a video ad plays to its end.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
