/*
 * Splash screen on a black background that opens MainActivity when the splash stops, then finishes
 * so it leaves the back stack.
 */
package com.raltelin.ldxy;

import android.content.Intent;
import android.graphics.Color;

import com.belsanex.cn.ganga.helper.SFOnlineSplashActivity;

public class SplashActivity extends SFOnlineSplashActivity {

	@Override
	public void onSplashStop() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	@Override
	public int getBackgroundColor() {
		return Color.BLACK;
	}
}
