package com.ps.godana.bean;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A city, with its province (pid) and region. A city made on the screen from a name alone has
 * id -1; its letter, when given, is what it is indexed by instead of its name.
 */
public class CityBean implements Serializable, IndexableEntity {

    private int id;
    private int pid;
    private int region;
    private String name;
    private String letter;

    public CityBean() {
    }

    public CityBean(int id, String name, String letter) {
        this.id = id;
        this.name = name;
        this.letter = letter;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public int getRegion() {
        return region;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getFieldIndexBy() {
        return letter != null ? letter : name;
    }
}
