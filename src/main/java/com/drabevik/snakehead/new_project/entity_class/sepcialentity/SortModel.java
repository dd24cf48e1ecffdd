package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

/**
 * A row of the A–Z city list: the city name and the letter of its group.
 */
public class SortModel {
    private String name;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
