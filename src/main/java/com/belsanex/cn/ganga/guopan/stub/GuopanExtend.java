/*
 * Receives role data from the game and hands it to RoleDataRunnable or SetDataRunnable on the UI
 * thread, which store and upload it; parseRoleInfo turns a JSON string into a GuopanRoleInfo for
 * SetDataRunnable.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.guopan.data.GuopanRoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuopanExtend implements IExtend {

	/**
	 * context must be an Activity, since it is cast for runOnUiThread; any other Context throws
	 * ClassCastException.
	 */
	@Override
	public void setRoleData(Context context, String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName) {
		((Activity) context)
				.runOnUiThread(new RoleDataRunnable(this, roleId, roleName,
						roleLevel, zoneId, zoneName));
	}

	@Override
	public void setData(Context context, String action, Object data) {
		((Activity) context).runOnUiThread(new SetDataRunnable(this, action,
				data));
	}

	public static GuopanRoleInfo parseRoleInfo(Object data) {
		GuopanRoleInfo roleInfo = null;
		try {
			// data must be a String; the catch handles only JSONException, so another type throws
			// ClassCastException to the caller.
			JSONObject jsonData = new JSONObject((String) data);
			roleInfo = new GuopanRoleInfo();
			// Each key is copied only if present, so absent keys keep GuopanRoleInfo's defaults;
			// getString also accepts numbers, e.g. {"roleLevel":5,"roleId":"7"} gives roleLevel
			// "5" and roleId "7".
			if (jsonData.has("roleId")) {
				roleInfo.roleId = jsonData.getString("roleId");
			}
			if (jsonData.has("roleName")) {
				roleInfo.roleName = jsonData.getString("roleName");
			}
			if (jsonData.has("roleLevel")) {
				roleInfo.roleLevel = jsonData.getString("roleLevel");
			}
			if (jsonData.has("zoneId")) {
				roleInfo.zoneId = jsonData.getString("zoneId");
			}
			if (jsonData.has("zoneName")) {
				roleInfo.zoneName = jsonData.getString("zoneName");
			}
			if (jsonData.has("vip")) {
				roleInfo.vip = jsonData.getString("vip");
			}
			if (jsonData.has("balance")) {
				roleInfo.balance = jsonData.getString("balance");
			}
			if (jsonData.has("partyName")) {
				roleInfo.partyName = jsonData.getString("partyName");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			roleInfo = null;
		}
		return roleInfo;
	}
}
