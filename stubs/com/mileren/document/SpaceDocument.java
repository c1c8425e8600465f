package com.mileren.document;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the data grid's API (not served here): a document of a named type, its properties kept in a map.
 */
public class SpaceDocument {

    private String typeName;
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public SpaceDocument(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }
}
