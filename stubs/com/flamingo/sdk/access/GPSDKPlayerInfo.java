package com.flamingo.sdk.access;

/** Part of the GP SDK stand-in (see GPApi): the player info handed to uploadPlayerInfo. */
public class GPSDKPlayerInfo {
    public String mGameLevel;
    public String mPlayerId;
    public String mPlayerNickName;
    public String mServerId;
    public String mServerName;
    public float mBalance;
    public String mGameVipLevel;
    public String mPartyName;
    public int mType;
}
