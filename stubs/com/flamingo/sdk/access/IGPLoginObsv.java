package com.flamingo.sdk.access;

/** Part of the GP SDK stand-in (see GPApi): hears the login outcome and a later logout. */
public interface IGPLoginObsv {
    void onLoginSuccess(String userId, String token);

    void onLoginFailed(String reason);

    void onLogout();
}
