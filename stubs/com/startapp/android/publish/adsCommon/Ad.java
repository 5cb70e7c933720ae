// Stand-in for the StartApp SDK: an ad that the listeners are told about.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
