package com.raltelin.ldxyios;

import android.app.Activity;

/**
 * Base of UnityPlayerActivity. The engine's native activity can't run here, so it is a plain
 * Activity.
 */
public class UnityPlayerNativeActivity extends Activity {
}
