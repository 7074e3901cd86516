package com.belsanex.cn.ganga.guopan.data;

import com.belsanex.cn.ganga.base.IUtils;

/** The one GP session: the app's keys from the settings file, and the last role stored. */
public final class GuopanPlayerSession {
    private static GuopanPlayerSession session;

    public final String appId = IUtils.getSetting("appId");

    public final String appSecret = IUtils.getSetting("appSecret");

    private GuopanRoleInfo roleInfo = new GuopanRoleInfo();

    public static synchronized GuopanPlayerSession prepare() {
        if (session == null) {
            session = new GuopanPlayerSession();
        }
        return session;
    }

    public static GuopanRoleInfo getRoleInfo() {
        return prepare().roleInfo;
    }

    public static void setRoleInfo(GuopanRoleInfo roleInfo) {
        prepare().roleInfo = roleInfo;
    }
}
