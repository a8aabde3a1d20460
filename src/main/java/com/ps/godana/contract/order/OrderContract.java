package com.ps.godana.contract.order;

/**
 * Desc:我的订单
 */
public interface OrderContract {
}
