/*
 * Splash screen that shows a full-screen image from assets, then opens the activity class named in
 * ConfigVender, either after a short wait or on the first tap. It finishes itself on both paths. A
 * background thread counts the wait, and a tap interrupts it so a sleeping timer returns instead
 * of opening the target again.
 */
package com.tordano.billing;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;

public class BeginSplash extends BaseActivity{
    Context mContext;
    LinearLayout screenMain;
    ImageView bgSplash;
    private Thread mThread;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        initView(this);
        mThread=new Thread(){
            @Override
            public void run() {
                super.run();
                // Eleven sleeps of 100 ms give roughly 1.1 seconds before moving on. An interrupt
                // during any sleep ends the thread without navigating.
                for (int i=0;i<11;i++)
                {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                finish();
                nextToMain();
            }
        };
        mThread.start();
    }

    private void initView(Context context) {
        try {
            screenMain=new LinearLayout(context);
            FrameLayout.LayoutParams paramsRoot=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            screenMain.setLayoutParams(paramsRoot);



            bgSplash=new ImageView(context);
            LinearLayout.LayoutParams paramsbgSplash=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            bgSplash.setLayoutParams(paramsbgSplash);
            // The image is read from the assets folder and its stream is closed right after
            // decoding. Any exception in this method is swallowed, and onCreate still starts the
            // timer thread afterwards.
            InputStream streambgSplash = getAssets().open("bin/Data/GI/ui/splash.png");
            Drawable drawbgSplash = Drawable.createFromStream(streambgSplash, null );
            streambgSplash.close();
            bgSplash.setBackground(drawbgSplash);
            bgSplash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    taptoPlay();
                }
            });
            screenMain.addView(bgSplash);


            setContentView(screenMain);
        } catch (Exception e) {

        }
    }

    private void taptoPlay() {
        try {
            // Interrupting first makes a sleeping timer thread return instead of also calling
            // nextToMain.
            mThread.interrupt();
            nextToMain();

        } catch (Exception e) {

        }
    }

    private void nextToMain() {
        finish();
        // The target class is looked up by name through BaseActivity.getClass, which yields null
        // if the name does not resolve.
        Intent intent=new Intent(this,this.getClass(ConfigVender.MAIN_GAME_CLASS));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);

    }
}
