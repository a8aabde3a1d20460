package com.ps.godana.contract.order;

/**
 * Desc:选择还款方式
 */
public interface RepayMethodContract {
}
