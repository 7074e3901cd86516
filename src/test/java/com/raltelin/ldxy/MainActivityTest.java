/*
 * Drives MainActivity the way the game does and checks two outputs: the messages logged for the
 * game under UnityPlayer.TAG and the calls logged under GPApi.TAG. Each test starts the app afresh
 * through AppRun.start. GPApiFactory, though, hands out one GPApi for the whole run, so its
 * account and pays flag carry over between tests unless they are reset.
 */
package com.raltelin.ldxy;

import static com.raltelin.ldxy.AppRun.idle;
import static com.raltelin.ldxy.AppRun.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.guopan.stub.GuopanActivityStub;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPApiFactory;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLDecoder;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String GAME = "YiJieSDKManager.";

    private final GPApi gp = GPApiFactory.getGPApi();

    private ActivityController<MainActivity> controller;

    private MainActivity main;

    @Before
    public void start() {
        controller = AppRun.start();
        main = controller.get();
    }

    /**
     * Resets the shared GPApi, so a later test starts with no account and with buys that go
     * unpaid.
     */
    @After
    public void signOutAndStopPaying() {
        gp.signIn(null, null);
        gp.setPays(false);
    }

    private static List<String> game() {
        return logs(UnityPlayer.TAG);
    }

    private static String last(List<String> messages) {
        return messages.get(messages.size() - 1);
    }

    @Test
    public void startInitialisesTheSdkAndTellsTheGame() {
        // The first message the game gets is the init callback with 1.
        assertEquals(GAME + "InitCallback: 1", game().get(0));
        assertTrue(logs(GPApi.TAG).contains("initSdk appId=" + IUtils.getSetting("appId")));
        assertTrue(GuopanActivityStub.isInitialized());
    }

    @Test
    public void loginTellsTheGameWhoLoggedInAndLogsOutOnAChangeAFailureOrTheChannelsLogout()
            throws Exception {
        gp.signIn("A", "tok en");
        main.Login();
        // The callback argument is JSON after the prefix; its values are URL-encoded, so the space
        // in "tok en" arrives as +.
        JSONObject user = new JSONObject(last(game()).substring((GAME + "LoginCallback: ").length()));
        assertEquals("A", user.getString("uin"));
        assertEquals("tok+en", user.getString("sess"));
        assertEquals(IUtils.getChannelId(main), URLDecoder.decode(user.getString("sdkId"), "utf-8"));

        // When a different account is signed in at the next login, the game first hears a Logout;
        // only the login after that reports B.
        gp.signIn("B", "t");
        main.Login();
        assertEquals(GAME + "Logout: ", last(game()));
        main.Login();
        assertTrue(last(game()).startsWith(GAME + "LoginCallback: {\"uin\":\"B\""));

        gp.logout();
        assertEquals(GAME + "Logout: ", last(game()));
        // With no account signed in, the login fails, and the game hears that as exactly one
        // Logout message.
        int sent = game().size();
        main.Login();
        assertEquals(sent + 1, game().size());
        assertEquals(GAME + "Logout: ", last(game()));
    }

    @Test
    public void payCreatesAnOrderStartsTheGpPaymentAndReportsTheResult() {
        // Price is count times unit price in fen, moved to yuan: 2 × 600 = 1200 fen = 12.0. The
        // space in the order id is URL-encoded in reserved, and the rate comes from settings.
        main.Pay("o 1", "gem", "2", "600", "http://cb");
        idle();
        List<String> game = game();
        // Message 0 is the init callback, so message 1 holds the order number, which is created
        // before the buy.
        String orderNo = game.get(1).substring((GAME + "PayResult: onOderNo：").length());
        assertEquals(GAME + "PayResult: buy failed：not paid", game.get(2));
        assertTrue(last(logs(GPApi.TAG)).startsWith(
                "buy item=gem price=12.0 serial=" + orderNo + " reserved=o+1 rate=10.0"));

        // 3 × 199 = 597 fen gives 5.97.
        main.Pay("o2", "gem", "3", "199", "http://cb");
        idle();
        assertTrue(last(logs(GPApi.TAG)).startsWith("buy item=gem price=5.97 "));

        gp.setPays(true);
        main.Pay("o3", "gem", "1", "600", "http://cb");
        idle();
        // A paid result reaches the game as PayResult with an empty argument.
        assertEquals(GAME + "PayResult: ", last(game()));

        int sent = game().size();
        // A unit price that doesn't parse sends the game nothing.
        main.Pay("o4", "gem", "1", "abc", "http://cb");
        idle();
        assertEquals(sent, game().size());
    }

    @Test
    public void roleDataReachesTheGpSdkAndFeedsLaterPayments() {
        // createrole and levelup each send one upload with the role's balance, vip and party; the
        // test expects types 102 and 101.
        main.setGameData("s1", "Zone 1", "Hero", "r1", "5", "3", "100", "Guild", "1700000000",
                "createrole");
        assertEquals("uploadPlayerInfo type=102 player=r1/Hero level=5 server=s1/Zone 1"
                + " balance=100.0 vip=3 party=Guild", last(logs(GPApi.TAG)));
        main.setGameData("s1", "Zone 1", "Hero", "r1", "6", "3", "100", "Guild", "1700000000",
                "levelup");
        assertTrue(last(logs(GPApi.TAG)).startsWith("uploadPlayerInfo type=101 player=r1/Hero level=6 "));

        // setRoleInfo carries no vip, party or balance, so GuopanRoleInfo's defaults show: empty
        // strings and a balance of 0.0.
        main.setRoleInfo("s2", "Zone 2", "Mage", "r2", "7");
        assertEquals("uploadPlayerInfo type=100 player=r2/Mage level=7 server=s2/Zone 2"
                + " balance=0.0 vip= party=", last(logs(GPApi.TAG)));
        // Data that isn't JSON leaves the stored role alone, so the next buy still names r2 on s2.
        SFOnlineHelper.setData(main, "levelup", "not json");
        main.Pay("o1", "gem", "1", "600", "http://cb");
        idle();
        assertTrue(last(logs(GPApi.TAG)).endsWith(" player=r2/Mage server=s2/Zone 2"));

        int calls = logs(GPApi.TAG).size();
        // enterServer is not uploaded, so the GP call count stays the same.
        main.setGameData("s2", "Zone 2", "Mage", "r2", "7", "0", "0", "", "1700000000",
                "enterServer");
        assertEquals(calls, logs(GPApi.TAG).size());
    }

    @Test
    public void exitAsksThePlayerAndLifecycleReachesTheGpSdk() {
        main.exit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Negative closes the dialog and keeps the activity open; positive, below, finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.exit();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());

        // Pausing and then resuming the activity reaches GPApi in that order.
        controller.pause().resume();
        List<String> gpCalls = logs(GPApi.TAG);
        assertEquals("onResume", last(gpCalls));
        assertEquals("onPause", gpCalls.get(gpCalls.size() - 2));
    }
}
