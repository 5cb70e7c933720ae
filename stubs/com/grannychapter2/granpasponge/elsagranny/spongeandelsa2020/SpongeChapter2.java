// Stand-in for the Unity game: its activity, which the splash opens and on which the game calls billing.
package com.grannychapter2.granpasponge.elsagranny.spongeandelsa2020;

import com.tordano.billing.BaseActivity;

public class SpongeChapter2 extends BaseActivity {
}
