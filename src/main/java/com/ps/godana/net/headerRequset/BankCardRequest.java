package com.ps.godana.net.headerRequset;

/**
 * Binds a bank card: the bank and the card number.
 */
public class BankCardRequest extends BaseRequest {

    private int bankId;
    private String bankAccount;

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
