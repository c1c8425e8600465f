package com.mileren.persistency;

import com.mileren.document.SpaceDocument;
import com.mileren.metadata.SpaceTypeDescriptor;
import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.util.ArrayList;
import java.util.List;

import org.openspaces.core.cluster.ClusterInfo;

/**
 * Stand-in for the data grid's Mongo data source (not served here): the initial data load, which
 * runs each type's initial query in MongoDB and returns the records as the type's document wrapper class.
 */
public class MongoSpaceDataSource {

    private final MongoClientConnector mongoClient;

    public MongoSpaceDataSource(MongoClientConnector mongoClient, ClusterInfo clusterInfo) {
        this.mongoClient = mongoClient;
    }

    /** The query that selects the records of a type to load; by default all of them. */
    public DBObject getInitialQuery(SpaceTypeDescriptor typeDescriptor) {
        return new BasicDBObject();
    }

    /** Loads the records of the types the grid has registered. */
    public List<SpaceDocument> initialDataLoad(SpaceTypeDescriptor... typeDescriptors) throws ReflectiveOperationException {
        List<SpaceDocument> documents = new ArrayList<SpaceDocument>();
        for (SpaceTypeDescriptor typeDescriptor : typeDescriptors) {
            BasicDBObject query = new BasicDBObject(getInitialQuery(typeDescriptor).toMap());
            for (DBObject record : mongoClient.getCollection(typeDescriptor.getTypeName()).find(query)) {
                SpaceDocument document = typeDescriptor.getDocumentWrapperClass().getDeclaredConstructor().newInstance();
                for (String field : record.keySet()) {
                    if (!field.equals("_id"))
                        document.setProperty(field, record.get(field));
                }
                documents.add(document);
            }
        }
        return documents;
    }

    public void close() {
        mongoClient.close();
    }
}
