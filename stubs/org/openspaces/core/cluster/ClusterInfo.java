package org.openspaces.core.cluster;

/**
 * Stand-in for the data grid's API (not served here): which instance (1-based) of how many this is.
 */
public class ClusterInfo {

    private final Integer instanceId;
    private final Integer numberOfInstances;

    public ClusterInfo(Integer instanceId, Integer numberOfInstances) {
        this.instanceId = instanceId;
        this.numberOfInstances = numberOfInstances;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public Integer getNumberOfInstances() {
        return numberOfInstances;
    }
}
