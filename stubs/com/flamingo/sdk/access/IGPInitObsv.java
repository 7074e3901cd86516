package com.flamingo.sdk.access;

/**
 * Part of the GP SDK stand-in (see GPApi): hears the initSdk code, 0 success, 1 network error,
 * 2 appId/secret error, 3 game update.
 */
public interface IGPInitObsv {
    void onInitFinish(int code);
}
