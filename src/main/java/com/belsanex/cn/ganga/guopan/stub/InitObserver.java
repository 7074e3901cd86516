package com.belsanex.cn.ganga.guopan.stub;

import com.flamingo.sdk.access.IGPInitObsv;

/** Hands the GP init code on to GuopanActivityStub.onInitResult. */
final class InitObserver implements IGPInitObsv {
    private final GuopanActivityStub owner;

    InitObserver(GuopanActivityStub stub) {
        owner = stub;
    }

    @Override
    public void onInitFinish(int code) {
        GuopanActivityStub.onInitResult(owner, code);
    }
}
