package com.mileren.metadata;

import com.mileren.document.SpaceDocument;
import com.mileren.metadata.index.SpaceIndexType;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the data grid's API (not served here): builds a {@link SpaceTypeDescriptor}, optionally
 * starting from a super type's fixed properties, routing property and document wrapper class.
 * Dynamic properties, the id property and indexes are accepted and not kept: nothing here reads them.
 */
public class SpaceTypeDescriptorBuilder {

    private final String typeName;
    private final Map<String, SpacePropertyDescriptor> fixedProperties = new HashMap<String, SpacePropertyDescriptor>();
    private String routingPropertyName;
    private Class<? extends SpaceDocument> documentWrapperClass;

    public SpaceTypeDescriptorBuilder(String typeName) {
        this.typeName = typeName;
    }

    public SpaceTypeDescriptorBuilder(String typeName, SpaceTypeDescriptor superType) {
        this(typeName);
        fixedProperties.putAll(superType.fixedProperties);
        routingPropertyName = superType.getRoutingPropertyName();
        documentWrapperClass = superType.getDocumentWrapperClass();
    }

    public SpaceTypeDescriptorBuilder supportsDynamicProperties(boolean supportsDynamicProperties) {
        return this;
    }

    public SpaceTypeDescriptorBuilder idProperty(String name, boolean autoGenerate) {
        return this;
    }

    public SpaceTypeDescriptorBuilder documentWrapperClass(Class<? extends SpaceDocument> documentWrapperClass) {
        this.documentWrapperClass = documentWrapperClass;
        return this;
    }

    public SpaceTypeDescriptorBuilder addFixedProperty(String name, Class<?> type) {
        fixedProperties.put(name, new SpacePropertyDescriptor(type));
        return this;
    }

    public SpaceTypeDescriptorBuilder addPropertyIndex(String name, SpaceIndexType indexType) {
        return this;
    }

    public SpaceTypeDescriptorBuilder routingProperty(String name) {
        routingPropertyName = name;
        return this;
    }

    public SpaceTypeDescriptor create() {
        return new SpaceTypeDescriptor(typeName, fixedProperties, routingPropertyName, documentWrapperClass);
    }
}
