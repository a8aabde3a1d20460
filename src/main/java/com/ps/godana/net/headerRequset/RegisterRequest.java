package com.ps.godana.net.headerRequset;

/**
 * A new user: phone, the code sent to it, password and, if any, the inviting friend's phone.
 */
public class RegisterRequest extends BaseRequest {

    private String phone;
    private String code;
    private String password;
    private String inviterPhone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getInviterPhone() {
        return inviterPhone;
    }

    public void setInviterPhone(String inviterPhone) {
        this.inviterPhone = inviterPhone;
    }
}
