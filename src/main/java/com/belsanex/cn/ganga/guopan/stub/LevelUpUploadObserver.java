/*
 * Logs under tag guopan whether the GP SDK took a levelup upload; GPApi refuses one whose player
 * id or server id is empty.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.util.Log;

import com.flamingo.sdk.access.IGPUploadObsv;

final class LevelUpUploadObserver implements IGPUploadObsv {
    private final SetDataRunnable owner;

    LevelUpUploadObserver(SetDataRunnable runnable) {
        owner = runnable;
    }

    @Override
    public void onUploadFinish(boolean taken) {
        Log.d("guopan", "upload levelup " + (taken ? "taken" : "refused"));
    }
}
