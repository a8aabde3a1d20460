package com.ps.godana.contract;

/**
 * What every screen answers when a request ends without the data it asked for.
 */
public interface ImpBaseView {
    void getError(Throwable e);

    void noData();

    void submitError(String errorMsg);

    void showMyProgressDialog(String text);

    void hiddenProgressDialog();
}
