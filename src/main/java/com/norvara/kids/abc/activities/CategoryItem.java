/*
 * Holds an integer id and a name, both fixed by the constructor and only read back through
 * getters.
 */
package com.norvara.kids.abc.activities;

public class CategoryItem {
    private int id;
    private String name;

    public CategoryItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
