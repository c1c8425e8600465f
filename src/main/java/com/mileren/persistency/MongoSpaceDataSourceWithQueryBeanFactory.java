/*
 * Spring factory bean that builds a single MongoSpaceDataSourceWithQuery. Property setters and the
 * ClusterInfoAware callback fill a configurer, and afterPropertiesSet creates the data source from
 * whatever was set. getObject hands out that one instance, and destroy closes it.
 */
package com.mileren.persistency;

import org.openspaces.core.cluster.ClusterInfo;
import org.openspaces.core.cluster.ClusterInfoAware;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

public class MongoSpaceDataSourceWithQueryBeanFactory implements FactoryBean<MongoSpaceDataSourceWithQuery>, InitializingBean
        , DisposableBean, ClusterInfoAware {

    /**
     * Initialized at construction so that the setters, which run before afterPropertiesSet, have
     * somewhere to store their values.
     */
    private final MongoSpaceDataSourceWithQueryConfigurer configurer = getConfigurer();
    private MongoSpaceDataSourceWithQuery mongoSpaceDataSourceWithQuery;

    public void setMongoClientConnector(MongoClientConnector mongoClientConnector){
        this.configurer.mongoClientConnector(mongoClientConnector);
    }

    @Override
    public void destroy() throws Exception {
        mongoSpaceDataSourceWithQuery.close();
    }

    private MongoSpaceDataSourceWithQueryConfigurer getConfigurer(){
        return new MongoSpaceDataSourceWithQueryConfigurer();
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // The configurer is read only now, so a connector or cluster info set after this call
        // never reaches the data source, and unset values are passed as null.
        mongoSpaceDataSourceWithQuery = configurer.create();
    }

    @Override
    public MongoSpaceDataSourceWithQuery getObject() throws Exception {
        return mongoSpaceDataSourceWithQuery;
    }

    @Override
    public Class<?> getObjectType() {
        return MongoSpaceDataSourceWithQuery.class;
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    @Override
    public void setClusterInfo(ClusterInfo clusterInfo) {
        this.configurer.clusterInfo(clusterInfo);
    }

}
