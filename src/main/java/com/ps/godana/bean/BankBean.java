package com.ps.godana.bean;

/**
 * A bank the user can choose for the card.
 */
public class BankBean {

    private int id;
    private String bankName;

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }
}
