package com.ps.godana.contract.order;

/**
 * Holds no members; the order detail types are declared alongside it.
 */
public interface OrderDetailContract {
}
