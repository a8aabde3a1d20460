/*
 * Holds what one product would cost before an order is placed: the product's id, amount, period
 * and rates, the fee, the interest, the amount paid out and the amount to repay, the overdue rate,
 * the last repayment date, and the card the money goes to. BorrowContract.View.getQuoteSuccess
 * receives it, and none of its figures are computed here.
 */
package com.ps.godana.bean;

/**
 * What a loan product costs the user, and the bank card it would be paid to.
 */
public class QuoteBean {

    private int productId;
    private double loanAmount;
    private int period;
    private double dayRate;
    private double serviceRate;
    private double feeAmount;
    private double interest;
    private double lendingAmount;
    private double refundAmount;
    private double overdueRate;
    private String lastRefundTime;
    private String bankName;
    private String bankAccount;

    public int getProductId() {
        return productId;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public int getPeriod() {
        return period;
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

    public double getInterest() {
        return interest;
    }

    public double getLendingAmount() {
        return lendingAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public double getOverdueRate() {
        return overdueRate;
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
