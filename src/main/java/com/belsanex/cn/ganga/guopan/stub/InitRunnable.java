/*
 * Delays GuopanActivityStub.initialize for the activity captured at construction, so the call can
 * be queued as a Runnable.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;

final class InitRunnable implements Runnable {
    private final GuopanActivityStub owner;

    private final Activity activity;

    InitRunnable(GuopanActivityStub stub, Activity activity) {
        owner = stub;
        this.activity = activity;
    }

    @Override
    public void run() {
        owner.initialize(activity);
    }
}
