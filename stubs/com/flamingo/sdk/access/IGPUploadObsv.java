package com.flamingo.sdk.access;

/** Part of the GP SDK stand-in (see GPApi): hears whether uploadPlayerInfo was taken. */
public interface IGPUploadObsv {
    void onUploadFinish(boolean taken);
}
