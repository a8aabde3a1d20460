package com.ps.godana.net.headerRequset;

/**
 * The user's orders, a page at a time.
 */
public class OrderRequest extends BaseRequest {
}
