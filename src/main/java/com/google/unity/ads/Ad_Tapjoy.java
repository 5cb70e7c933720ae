/*
 * Connects to Tapjoy with logging on. After a successful connect it creates two placements,
 * "popup" and "video", which share one placement listener and one video listener, and it requests
 * content for both. The placement listener requests both again after any failed request and after
 * any ad is shown, so the next ad is already loading. showAd tries the two placements in a random
 * order, shows the first one that is ready, and otherwise requests more content. Until the connect
 * succeeds both placement fields stay null, and the readiness checks turn that into false.
 */
package com.google.unity.ads;

import android.app.Activity;
import android.widget.Toast;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;
import java.util.Random;

public class Ad_Tapjoy {

    /**
     * Passed as the SDK key to Tapjoy.connect, which is only called from the constructor, so
     * changing this field afterwards has no effect.
     */
    private String ID_APP_TAPJOY = "YOUR_TAPJOY_SDK_KEY";

    /**
     * Connect options; the only entry is the logging flag set in initTapjoy.
     */
    Hashtable<String, Object> mHashtable = new Hashtable<>();
    TJPlacement mTJPlacement;
    TJPlacement videoPlacement;
    Activity mActivity;

    public Ad_Tapjoy(Activity activity)
    {
        mActivity = activity;
        // Field initializers, including the listeners declared below, run before this constructor
        // body, so connect gets a non-null listener.
        initTapjoy();
    }
    public void testADS()
    {
        Toast.makeText(mActivity,"Tapjoy status? "+isReady(),Toast.LENGTH_SHORT).show();
    }

    TJPlacementListener mTJPlacementListener = new TJPlacementListener()
    {
        @Override
        public void onRequestSuccess(TJPlacement arg0) {
        }

        @Override
        public void onRequestFailure(TJPlacement arg0, TJError arg1) {
            // Both placements share this listener, so a failed request on either one requests
            // content for both again.
            loadAd();
        }

        @Override
        public void onPurchaseRequest(TJPlacement arg0, TJActionRequest arg1, String arg2) {
        }

        @Override
        public void onContentShow(TJPlacement arg0) {
            // Requests new content as soon as an ad opens, so a later showAd may find it ready.
            loadAd();
        }

        @Override
        public void onContentReady(TJPlacement arg0) {
        }

        @Override
        public void onContentDismiss(TJPlacement arg0) {
        }

        @Override
        public void onClick(TJPlacement arg0) {
        }

        @Override
        public void onRewardRequest(TJPlacement arg0, TJActionRequest arg1, String arg2, int arg3) {
        }
    };

    private void initTapjoy()
    {
        mHashtable.put("TJC_OPTION_ENABLE_LOGGING", "true");
        Tapjoy.connect(mActivity.getApplicationContext(),
                ID_APP_TAPJOY, mHashtable, mTJConnectListener);
    }
    TJConnectListener mTJConnectListener = new TJConnectListener()
    {
        @Override
        public void onConnectSuccess() {
            // The activity is handed to Tapjoy and the placements are created only here; if the
            // connect fails, no ad can ever be shown.
            Tapjoy.setActivity(mActivity);
            mTJPlacement = Tapjoy.getPlacement("popup", mTJPlacementListener);
            mTJPlacement.setVideoListener(mPlacementVideoListener);
            videoPlacement = Tapjoy.getPlacement("video", mTJPlacementListener);
            videoPlacement.setVideoListener(mPlacementVideoListener);
            loadAd();
        }

        @Override
        public void onConnectFailure() {
        }
    };

    TJPlacementVideoListener mPlacementVideoListener = new TJPlacementVideoListener(){
        @Override
        public void onVideoStart(TJPlacement tjPlacement) {

        }

        @Override
        public void onVideoError(TJPlacement tjPlacement, String s) {

        }

        @Override
        public void onVideoComplete(TJPlacement tjPlacement) {

        }
    };

    private void loadAd()
    {
        // The placements are null before the connect succeeds, and this guard keeps the calls
        // below from running then.
        if(Tapjoy.isConnected())
        {
            mTJPlacement.requestContent();
            videoPlacement.requestContent();
        }
    }


    private boolean isReady()
    {
        boolean isReady = false;
        try {
            // Throws while mTJPlacement is still null; the catch turns that into false.
            isReady = mTJPlacement.isContentReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isReady;
    }

    private boolean isReadyVideo()
    {
        boolean isReady = false;
        try {
            isReady = videoPlacement.isContentReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isReady;
    }

    public boolean showAd()
    {
      boolean isShowing = false;
      // Randomly pick which placement to try first
      boolean choice = new Random().nextBoolean();
      if (choice)
      {
        if (isReady())
        {
          mTJPlacement.showContent();
          isShowing = true;
        }
        else if (isReadyVideo())
        {
          videoPlacement.showContent();
          isShowing = true;
        }
        else
        {
          // Neither placement has content, so request more and report false to the caller.
          loadAd();
        }
      }
      else
      {
        if (isReadyVideo())
        {
          videoPlacement.showContent();
          isShowing = true;
        }
        else if (isReady())
        {
          mTJPlacement.showContent();
          isShowing = true;
        }
        else
        {
          loadAd();
        }
      }
      return isShowing;
    }
}
