package com.mileren.metadata;

/**
 * Stand-in for the data grid's API (not served here): the type of a fixed property.
 */
public class SpacePropertyDescriptor {

    private final Class<?> type;

    SpacePropertyDescriptor(Class<?> type) {
        this.type = type;
    }

    public Class<?> getType() {
        return type;
    }
}
