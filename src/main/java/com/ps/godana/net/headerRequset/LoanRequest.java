package com.ps.godana.net.headerRequset;

/**
 * A loan product: its quote, or an order for it.
 */
public class LoanRequest extends BaseRequest {

    private int productId;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
