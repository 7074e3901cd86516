package com.raltelin.ldxy;

import com.flamingo.sdk.access.GPApi;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric and prints what the game and the GP SDK were sent. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() {
        AppRun.start();
        for (String message : AppRun.logs(UnityPlayer.TAG)) {
            System.out.println("game   <- " + message);
        }
        for (String call : AppRun.logs(GPApi.TAG)) {
            System.out.println("GP SDK <- " + call);
        }
    }
}
