/*
 * Holds the bank card the user has bound: the bank's id and name and the account number, each read
 * through a plain getter.
 */
package com.ps.godana.bean;

/**
 * The user's bound bank card.
 */
public class BankCardBean {

    private int bankId;
    private String bankName;
    private String bankAccount;

    public int getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }
}
