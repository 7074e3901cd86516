/*
 * Passes a GP buy outcome on to the game's pay listener.
 */
package com.belsanex.cn.ganga.guopan.stub;

import com.flamingo.sdk.access.GPPayResult;

/** Reports a GP pay result to the payCallback, when one was supplied. */
final class PayResultRunnable implements Runnable {
    private final GuopanPayExtend owner;

    private final GPPayResult result;

    PayResultRunnable(GuopanPayExtend extend, GPPayResult result) {
        owner = extend;
        this.result = result;
    }

    @Override
    public void run() {
        // The callback is read from the owner's payInfo when this runs, not when it is built; with
        // none, the result is dropped.
        if (owner.payInfo.payCallback == null) {
            return;
        }
        // Only PAID counts as success; any other code goes to onFailed with the SDK's message.
        if (result.mCode == GPPayResult.PAID) {
            owner.payInfo.payCallback.onSuccess(result.mMessage);
        } else {
            owner.payInfo.payCallback.onFailed(result.mMessage);
        }
    }
}
