/*
 * Holds one order's full figures as sent: the loan and lending amounts, the amount to repay, the
 * product's period and its day and service rates, the fee, interest so far, overdue days and
 * overdue interest, the last repayment time, and the card the money went to. Nothing here is
 * computed; each getter only returns its field, so any sum shown on screen comes from these values
 * as received.
 */
package com.ps.godana.bean;

/**
 * One order with its amounts, dates and the bank it was paid to.
 */
public class OrderDetailBean {

    private String orderNo;
    private int status;
    private String statusDescription;
    private double loanAmount;
    private double lendingAmount;
    /**
     * A primitive here, unlike OrderBean's nullable Double, so an amount that is never set reads
     * as 0 rather than null.
     */
    private double refundAmount;
    private int productPeriod;
    private double dayRate;
    private double serviceRate;
    private double feeAmount;
    private double currentInterest;
    private int overdueDays;
    private double overdueInterest;
    private String lastRefundTime;
    private String bankName;
    private String bankAccount;

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public double getLendingAmount() {
        return lendingAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public int getProductPeriod() {
        return productPeriod;
    }

    public double getDayRate() {
        return dayRate;
    }

    public double getServiceRate() {
        return serviceRate;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public double getCurrentInterest() {
        return currentInterest;
    }

    public int getOverdueDays() {
        return overdueDays;
    }

    public double getOverdueInterest() {
        return overdueInterest;
    }

    public String getLastRefundTime() {
        return lastRefundTime;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }
}
