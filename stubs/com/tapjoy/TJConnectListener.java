// Stand-in for the Tapjoy SDK: the callbacks of a connect.
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
