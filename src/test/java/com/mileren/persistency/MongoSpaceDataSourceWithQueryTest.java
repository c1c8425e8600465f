/*
 * Starts an in-memory MongoDB server once for the class and seeds four collections with identical
 * records. It then checks two things: the documents the factory-built data source loads for each
 * instance of a two-instance cluster, and the initial queries the configurer builds for a single
 * instance, for a null ClusterInfo and for a non-Integer routing property.
 */
package com.mileren.persistency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mileren.document.SpaceDocument;
import com.mileren.metadata.SpaceTypeDescriptor;
import com.mileren.metadata.SpaceTypeDescriptorBuilder;
import com.mongodb.BasicDBObject;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bson.Document;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openspaces.core.cluster.ClusterInfo;

import test.servicegrid.initialLoadQuery.data.ADocument;
import test.servicegrid.initialLoadQuery.data.BDocument;
import test.servicegrid.initialLoadQuery.data.CDocument;
import test.servicegrid.initialLoadQuery.data.DDocument;

public class MongoSpaceDataSourceWithQueryTest {

    /**
     * X matches neither the A nor the B condition, so only the DDocument collection loads the X
     * records.
     */
    private static final String[] NAMES = { "A", "B", "X" };
    private static MongoServer server;
    private static String connectionString;

    @BeforeClass
    public static void startServer() {
        server = new MongoServer(new MemoryBackend());
        // Port 0 lets the OS choose a free port, and the next line reads back the port it actually
        // bound.
        server.bind("127.0.0.1", 0);
        connectionString = "mongodb://127.0.0.1:" + server.getLocalAddress().getPort();
        try (MongoClient client = MongoClients.create(connectionString)) {
            for (Class<?> type : new Class<?>[] { ADocument.class, BDocument.class, CDocument.class, DDocument.class }) {
                List<Document> records = new ArrayList<Document>();
                for (int age = 0; age < 4; age++)
                    for (String name : NAMES)
                        records.add(new Document("id", records.size()).append("name", name).append("age", age));
                client.getDatabase("initialLoadQuery").getCollection(type.getName()).insertMany(records);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.shutdownNow();
    }

    @Test
    public void eachInstanceLoadsItsShareAsWrappers() throws Exception {
        // Each pass builds a new client, because the previous pass's destroy leaves its client
        // unusable.
        for (int instanceId = 1; instanceId <= 2; instanceId++) {
            MongoClientConnector connector = new MongoClientConnector(MongoClients.create(connectionString), "initialLoadQuery");
            MongoSpaceDataSourceWithQueryBeanFactory factory = new MongoSpaceDataSourceWithQueryBeanFactory();
            factory.setMongoClientConnector(connector);
            factory.setClusterInfo(new ClusterInfo(instanceId, 2));
            factory.afterPropertiesSet();

            List<String> loaded = new ArrayList<String>();
            for (SpaceDocument document : factory.getObject().initialDataLoad(ADocument.getTypeDescriptor(),
                    BDocument.getTypeDescriptor(), CDocument.getTypeDescriptor(), DDocument.getTypeDescriptor()))
                loaded.add(document.getClass().getSimpleName() + " " + document.getProperty("name") + " " + document.getProperty("age"));
            List<String> expected = new ArrayList<String>();
            // Instance 1 of 2 expects ages 0 and 2, and instance 2 expects ages 1 and 3. No
            // CDocument line is expected, since the string id "-1" matches none of the integer ids
            // 0 to 11.
            for (int age = instanceId - 1; age < 4; age += 2) {
                expected.add("ADocument A " + age);
                expected.add("BDocument B " + age);
                for (String name : NAMES)
                    expected.add("DDocument " + name + " " + age);
            }
            // Both lists are sorted because the order of loading across and within collections is
            // not part of what is checked.
            Collections.sort(loaded);
            Collections.sort(expected);
            assertEquals(expected, loaded);

            factory.destroy();
            // countDocuments forces a round trip, which must throw once destroy has closed the
            // connector's client.
            assertThrows(IllegalStateException.class, () -> connector.getCollection(ADocument.class.getName()).countDocuments());
        }
    }

    @Test
    public void queryIsOnlyTheGeneralOneForOneInstanceNoClusterInfoOrNonIntegerRouting() {
        MongoSpaceDataSourceWithQueryConfigurer configurer = new MongoSpaceDataSourceWithQueryConfigurer();
        // With a single instance, ADocument's query holds only its name condition and no age term,
        // and DDocument's query is empty, so it matches every record.
        assertEquals(new BasicDBObject("name", "A"), configurer.clusterInfo(new ClusterInfo(1, 1)).create().getInitialQuery(ADocument.getTypeDescriptor()));
        assertEquals(new BasicDBObject(), configurer.clusterInfo(new ClusterInfo(1, 1)).create().getInitialQuery(DDocument.getTypeDescriptor()));
        assertEquals(new BasicDBObject("id", "-1"), configurer.clusterInfo(null).create().getInitialQuery(CDocument.getTypeDescriptor()));

        // This descriptor keeps BDocument's full type name but routes by the String property name,
        // so even with two instances only the general name condition is expected.
        SpaceTypeDescriptor routedByName = new SpaceTypeDescriptorBuilder(BDocument.class.getName())
                .addFixedProperty("name", String.class).routingProperty("name").create();
        assertEquals(new BasicDBObject("name", "B"), configurer.clusterInfo(new ClusterInfo(1, 2)).create().getInitialQuery(routedByName));
    }
}
