package com.ps.godana.bean;

/**
 * A coupon of the user. Status: 0 usable, -1 held for a payment code already made, 1 used,
 * 2 expired. Type 1 to 5 says what it takes off (see CouponAdapter).
 */
public class CouponBean {

    private int id;
    private int status;
    private int couponType;
    private double couponAmount;
    private int couponDays;
    private int couponInterest;
    private String strEffectiveTimeBegin;
    private String strEffectiveTimeEnd;
    /**
     * Chosen on the screen; not sent by the server.
     */
    private boolean isChecked;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public int getCouponDays() {
        return couponDays;
    }

    public int getCouponInterest() {
        return couponInterest;
    }

    public String getStrEffectiveTimeBegin() {
        return strEffectiveTimeBegin;
    }

    public String getStrEffectiveTimeEnd() {
        return strEffectiveTimeEnd;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
