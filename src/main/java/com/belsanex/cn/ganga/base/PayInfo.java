package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

/** What the game buys: unitPrice in fen, defaultCount items. */
public class PayInfo {
    public int unitPrice;
    public String itemName;
    public int defaultCount;
    public String callbackInfo;
    public SFOnlinePayResultListener payCallback;
}
