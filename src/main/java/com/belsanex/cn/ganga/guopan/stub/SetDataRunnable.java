/*
 * Runs on the UI thread for GuopanExtend.setData. For "createrole" and "levelup" it parses data
 * into a GuopanRoleInfo, stores it in GuopanPlayerSession and uploads it to the GP SDK, as type
 * 102 or 101 with a matching observer. Any other action does nothing.
 */
package com.belsanex.cn.ganga.guopan.stub;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.belsanex.cn.ganga.guopan.data.GuopanPlayerSession;
import com.belsanex.cn.ganga.guopan.data.GuopanRoleInfo;

final class SetDataRunnable implements Runnable {
    private final String action;

    private final Object data;

    private GuopanExtend owner;

    SetDataRunnable(GuopanExtend extend, String action, Object data) {
        owner = extend;
        this.action = action;
        this.data = data;
    }

    @Override
    public void run() {
        // action must not be null, or equals throws; the two tests are separate ifs, but a string
        // can match only one of them.
        if (action.equals("createrole")) {
            // data must be JSON with the role keys. parseRoleInfo returns null on malformed JSON,
            // and then nothing is stored or uploaded.
            GuopanRoleInfo roleInfo = owner.parseRoleInfo(data);
            if (roleInfo == null) {
                return;
            }

            GuopanPlayerSession.prepare();
            // The whole stored role is replaced, so keys missing from this JSON fall back to
            // defaults rather than keeping earlier values.
            GuopanPlayerSession.setRoleInfo(roleInfo);

            // server
            GPSDKPlayerInfo pInfo = new GPSDKPlayerInfo();
            pInfo.mGameLevel = roleInfo.roleLevel;
            pInfo.mPlayerId = roleInfo.roleId;
            pInfo.mPlayerNickName = roleInfo.roleName;
            pInfo.mServerId = roleInfo.zoneId;
            pInfo.mServerName = roleInfo.zoneName;
            // A missing balance stays at its GuopanRoleInfo default "0". A balance that is not
            // numeric makes Float.valueOf throw, and nothing in run catches it.
            pInfo.mBalance = Float.valueOf(roleInfo.balance);
            // Unlike in RoleDataRunnable, vip, balance and partyName can come from the caller's
            // JSON.
            pInfo.mGameVipLevel = roleInfo.vip;
            pInfo.mPartyName = roleInfo.partyName;
            pInfo.mType = 102;

            GPApiFactory.getGPApi().uploadPlayerInfo(pInfo, new CreateRoleUploadObserver(this));
        }
        // Same steps as createrole, differing only in type 101 and the LevelUpUploadObserver.
        if (action.equals("levelup")) {
            GuopanRoleInfo roleInfo = owner.parseRoleInfo(data);
            if (roleInfo == null) {
                return;
            }

            GuopanPlayerSession.prepare();
            GuopanPlayerSession.setRoleInfo(roleInfo);

            // server
            GPSDKPlayerInfo pInfo = new GPSDKPlayerInfo();
            pInfo.mGameLevel = roleInfo.roleLevel;
            pInfo.mPlayerId = roleInfo.roleId;
            pInfo.mPlayerNickName = roleInfo.roleName;
            pInfo.mServerId = roleInfo.zoneId;
            pInfo.mServerName = roleInfo.zoneName;
            pInfo.mBalance = Float.valueOf(roleInfo.balance);
            pInfo.mGameVipLevel = roleInfo.vip;
            pInfo.mPartyName = roleInfo.partyName;
            pInfo.mType = 101;
            GPApiFactory.getGPApi().uploadPlayerInfo(pInfo, new LevelUpUploadObserver(this));
        }
    }
}
