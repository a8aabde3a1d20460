package com.ps.godana.contract.order;

/**
 * Empty; the order list screen declares no model methods.
 */
public interface OrderContract$Model {}
