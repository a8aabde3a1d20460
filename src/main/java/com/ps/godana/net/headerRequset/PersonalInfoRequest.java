/*
 * Adds the personal step's answers beside the header: five int option fields, some text fields,
 * and the home's place ids and coordinates. fastjson writes them all through the getters, and the
 * class neither checks nor relates them.
 */
package com.ps.godana.net.headerRequset;

/**
 * The personal information step: option ids, birthday, residence and WhatsApp.
 */
public class PersonalInfoRequest extends BaseRequest {

    /**
     * These five are ints, so any left unset are sent as 0 rather than left out; per the class
     * comment they hold option ids.
     */
    private int sex;
    private int degree;
    private int marriage;
    private int bear;
    private int liveTime;
    /**
     * The birthday is a string, so its format is whatever the caller puts in; nothing here parses
     * it.
     */
    private String birthDay;
    private String whatsApp;
    /**
     * A free-text address, sent beside the numeric place ids below with no check that they agree.
     */
    private String liveAddress;
    /**
     * The province, city and region ids are ints and are sent as 0 when unset.
     */
    private int liveProvinceId;
    private int liveCityId;
    private int liveRegionId;
    /**
     * The coordinates are strings, not doubles, so they are sent with whatever digits the caller
     * formatted.
     */
    private String liveLongitude;
    private String liveLatitude;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public int getMarriage() {
        return marriage;
    }

    public void setMarriage(int marriage) {
        this.marriage = marriage;
    }

    public int getBear() {
        return bear;
    }

    public void setBear(int bear) {
        this.bear = bear;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(int liveTime) {
        this.liveTime = liveTime;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getWhatsApp() {
        return whatsApp;
    }

    public void setWhatsApp(String whatsApp) {
        this.whatsApp = whatsApp;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public void setLiveAddress(String liveAddress) {
        this.liveAddress = liveAddress;
    }

    public int getLiveProvinceId() {
        return liveProvinceId;
    }

    public void setLiveProvinceId(int liveProvinceId) {
        this.liveProvinceId = liveProvinceId;
    }

    public int getLiveCityId() {
        return liveCityId;
    }

    public void setLiveCityId(int liveCityId) {
        this.liveCityId = liveCityId;
    }

    public int getLiveRegionId() {
        return liveRegionId;
    }

    public void setLiveRegionId(int liveRegionId) {
        this.liveRegionId = liveRegionId;
    }

    public String getLiveLongitude() {
        return liveLongitude;
    }

    public void setLiveLongitude(String liveLongitude) {
        this.liveLongitude = liveLongitude;
    }

    public String getLiveLatitude() {
        return liveLatitude;
    }

    public void setLiveLatitude(String liveLatitude) {
        this.liveLatitude = liveLatitude;
    }
}
