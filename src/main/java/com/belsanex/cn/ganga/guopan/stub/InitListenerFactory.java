package com.belsanex.cn.ganga.guopan.stub;

import com.belsanex.cn.ganga.base.InitListener;

/** Holds the init listener the program registered; this program registers none. */
final class InitListenerFactory {
    private static InitListener initListener;

    static InitListener getInitListener() {
        return initListener;
    }
}
