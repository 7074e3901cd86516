/*
 * Immutable order holder; PayExtend.createOrder fills orderId with a random UUID string.
 */
package com.belsanex.cn.ganga.base;

public final class SFOrder {
    public final String orderId;

    public SFOrder(String orderId) {
        this.orderId = orderId;
    }
}
