/*
 * Adds one name field to the header, which fastjson writes as the name key.
 */
package com.ps.godana.net.headerRequset;

/**
 * A city, by its name.
 */
public class CityRequest extends BaseRequest {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
