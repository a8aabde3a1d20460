package com.ps.godana.contract;

public interface ImpBasePresenter {
    /**
     * Drops the view and context, so answers that arrive later are ignored.
     */
    void onDetach();
}
