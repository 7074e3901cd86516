package com.flamingo.sdk.access;

/** Part of the GP SDK stand-in (see GPApi): the outcome of a buy. */
public class GPPayResult {
    public static final int PAID = 0;
    public static final int NOT_PAID = 1;

    public int mCode;
    public String mMessage;
}
