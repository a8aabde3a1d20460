package com.ps.godana.bean;

import java.util.List;

/**
 * A login's answer: its one item holds the session id, the user id, the phone and the steps of
 * authentication done in order (the "status" of AuthenticationFragment).
 */
public class LoginBean {

    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        private String sid;
        private int uid;
        private String phone;
        private int status;

        public String getSid() {
            return sid;
        }

        public int getUid() {
            return uid;
        }

        public String getPhone() {
            return phone;
        }

        public int getStatus() {
            return status;
        }
    }
}
