package com.ps.godana.bean;

/**
 * A loan product: an amount for a number of days, at its rates.
 */
public class ProductBean {

    private int id;
    private double amount;
    private int period;
    private double dayRate;
    private double serviceRate;

    public int getId() {
        return id;
    }

    public double getAmount() {
        return amount;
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
}
