/*
 * Adds one content string to the header; fastjson serialises it through its getter.
 */
package com.ps.godana.net.headerRequset;

/**
 * A text for the lender.
 */
public class FeedbackRequest extends BaseRequest {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
