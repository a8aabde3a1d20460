package com.ps.godana.bean;

/**
 * A payment code made for an order: the amount to pay with it and when it expires.
 */
public class PaymentBean {

    private String paymentCode;
    private double amount;
    private String payType;
    private String expireTime;

    public String getPaymentCode() {
        return paymentCode;
    }

    public double getAmount() {
        return amount;
    }

    public String getPayType() {
        return payType;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
