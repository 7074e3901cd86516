package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

/** A channel's payment: creates the order, then hands on to the channel's own pay. */
public abstract class PayExtend {
    public abstract void payExtend(Context context, PayInfo payInfo);

    /**
     * No order server can be had, so the order is made here. Its number goes to
     * payInfo.payCallback.onOderNo, then the order to doAfter.afterSuccess.
     */
    protected void createOrder(Context context, PayExtendInfo payInfo, DoAfter doAfter,
            Object extra) {
        SFOrder order = new SFOrder(UUID.randomUUID().toString());
        payInfo.payCallback.onOderNo(order.orderId);
        doAfter.afterSuccess(order);
    }
}
