/*
 * Landscape sale dialog built in code: a full-screen background with a purchase button at bottom
 * right and a small close button at top right, all loaded from assets. The purchase button goes to
 * BaseActivity.saleClick, which picks one of two products. Closing, by button or Back, returns
 * RESULT_OK with a "comeback" boolean copied from isPurchased to the activity that started this
 * one.
 */
package com.tordano.billing;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

public class SaleLanscape extends BaseActivity {

    FrameLayout screenMain;
    ImageView btnTry;
    ImageView btnCancel;
    /**
     * The two arrays are indexed together, so they must have equal length. With one entry each,
     * randomI always returns 0.
     */
    String[] arrayBG={"bin/Data/GI/ui/bg_dialog_1.png"};
    String[] arrayBtn={"bin/Data/GI/ui/btn_trial_1.png"};
    int i;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i=randomI();
        initView(this,arrayBG[i],arrayBtn[i]);
    }
    private int randomI() {
        Random ran=new Random();
        return ran.nextInt(arrayBG.length);
    }
    /**
     * Converts dp to pixels for the current screen density and rounds the result. For example, at
     * a density of 2.0, size(230) gives 460 pixels.
     */
    private  int size(int dp)
    {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
    private void initView(Context context, String path_bg,String path_btn) {
        try {
            screenMain=new FrameLayout(context);
            FrameLayout.LayoutParams paramsRoot=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

            Drawable drawbanner_billing = Drawable.createFromStream(getAssets().open(path_bg), null);
            screenMain.setBackground(drawbanner_billing);

            screenMain.setLayoutParams(paramsRoot);


            btnTry=new ImageView(context);
            // Gravity anchors the 230 by 45 dp button to the bottom-right corner, so margins
            // offset it from those edges. The last setMargins call leaves it 20 dp from the right
            // and 55 dp up from the bottom.
            FrameLayout.LayoutParams parambtnTry=new FrameLayout.LayoutParams(size(230),size(45),Gravity.BOTTOM|Gravity.RIGHT);
            parambtnTry.setMargins(size(3),size(3),0,0);
            parambtnTry.setMargins(0,0,size(20),size(55));
            btnTry.setLayoutParams(parambtnTry);
            btnTry.setPadding(size(4),size(4),size(4),size(4));
            Drawable drawbtnTry = Drawable.createFromStream(getAssets().open(path_btn), null);
            btnTry.setBackground(drawbtnTry);
            btnTry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    btnTryclick();
                }
            });
            screenMain.addView(btnTry);


            btnCancel=new ImageView(context);
            // The close button is a 25 dp square pinned to the top-right corner with a 3 dp inset.
            FrameLayout.LayoutParams parambtnCancel=new FrameLayout.LayoutParams(size(25),size(25),Gravity.TOP |Gravity.RIGHT);
            parambtnCancel.setMargins(0,size(3),size(3),0);
            btnCancel.setLayoutParams(parambtnCancel);
            btnCancel.setPadding(size(4),size(4),size(4),size(4));
            Drawable drawbtnCancel = Drawable.createFromStream(getAssets().open("bin/Data/GI/ui/btnCancel.png"), null);
            btnCancel.setBackground(drawbtnCancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    closeClick();
                }
            });
            screenMain.addView(btnCancel);
            setContentView(screenMain);
        } catch (Exception e) {
        }
    }

    private void btnTryclick() {
        saleClick();
    }

    private void closeClick() {
        close();
    }

    @Override
    public void onBackPressed() {
        close();
    }
    /**
     * Both the close button and Back end here, so the caller always receives RESULT_OK. Whether a
     * purchase happened is carried only by the "comeback" extra.
     */
    private void close() {
        Intent i = new Intent();//創建Intent對象
        i.putExtra("comeback",isPurchased);//將我們要傳遞的數據加入Intent中
        setResult(RESULT_OK,i);//向上一個activity返回處理結果，用-1（android.app.Activity.RESULT_OK）表示成功，也可以是其它數字（如-2），只是用來區分同一類intent而已
        finish();//結束並銷毀本activity
    }
}
