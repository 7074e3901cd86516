package com.flamingo.sdk.access;

/** Part of the GP SDK stand-in (see GPApi): hears the outcome of a buy. */
public interface IGPPayObsv {
    void onPayFinish(GPPayResult result);
}
