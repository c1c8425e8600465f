package com.mileren.metadata.index;

/**
 * Stand-in for the data grid's API (not served here): the kinds of property index.
 */
public enum SpaceIndexType {
    BASIC
}
