/*
 * Builds a dialog with no title whose content is a 40 dp square holding a large progress bar,
 * centered horizontally.
 */
package com.google.unity.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class DialogLoading extends Dialog {

    RelativeLayout relativeLayoutRoot;
    ProgressBar progressBar;
    Context context;

    public DialogLoading(Context context) {
        super(context, android.R.style.Theme_Dialog);
        this.context = context;
        // This must come before setContentView, which initViewDialog calls next, because Android
        // rejects window feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // No title bar
        initViewDialog(context);
    }


    private void initViewDialog(Context context){
        try {
            relativeLayoutRoot = new RelativeLayout(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size(40), size(40));
            relativeLayoutRoot.setLayoutParams(params);

            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(size(40), size(40));
            params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            progressBar.setLayoutParams(params2);

            relativeLayoutRoot.addView(progressBar);

            // If any step above throws, the empty catch leaves the dialog with no content view.
            setContentView(relativeLayoutRoot);
        }catch (Exception exception){}
    }

    private int size(int size)
    {
        Resources r = context.getResources();
        // Converts dp to pixels for the current screen: 40 dp at density 2.0 gives 80 px, and at
        // density 1.5 gives 60 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, r.getDisplayMetrics()));
    }


}
