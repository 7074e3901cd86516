/*
 * Subclasses choose the color and decide what happens when the splash ends.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

/** Shows a plain view in getBackgroundColor() and calls onSplashStop() after SPLASH_MILLIS. */
public abstract class SFOnlineSplashActivity extends Activity {
    private static final long SPLASH_MILLIS = 1500L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setBackgroundColor(getBackgroundColor());
        setContentView(view);
        // new Handler() binds to the looper of the thread running onCreate, which is the main
        // thread, so onSplashStop runs there 1.5 seconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onSplashStop();
            }
        }, SPLASH_MILLIS);
    }

    public abstract void onSplashStop();

    public abstract int getBackgroundColor();
}
