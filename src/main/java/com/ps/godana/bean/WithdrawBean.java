/*
 * Holds one withdrawal in the list: its id, amount, application time and status, with the status
 * kept as text rather than as a code.
 */
package com.ps.godana.bean;

/**
 * A withdrawal of the cash total.
 */
public class WithdrawBean {

    private int id;
    private double amount;
    private String applyTime;
    private String status;

    public int getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getStatus() {
        return status;
    }
}
