/*
 * Adds phone and password to the header as plain strings; nothing here encodes or checks them
 * before fastjson writes the JSON.
 */
package com.ps.godana.net.headerRequset;

/**
 * A login by phone and password.
 */
public class LoginRequest extends BaseRequest {

    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
