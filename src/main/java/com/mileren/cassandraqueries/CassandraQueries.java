package com.mileren.cassandraqueries;

import com.mileren.annotation.pojo.SpaceInitialLoadQuery;

import org.openspaces.core.cluster.ClusterInfo;

/**
 * This is a class containing static methods, which returns the initial load queries, per entity.
 * This should be annotated with the @SpaceInitialLoadQuery annotation, and set the entity as the type of the annotation.
 * 
 */
public class CassandraQueries {
    
    /** @return The initial load query for entity of type test.servicegrid.initialLoadQuery.data.ADocument **/
    @SpaceInitialLoadQuery(type="test.servicegrid.initialLoadQuery.data.ADocument")
    public static String ADocumentQuery( ClusterInfo clusterInfo)
    {
 	   // getInstanceId() is 1-based, so subtracting 1 gives a 0-based index: instance 1 loads age
 	   // = 0 and instance 2 loads age = 1. This is an equality match, not a modulo, so each
 	   // instance loads only the rows whose age equals its index.
 	   return "name = 'A' AND age = " + (clusterInfo.getInstanceId() - 1);
    }
    
    /** @return The initial load query for entity of type test.servicegrid.initialLoadQuery.data.BDocument **/
    @SpaceInitialLoadQuery(type="test.servicegrid.initialLoadQuery.data.BDocument")
    public static String BDocumentQuery()
    {
 	   // This method takes no ClusterInfo, so every instance gets the same query and loads all 'B'
 	   // rows.
 	   return "name = 'B'";
    }
    
    /** @return The initial load query for entity of type test.servicegrid.initialLoadQuery.data.CDocument **/
    @SpaceInitialLoadQuery(type="test.servicegrid.initialLoadQuery.data.CDocument")
    public static String CDocumentQuery()
    {
 	   return "id = -1";
    }
    
    /** @return The initial load query for entity of type test.servicegrid.initialLoadQuery.data.APojo **/
    @SpaceInitialLoadQuery(type="test.servicegrid.initialLoadQuery.data.APojo")
    public static String APojoQuery()
    {
 	   return "name = 'A'";
    }
    
    /** @return The initial load query for entity of type test.servicegrid.initialLoadQuery.data.BPojo **/
    @SpaceInitialLoadQuery(type="test.servicegrid.initialLoadQuery.data.BPojo")
    public static String BPojoQuery(ClusterInfo clusterInfo)
    {
 	   // Same 0-based index as ADocumentQuery: with 3 instances, instance 3 loads only rows with
 	   // age = 2.
 	   return "name = 'B' AND age = " + (clusterInfo.getInstanceId() - 1);
    }
    
    /** @return The initial load query for entity of type test.servicegrid.initialLoadQuery.data.CPojo **/
    @SpaceInitialLoadQuery(type="test.servicegrid.initialLoadQuery.data.CPojo")
    public static String CPojoQuery()
    {
 	   return "id = -1";
    }

}
