package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine, which is not rebuilt here: it only logs each message the game
 * would get, under the tag "UnityPlayer", as "object.method: argument".
 */
public final class UnityPlayer {
    public static final String TAG = "UnityPlayer";

    public static void UnitySendMessage(String object, String method, String argument) {
        Log.i(TAG, object + "." + method + ": " + argument);
    }
}
