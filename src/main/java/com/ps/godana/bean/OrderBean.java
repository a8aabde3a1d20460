/*
 * Holds one row of the user's order list: the order number, a status code with its readable
 * description, the amounts, and the dates as strings. BorrowFragment reads status and orderNo, and
 * status 1 opens repayment.
 */
package com.ps.godana.bean;

/**
 * One order in the user's list; refundAmount is null while nothing is owed.
 */
public class OrderBean {

    private String orderNo;
    private int status;
    private String statusDescription;
    /**
     * Boxed Double, so an absent amount stays null; unboxing it into a double without a null check
     * throws a NullPointerException.
     */
    private Double refundAmount;
    private double loanAmount;
    private String applyDate;
    private String promiseDate;
    private String lastRefundTime;

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getPromiseDate() {
        return promiseDate;
    }

    public String getLastRefundTime() {
        return lastRefundTime;
    }
}
