/*
 * Fluent holder for the two constructor arguments of MongoSpaceDataSourceWithQuery; each setter
 * returns this for chaining.
 */
package com.mileren.persistency;

import org.openspaces.core.cluster.ClusterInfo;

public class MongoSpaceDataSourceWithQueryConfigurer{
    private MongoClientConnector mongoClientConnector;
    private ClusterInfo clusterInfo;

    public MongoSpaceDataSourceWithQueryConfigurer mongoClientConnector(MongoClientConnector mongoClientConnector) {
        this.mongoClientConnector = mongoClientConnector;
        return this;
    }

    public MongoSpaceDataSourceWithQueryConfigurer clusterInfo(ClusterInfo clusterInfo) {
        this.clusterInfo = clusterInfo;
        return this;
    }

    /**
     * Builds a new data source on every call from the current fields; with null cluster info, the
     * data source skips its routing modulo filter.
     */
    public MongoSpaceDataSourceWithQuery create() {
        return new MongoSpaceDataSourceWithQuery(mongoClientConnector, clusterInfo);
    }
}
