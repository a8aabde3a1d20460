package com.ps.godana.bean;

/**
 * Somebody the user invited.
 */
public class InviteRecordBean {

    private String phone;
    private String registerTime;

    public String getPhone() {
        return phone;
    }

    public String getRegisterTime() {
        return registerTime;
    }
}
