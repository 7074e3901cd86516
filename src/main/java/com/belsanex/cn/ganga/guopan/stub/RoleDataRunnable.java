/*
 * Runs on the UI thread for GuopanExtend.setRoleData. It turns five role fields into a
 * GuopanRoleInfo, replaces the one kept in GuopanPlayerSession, and uploads it to the GP SDK as a
 * type 100 player report with a RoleDataUploadObserver.
 */
package com.belsanex.cn.ganga.guopan.stub;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.belsanex.cn.ganga.guopan.data.GuopanPlayerSession;
import com.belsanex.cn.ganga.guopan.data.GuopanRoleInfo;

final class RoleDataRunnable implements Runnable {
    private final String roleId;

    private final String roleName;

    private final String roleLevel;

    private final String zoneId;

    private final String zoneName;

    private GuopanExtend owner;

    RoleDataRunnable(GuopanExtend extend, String roleId, String roleName,
            String roleLevel, String zoneId, String zoneName) {
        owner = extend;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.zoneId = zoneId;
        this.zoneName = zoneName;
    }

    @Override
    public void run() {
        // make up roleinfo
        GuopanRoleInfo roleInfo = new GuopanRoleInfo();
        // Only these five fields are set; vip, balance and partyName keep GuopanRoleInfo's
        // defaults, and any values stored earlier by SetDataRunnable are replaced with them.
        roleInfo.roleId = roleId;
        roleInfo.roleName = roleName;
        roleInfo.roleLevel = roleLevel;
        roleInfo.zoneId = zoneId;
        roleInfo.zoneName = zoneName;

        // keep in memory
        GuopanPlayerSession.prepare();
        GuopanPlayerSession.setRoleInfo(roleInfo);

        // server
        GPSDKPlayerInfo pInfo = new GPSDKPlayerInfo();
        pInfo.mGameLevel = roleInfo.roleLevel;
        pInfo.mPlayerId = roleInfo.roleId;
        pInfo.mPlayerNickName = roleInfo.roleName;
        pInfo.mServerId = roleInfo.zoneId;
        pInfo.mServerName = roleInfo.zoneName;
        // balance here is always the GuopanRoleInfo default, since run never assigns it.
        pInfo.mBalance = Float.valueOf(roleInfo.balance);
        pInfo.mGameVipLevel = roleInfo.vip;
        pInfo.mPartyName = roleInfo.partyName;
        pInfo.mType = 100;
        GPApiFactory.getGPApi().uploadPlayerInfo(pInfo, new RoleDataUploadObserver(this));
    }
}
