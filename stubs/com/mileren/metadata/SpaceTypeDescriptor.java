package com.mileren.metadata;

import com.mileren.document.SpaceDocument;

import java.util.Map;

/**
 * Stand-in for the data grid's API (not served here): a type's name, fixed properties, routing property
 * and document wrapper class, as made by {@link SpaceTypeDescriptorBuilder}.
 */
public class SpaceTypeDescriptor {

    private final String typeName;
    final Map<String, SpacePropertyDescriptor> fixedProperties;
    private final String routingPropertyName;
    private final Class<? extends SpaceDocument> documentWrapperClass;

    SpaceTypeDescriptor(String typeName, Map<String, SpacePropertyDescriptor> fixedProperties,
            String routingPropertyName, Class<? extends SpaceDocument> documentWrapperClass) {
        this.typeName = typeName;
        this.fixedProperties = fixedProperties;
        this.routingPropertyName = routingPropertyName;
        this.documentWrapperClass = documentWrapperClass;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getRoutingPropertyName() {
        return routingPropertyName;
    }

    public SpacePropertyDescriptor getFixedProperty(String name) {
        return fixedProperties.get(name);
    }

    public Class<? extends SpaceDocument> getDocumentWrapperClass() {
        return documentWrapperClass;
    }
}
