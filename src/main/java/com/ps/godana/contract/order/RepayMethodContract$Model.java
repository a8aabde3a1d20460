package com.ps.godana.contract.order;

/**
 * Empty; repay method selection declares no model methods.
 */
public interface RepayMethodContract$Model {}
