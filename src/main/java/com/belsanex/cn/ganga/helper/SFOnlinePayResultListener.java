/*
 * Pay outcome receiver; onOderNo gets the order number before the buy result arrives.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
    void onFailed(String message);

    void onOderNo(String orderNo);

    void onSuccess(String message);
}
