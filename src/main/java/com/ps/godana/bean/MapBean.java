/*
 * Models a reverse-geocoding answer as a status string and a list of results. Each result is a
 * list of address components, and a caller picks a part such as the city by a component's types,
 * then reads its short name.
 */
package com.ps.godana.bean;

import java.util.List;

/**
 * The maps service's reverse-geocoding answer.
 */
public class MapBean {

    private String status;
    private List<Result> results;

    public String getStatus() {
        return status;
    }

    public List<Result> getResults() {
        return results;
    }

    public static class Result {
        private List<AddressComponent> address_components;

        public List<AddressComponent> getAddress_components() {
            return address_components;
        }
    }

    public static class AddressComponent {
        private String short_name;
        /**
         * A component can carry several type names, so a caller tests membership rather than
         * comparing a single value.
         */
        private List<String> types;

        public String getShort_name() {
            return short_name;
        }

        public List<String> getTypes() {
            return types;
        }
    }
}
