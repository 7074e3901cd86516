package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
    /** The channel has no exit screen: the game asks the player itself. */
    void onNoExiterProvide();

    void onSDKExit(boolean isChannelExit);
}
