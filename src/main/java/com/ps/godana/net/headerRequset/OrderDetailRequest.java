/*
 * Adds the order number to the header as a string, so it is sent unchanged in the JSON.
 */
package com.ps.godana.net.headerRequset;

/**
 * One order, by its number.
 */
public class OrderDetailRequest extends BaseRequest {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
