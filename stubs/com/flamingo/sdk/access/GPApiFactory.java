package com.flamingo.sdk.access;

/** Part of the GP SDK stand-in (see GPApi): hands out the one GPApi. */
public final class GPApiFactory {
    private static final GPApi api = new GPApi();

    public static GPApi getGPApi() {
        return api;
    }
}
