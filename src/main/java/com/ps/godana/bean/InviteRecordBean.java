package com.ps.godana.bean;

/**
 * Somebody the user invited.
 */
public class InviteRecordBean {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
