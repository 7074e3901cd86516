package com.belsanex.cn.ganga.guopan.data;

/** A role as the GP SDK takes it. balance defaults to "0" so that it always parses as a float. */
public final class GuopanRoleInfo {
    public String roleId = "";
    public String roleName = "";
    public String roleLevel = "";
    public String zoneId = "";
    public String zoneName = "";
    public String vip = "";
    public String balance = "0";
    public String partyName = "";
}
