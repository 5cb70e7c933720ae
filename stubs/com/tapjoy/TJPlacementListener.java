// Stand-in for the Tapjoy SDK: the callbacks of a placement.
package com.tapjoy;

public interface TJPlacementListener {
    void onRequestSuccess(TJPlacement placement);

    void onRequestFailure(TJPlacement placement, TJError error);

    void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId);

    void onContentShow(TJPlacement placement);

    void onContentReady(TJPlacement placement);

    void onContentDismiss(TJPlacement placement);

    void onClick(TJPlacement placement);

    void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity);
}
