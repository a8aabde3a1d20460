/*
 * Holds one message for the users: its id, title, body and time, the time kept as a string rather
 * than a parsed date.
 */
package com.ps.godana.bean;

/**
 * A message to the users.
 */
public class NewsBean {

    private int id;
    private String title;
    private String content;
    private String time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
