/*
 * Static facade the game calls for the channel SDK. Lifecycle calls go to one GuopanActivityStub,
 * and role and data reports go to one GuopanExtend. Payments go to a GuopanPayExtend that is built
 * on the first pay. Login goes straight to the GP SDK, whose observer answers the listener stored
 * by setLoginListener. All state is static, so the whole app shares one listener and one payment
 * adapter.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.PayExtendInfo;
import com.belsanex.cn.ganga.guopan.stub.GuopanActivityStub;
import com.belsanex.cn.ganga.guopan.stub.GuopanExtend;
import com.belsanex.cn.ganga.guopan.stub.GuopanPayExtend;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.IGPLoginObsv;

/** The game's entry to the channel SDK: each call goes on to the GP adapter in guopan.stub. */
public final class SFOnlineHelper {
    private static final IActivityStub activityStub = new GuopanActivityStub();

    private static final IExtend extend = new GuopanExtend();

    /**
     * Built on the first pay with that call's activity and info; later pays reuse it and hand
     * their own info to payExtend.
     */
    private static GuopanPayExtend payExtend;

    private static SFOnlineLoginListener loginListener;

    public static void onCreate(Activity activity) {
        activityStub.onCreate(activity);
    }

    public static void onPause(Activity activity) {
        activityStub.onPause(activity);
    }

    public static void onResume(Activity activity) {
        activityStub.onResume(activity);
    }

    public static void onStop(Activity activity) {
        activityStub.onStop(activity);
    }

    public static void onRestart(Activity activity) {
        activityStub.onRestart(activity);
    }

    public static void onDestroy(Activity activity) {
        activityStub.onDestroy(activity);
    }

    public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
        loginListener = listener;
    }

    /**
     * Needs setLoginListener first: the observer calls loginListener without a null check.
     */
    public static void login(final Activity activity, final Object customParams) {
        GPApiFactory.getGPApi().login(activity, new IGPLoginObsv() {
            @Override
            public void onLoginSuccess(String userId, String token) {
                // The user pairs the GP userId and token with channelId and productCode from
                // sfonline.properties.
                loginListener.onLoginSuccess(new SFOnlineUser(userId, token,
                        IUtils.getChannelId(activity), IUtils.getSetting("productCode")),
                        customParams);
            }

            @Override
            public void onLoginFailed(String reason) {
                loginListener.onLoginFailed(reason, customParams);
            }

            @Override
            public void onLogout() {
                loginListener.onLogout(customParams);
            }
        });
    }

    /** price is the unit price in fen. */
    public static void pay(Activity activity, int price, String itemName, int count,
            String callbackInfo, String callbackUrl, SFOnlinePayResultListener listener) {
        PayExtendInfo info = new PayExtendInfo();
        info.unitPrice = price;
        info.itemName = itemName;
        info.defaultCount = count;
        info.callbackInfo = callbackInfo;
        info.payCallback = listener;
        // The rate is read from settings on every pay and stored in remain as the raw string.
        info.remain = IUtils.getSetting("rate");
        if (payExtend == null) {
            payExtend = new GuopanPayExtend(activity, info);
        }
        payExtend.payExtend(activity, info);
    }

    public static void setData(Context context, String action, Object data) {
        extend.setData(context, action, data);
    }

    public static void setRoleData(Context context, String roleId, String roleName,
            String roleLevel, String zoneId, String zoneName) {
        extend.setRoleData(context, roleId, roleName, roleLevel, zoneId, zoneName);
    }

    /** This channel provides no exit screen of its own. */
    public static void exit(Activity activity, SFOnlineExitListener listener) {
        // Shows no dialog itself; the game answers onNoExiterProvide by asking the player on its
        // own.
        listener.onNoExiterProvide();
    }
}
