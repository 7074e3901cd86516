package com.belsanex.cn.ganga.base;

/** A PayInfo with what a channel's payment adds: remain is the rate of game currency per yuan. */
public class PayExtendInfo extends PayInfo {
    public boolean isCharge;
    public String remain;
}
