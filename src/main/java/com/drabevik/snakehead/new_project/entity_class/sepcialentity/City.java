package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

/**
 * A city of ChinaCitys, by name.
 */
public class City {
    private String name;

    public City(String name) {
        this.name = name;
    }
}
