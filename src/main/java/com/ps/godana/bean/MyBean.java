package com.ps.godana.bean;

/**
 * The My tab's summary: the cash total and the number of usable coupons.
 */
public class MyBean {

    private double totalAmount;
    private int couponNumber;

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getCouponNumber() {
        return couponNumber;
    }
}
