/*
 * Logs under tag guopan whether the GP SDK took a role data upload; GPApi refuses one whose player
 * id or server id is empty.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.util.Log;

import com.flamingo.sdk.access.IGPUploadObsv;

final class RoleDataUploadObserver implements IGPUploadObsv {
    private final RoleDataRunnable owner;

    RoleDataUploadObserver(RoleDataRunnable runnable) {
        owner = runnable;
    }

    @Override
    public void onUploadFinish(boolean taken) {
        Log.d("guopan", "upload role data " + (taken ? "taken" : "refused"));
    }
}
