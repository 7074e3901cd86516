package com.belsanex.cn.ganga.base;

/** Hears the channel SDK's init outcome, "success" or "fail". */
public interface InitListener {
    void onResponse(String tag, String value);
}
