// Stand-in for the in-app billing library: the details of a purchase.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}
