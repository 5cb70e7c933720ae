// Stand-in for the Tapjoy SDK: a connect that always succeeds, and placements that it hands out.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

public class Tapjoy {
    private static boolean connected;

    public static void connect(Context context, String sdkKey, Hashtable<String, Object> options,
                               TJConnectListener listener) {
        // Succeeds at once, unlike the SDK's asynchronous connect.
        connected = true;
        listener.onConnectSuccess();
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setActivity(Activity activity) {
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
