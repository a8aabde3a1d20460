package com.ps.godana.net.headerRequset;

/**
 * The user's coupons of a type: 99 those that can be used now, any other all.
 */
public class CouponRequest extends BaseRequest {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
