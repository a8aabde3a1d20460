package com.ps.godana.bean;

import java.util.List;

/**
 * A login's answer: its one item holds the session id, the user id and the phone.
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

        public String getSid() {
            return sid;
        }

        public int getUid() {
            return uid;
        }

        public String getPhone() {
            return phone;
        }
    }
}
