package com.mileren.hibernatequeries;

import com.mileren.annotation.pojo.SpaceInitialLoadQuery;

import org.openspaces.core.cluster.ClusterInfo;

/**
 * This is a class containing static methods, which returns the initial load queries, per entity.
 * This should be annotated with the @SpaceInitialLoadQuery annotation, and set the entity as the type of the annotation.
 * 
 */
public class HibernateQueries {
    
    /** @return The initial load query for entity of type test.servicegrid.initialLoadQuery.data.APojo **/
    @SpaceInitialLoadQuery(type="test.servicegrid.initialLoadQuery.data.APojo")
    public static String APojoQuery(ClusterInfo clusterInfo)
    {
 	   // Rows are split across instances by age modulo the instance count. With 2 instances,
 	   // instance 1 loads even ages and instance 2 loads odd ages.
 	   return "name = 'A' AND MOD(age," + clusterInfo.getNumberOfInstances() + ") = " + (clusterInfo.getInstanceId() - 1);
    }
    
    /** @return The initial load query for entity of type test.servicegrid.initialLoadQuery.data.BPojo **/
    @SpaceInitialLoadQuery(type="test.servicegrid.initialLoadQuery.data.BPojo")
    public static String BPojoQuery()
    {
 	   return "name = 'B'";
    }
    
    /** @return The initial load query for entity of type test.servicegrid.initialLoadQuery.data.CPojo **/
    @SpaceInitialLoadQuery(type="test.servicegrid.initialLoadQuery.data.CPojo")
    public static String CPojoQuery(ClusterInfo clusterInfo)
    {
 	   // The result does not depend on clusterInfo, so every instance gets the same query.
 	   return "id = -1";
    }

}
