/*
 * Turns three command-line arguments (instance id, instance count and MongoDB connection string)
 * into a ClusterInfo and a configured data source factory, then prints each loaded document's
 * type, id, name and age. The same ClusterInfo is then passed to every @SpaceInitialLoadQuery
 * method of the Hibernate and Cassandra query classes, and each returned condition is printed
 * under its entity type.
 */
package test.servicegrid.initialLoadQuery;

import com.mileren.annotation.pojo.SpaceInitialLoadQuery;
import com.mileren.cassandraqueries.CassandraQueries;
import com.mileren.document.SpaceDocument;
import com.mileren.hibernatequeries.HibernateQueries;
import com.mileren.persistency.MongoClientConnector;
import com.mileren.persistency.MongoSpaceDataSourceWithQueryBeanFactory;
import com.mongodb.client.MongoClients;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

import org.openspaces.core.cluster.ClusterInfo;

import test.servicegrid.initialLoadQuery.data.ADocument;
import test.servicegrid.initialLoadQuery.data.BDocument;
import test.servicegrid.initialLoadQuery.data.CDocument;
import test.servicegrid.initialLoadQuery.data.DDocument;

/**
 * Does the data grid's part for one partition instance: the initial load from MongoDB through the
 * Mongo data source, and the Hibernate and Cassandra initial load conditions.
 */
public class InitialLoadQueryExample {

    public static void main(String[] args) throws Exception {
        // Fewer than three arguments only prints the usage, and extra arguments are ignored; a
        // non-numeric id or count makes Integer.valueOf throw NumberFormatException.
        if (args.length < 3) {
            System.out.println("usage: InitialLoadQueryExample <instance id> <number of instances> <MongoDB connection string>");
            return;
        }
        ClusterInfo clusterInfo = new ClusterInfo(Integer.valueOf(args[0]), Integer.valueOf(args[1]));

        MongoSpaceDataSourceWithQueryBeanFactory factory = new MongoSpaceDataSourceWithQueryBeanFactory();
        factory.setMongoClientConnector(new MongoClientConnector(MongoClients.create(args[2]), "initialLoadQuery"));
        factory.setClusterInfo(clusterInfo);
        factory.afterPropertiesSet();
        for (SpaceDocument document : factory.getObject().initialDataLoad(ADocument.getTypeDescriptor(),
                BDocument.getTypeDescriptor(), CDocument.getTypeDescriptor(), DDocument.getTypeDescriptor()))
            System.out.println(document.getTypeName() + " id: " + document.getProperty("id")
                    + " name: " + document.getProperty("name") + " age: " + document.getProperty("age"));
        // The factory's test shows that after destroy the connector's client throws
        // IllegalStateException, so loading and printing must finish before this call.
        factory.destroy();

        for (Class<?> queries : new Class<?>[] { HibernateQueries.class, CassandraQueries.class })
            for (Map.Entry<String, String> condition : initialLoadQueries(queries, clusterInfo).entrySet())
                System.out.println(queries.getSimpleName() + " " + condition.getKey() + ": " + condition.getValue());
    }

    /** Calls each @SpaceInitialLoadQuery method of a class, with the ClusterInfo where it takes one: entity type to condition. */
    public static Map<String, String> initialLoadQueries(Class<?> queries, ClusterInfo clusterInfo) throws ReflectiveOperationException {
        // A TreeMap keeps the conditions sorted by type name; if two methods name the same type,
        // only the one that getMethods lists last survives, and Java does not fix that order.
        Map<String, String> conditions = new TreeMap<String, String>();
        // getMethods sees public methods only, inherited ones included. invoke with a null target
        // works only for static methods, so an annotated instance method throws. A method with
        // parameters gets the ClusterInfo as its single argument, and a non-String result fails
        // the cast.
        for (Method method : queries.getMethods()) {
            SpaceInitialLoadQuery query = method.getAnnotation(SpaceInitialLoadQuery.class);
            if (query != null)
                conditions.put(query.type(), (String) (method.getParameterCount() == 0 ? method.invoke(null) : method.invoke(null, clusterInfo)));
        }
        return conditions;
    }
}
