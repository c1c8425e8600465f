package org.openspaces.core.cluster;

/**
 * Stand-in for the data grid's API (not served here): a bean that the grid hands its {@link ClusterInfo}.
 */
public interface ClusterInfoAware {
    void setClusterInfo(ClusterInfo clusterInfo);
}
