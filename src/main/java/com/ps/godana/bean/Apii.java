package com.ps.godana.bean;

/**
 * The envelope of every request and answer: a header, and the data of an answer.
 */
public class Apii<T> {

    private Header header;
    private T data;

    public Header getHeader() {
        return header;
    }

    public T getData() {
        return data;
    }

    /**
     * A request's header carries the session and, for lists, the page asked for; an answer's
     * carries the result code, its message and, for lists, the page sent.
     */
    public static class Header {
        public static final int OK = 0;
        public static final int NO_DATA = 1;

        private String sessionId;
        private Page page;
        private int code;
        private String msg;

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public Page getPage() {
            return page;
        }

        public void setPage(Page page) {
            this.page = page;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * Asked for as index and size; answered with the index and count, the number of pages.
     */
    public static class Page {
        private int index;
        private int size;
        private int count;

        public Page() {
        }

        public Page(int index, int size) {
            this.index = index;
            this.size = size;
        }

        public int getIndex() {
            return index;
        }

        public int getSize() {
            return size;
        }

        public int getCount() {
            return count;
        }
    }
}
