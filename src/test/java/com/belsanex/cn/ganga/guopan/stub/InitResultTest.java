/*
 * Checks how GuopanActivityStub.onInitResult sets the shared init flag, and that a pay made while
 * not initialised never reaches the GP SDK.
 */
package com.belsanex.cn.ganga.guopan.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.flamingo.sdk.access.GPApi;
import com.raltelin.ldxy.AppRun;
import com.raltelin.ldxy.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InitResultTest {
    @Test
    public void aFailedInitKeepsPaymentsFromTheGpSdkAndAnUnknownCodeChangesNothing() {
        MainActivity main = AppRun.start().get();
        GuopanActivityStub stub = new GuopanActivityStub();
        // Code 7 is none of the listed init codes, so the flag stays as the app's start left it.
        GuopanActivityStub.onInitResult(stub, 7);
        assertTrue(GuopanActivityStub.isInitialized());
        GuopanActivityStub.onInitResult(stub, 2);
        assertFalse(GuopanActivityStub.isInitialized());

        // Counting the GP log lines before and after the pay shows that it made no GP call at all.
        int calls = AppRun.logs(GPApi.TAG).size();
        main.Pay("o1", "gem", "1", "600", "http://cb");
        AppRun.idle();
        assertEquals(calls, AppRun.logs(GPApi.TAG).size());
        List<String> game = AppRun.logs(UnityPlayer.TAG);
        assertEquals("YiJieSDKManager.PayResult: buy failed：guopan sdk not init",
                game.get(game.size() - 1));

        // Code 0, success, sets the flag true again.
        GuopanActivityStub.onInitResult(stub, 0);
        assertTrue(GuopanActivityStub.isInitialized());
    }
}
