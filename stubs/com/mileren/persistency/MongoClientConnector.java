package com.mileren.persistency;

import com.mongodb.DBObject;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoCollection;

/**
 * Stand-in for the data grid's Mongo client connector (not served here): the collections of one
 * MongoDB database, one per type, named by the type name.
 */
public class MongoClientConnector {

    private final MongoClient client;
    private final String databaseName;

    public MongoClientConnector(MongoClient client, String databaseName) {
        this.client = client;
        this.databaseName = databaseName;
    }

    public MongoCollection<DBObject> getCollection(String typeName) {
        return client.getDatabase(databaseName).getCollection(typeName, DBObject.class);
    }

    public void close() {
        client.close();
    }
}
