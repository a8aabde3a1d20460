/*
 * Adds the contact's name and phone as two string keys beside the header in the posted JSON.
 */
package com.ps.godana.net.headerRequset;

/**
 * The emergency contact step.
 */
public class ContactRequest extends BaseRequest {

    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
