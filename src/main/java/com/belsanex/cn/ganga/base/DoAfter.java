package com.belsanex.cn.ganga.base;

/** Hears how creating an order ended. */
public interface DoAfter {
    void afterFailed(String message, Exception exception);

    void afterSuccess(SFOrder order);
}
