package com.ps.godana.net.headerRequset;

/**
 * Sends a code to a phone.
 */
public class CodeRequest extends BaseRequest {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
