package com.ps.godana.net.headerRequset;

import com.ps.godana.bean.Apii.Header;

/**
 * A request with its header alone; the other requests add their fields to it.
 */
public class BaseRequest {

    private Header header = new Header();

    public Header getHeader() {
        return header;
    }
}
