package com.belsanex.cn.ganga.base;

import android.content.Context;

/** A channel's handling of the role data the game reports. */
public interface IExtend {
    void setRoleData(Context context, String roleId, String roleName, String roleLevel,
            String zoneId, String zoneName);

    void setData(Context context, String action, Object data);
}
