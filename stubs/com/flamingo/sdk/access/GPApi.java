package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the GP SDK, a sign-in and billing service that can't be had here. It logs each
 * call under the tag "GPSDK" and answers its observers from what it is given. It holds no
 * account until signIn stands for the player signing in, and it pays only after a test's own
 * setPays(true).
 */
public final class GPApi {
    public static final String TAG = "GPSDK";

    private String userId;
    private String token;
    private IGPLoginObsv loginObsv;
    private boolean pays;

    public void setLogOpen(boolean open) {
        Log.i(TAG, "setLogOpen " + open);
    }

    public void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    /** Answers 0 for a non-empty appId and appSecret, else 2. */
    public void initSdk(Activity activity, String appId, String appSecret, IGPInitObsv obsv) {
        Log.i(TAG, "initSdk appId=" + appId);
        obsv.onInitFinish(TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret) ? 2 : 0);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onNewIntent(Activity activity) {
        Log.i(TAG, "onNewIntent");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    /** Stands for the player typing an id and token into the channel's login screen. */
    public void signIn(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    /** Stands for the player logging out in the channel's own UI. */
    public void logout() {
        Log.i(TAG, "logout " + userId);
        userId = null;
        token = null;
        if (loginObsv != null) {
            loginObsv.onLogout();
        }
    }

    public void login(Activity activity, IGPLoginObsv obsv) {
        Log.i(TAG, "login " + userId);
        loginObsv = obsv;
        if (userId == null) {
            obsv.onLoginFailed("no account signed in");
        } else {
            obsv.onLoginSuccess(userId, token);
        }
    }

    public void setPays(boolean pays) {
        this.pays = pays;
    }

    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        Log.i(TAG, "buy item=" + payment.mItemName + " price=" + payment.mItemPrice
                + " serial=" + payment.mSerialNumber + " reserved=" + payment.mReserved
                + " rate=" + payment.mRate + " player=" + payment.mPlayerId + "/"
                + payment.mPlayerNickName + " server=" + payment.mServerId + "/"
                + payment.mServerName);
        GPPayResult result = new GPPayResult();
        result.mCode = pays ? GPPayResult.PAID : GPPayResult.NOT_PAID;
        result.mMessage = pays ? "paid" : "not paid";
        obsv.onPayFinish(result);
    }

    /** Takes the info unless its player id or server id is empty. */
    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadObsv obsv) {
        Log.i(TAG, "uploadPlayerInfo type=" + info.mType + " player=" + info.mPlayerId + "/"
                + info.mPlayerNickName + " level=" + info.mGameLevel + " server="
                + info.mServerId + "/" + info.mServerName + " balance=" + info.mBalance
                + " vip=" + info.mGameVipLevel + " party=" + info.mPartyName);
        obsv.onUploadFinish(!TextUtils.isEmpty(info.mPlayerId)
                && !TextUtils.isEmpty(info.mServerId));
    }
}
