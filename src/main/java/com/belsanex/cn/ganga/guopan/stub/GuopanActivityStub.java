/*
 * Bridges an activity's lifecycle to the GP SDK and runs its one-time initialization. onCreate
 * schedules initialization 50 ms later. initialize registers the activity with the SDK, reads
 * appId and appSecret from GuopanPlayerSession and calls initSdk with an InitObserver.
 * onInitResult then sets the static initialized flag, which GuopanPayExtend checks before any
 * purchase, and reports success or failure to the InitListenerFactory listener only when the class
 * named by requiredClassName can be loaded. The other lifecycle callbacks forward straight to
 * GPApiFactory.getGPApi().
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.flamingo.sdk.access.GPApiFactory;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.guopan.data.GuopanPlayerSession;

public final class GuopanActivityStub implements IActivityStub {
    /**
     * Set by initialize and read by onNewIntent, reportInitFailure and onInitResult, so it is null
     * until initialization has run.
     */
    Activity activity;

    /**
     * Static, so it is shared by every instance and read through isInitialized.
     */
    static boolean initialized = false;

    private static final byte[] requiredClassName = { 99, 111, 109, 46,
            115, 110, 111, 119, 102, 105, 115, 104, 46, 99, 110, 46, 103, 97,
            110, 103, 97, 46, 98, 97, 115, 101, 46, 73, 73, 110, 105, 116, 76,
            105, 115, 116, 101, 110, 101, 114 };

    @Override
    public void applicationDestroy(Activity activity) {

    }

    @Override
    public void applicationInit(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode,
            int resultCode, Intent data) {
        GPApiFactory.getGPApi().onActivityResult(activity, requestCode,
                resultCode, data);
    }

    /**
     * The Handler created here belongs to the calling thread's Looper, so the delayed runnable
     * runs later on that same thread; it carries both this stub and the activity.
     */
    @Override
    public void onCreate(Activity activity) {
        // SDK 初始化延迟 50 毫秒执行
        new Handler().postDelayed(new InitRunnable(this, activity), 50L);
    }

    public void initialize(Activity activity) {
        this.activity = activity;
        GPApiFactory.getGPApi().setLogOpen(false);
        GPApiFactory.getGPApi().onCreate(activity);
        String appId = GuopanPlayerSession.prepare().appId;
        String appSecret = GuopanPlayerSession.prepare().appSecret;
        GPApiFactory.getGPApi().initSdk(activity, appId, appSecret, new InitObserver(this));
    }

    // 处理 SDK 初始化结果：0 成功，1 网络错误，2 appId/secret 错误，3 游戏需要更新
    static void onInitResult(GuopanActivityStub stub, int code) {
        switch (code) {
            case 0:
                initialized = true;
                // Code 0 always sets the flag, but the success callback fires only if the required
                // class loads and a listener is registered; otherwise the success goes unreported.
                if (isRequiredClassLoaded(stub.activity)
                        && InitListenerFactory.getInitListener() != null) {
                    Log.e("guopan", "init success1");
                    InitListenerFactory.getInitListener().onResponse("success", "");
                }
                break;
            case 1:
                Log.e("guopan", "network error");
                initialized = false;
                stub.reportInitFailure();
                break;
            case 2:
                Log.e("guopan", " appId,secret error");
                initialized = false;
                stub.reportInitFailure();
                break;
            case 3:
                Log.e("guopan", "game update");
                initialized = false;
                stub.reportInitFailure();
                break;
            // Any other code leaves initialized as it was and reports nothing.
            default:
                break;
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        GPApiFactory.getGPApi().onDestroy(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Passes the activity stored by initialize, not the intent argument.
        GPApiFactory.getGPApi().onNewIntent(activity);
    }

    @Override
    public void onPause(Activity activity) {
        GPApiFactory.getGPApi().onPause(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        GPApiFactory.getGPApi().onRestart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        GPApiFactory.getGPApi().onResume(activity);
    }

    @Override
    public void onStop(Activity activity) {
        GPApiFactory.getGPApi().onStop(activity);
    }

    /**
     * Sends "fail" under the same two conditions that gate the success report in onInitResult.
     */
    final void reportInitFailure() {
        if (isRequiredClassLoaded(activity)
                && InitListenerFactory.getInitListener() != null) {
            InitListenerFactory.getInitListener().onResponse("fail", "");
        }
    }

    static boolean isRequiredClassLoaded(Activity activity) {
        try {
            // A missing class makes loadClass throw, and a null activity throws
            // NullPointerException; both land in the catch and give false.
            if (activity
                    .getClassLoader()
                    .loadClass(
                            IUtils.bytesToString(requiredClassName)) != null) {
                return true;
            }
        } catch (Exception e) {
            Log.w("guopan",
                    IUtils.bytesToString(requiredClassName) + " not found");
        }
        return false;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
