/*
 * Adds six repayment fields beside the header, and fastjson writes each one through its getter.
 * Nothing here ties the channel, pay type and bank name together.
 */
package com.ps.godana.net.headerRequset;

/**
 * A payment code for an order, by the chosen channel and coupon.
 */
public class PaymentRequest extends BaseRequest {

    private String orderNo;
    private String channel;
    /**
     * A double, so the amount is sent as a JSON number with double precision rather than as an
     * exact decimal string.
     */
    private double repaymentAmount;
    private String payType;
    private String bankName;
    /**
     * A primitive int, so a request with no coupon chosen still carries couponId 0.
     */
    private int couponId;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public double getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(double repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }
}
