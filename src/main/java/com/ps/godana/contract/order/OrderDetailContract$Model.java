package com.ps.godana.contract.order;

/**
 * Empty; the order detail screen declares no model methods.
 */
public interface OrderDetailContract$Model {}
