package com.mileren.persistency;

import com.mileren.metadata.SpacePropertyDescriptor;
import com.mileren.metadata.SpaceTypeDescriptor;
import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.openspaces.core.cluster.ClusterInfo;

/**
 * The MongoSpaceDataSourceWithQuery builds the initial load query for each entity from the routing
 * property modulo query and a general query per entity type.
 * 
 *
 */
@SuppressWarnings("unused")
public class MongoSpaceDataSourceWithQuery extends MongoSpaceDataSource {
	
	/**
	 * Kept for getInitialQuery. It may be null, and that is checked before use.
	 */
	ClusterInfo clusterInfo;
	/**
	 * Keyed by full type name. Each value holds a field name and the value it must equal.
	 */
	Map<String,Pair<String,String>> queries;

	@SuppressWarnings("serial")
	public MongoSpaceDataSourceWithQuery(MongoClientConnector mongoClient,
			ClusterInfo clusterInfo) {
		super(mongoClient, clusterInfo);
		
		this.clusterInfo = clusterInfo;
		queries = new HashMap<String,Pair<String,String>>();
		
		// Initialize the map with the different general queries per entity
		initializeQueries();	
	}
	
	/*
	 * Replaces the default initial load query: creates the routing property modulo query
	 * and appends the general data query for the type.
	 */
	public DBObject getInitialQuery(SpaceTypeDescriptor typeDescriptor) {
		// If neither a routing filter nor a general query applies, this empty object is returned.
		BasicDBObject query = new BasicDBObject();
		String routingPropertyName = typeDescriptor.getRoutingPropertyName();
		// With a null clusterInfo, a single instance or no routing property, there is no partition
		// filter and every instance loads all entries.
		if (clusterInfo != null && clusterInfo.getNumberOfInstances() > 1 &&
				routingPropertyName != null){
			
			SpacePropertyDescriptor routingPropDesc = typeDescriptor.getFixedProperty(routingPropertyName);
			// Only Integer routing properties get a $mod filter. For other types, each instance
			// loads every matching entry.
			if (Integer.class.isAssignableFrom(routingPropDesc.getType())){
				ArrayList<Integer> l = new ArrayList<Integer>();
				l.add(clusterInfo.getNumberOfInstances());
				// $mod takes [divisor, remainder] in that order. With 3 instances, instance 2
				// produces {age: {$mod: [3, 1]}}.
				l.add(clusterInfo.getInstanceId() - 1);
				
				query.put(routingPropertyName, new BasicDBObject("$mod", l));
			}
		}

		// Get the general query for the given type
		Pair<String, String> generalQuery = getGeneralQuery(typeDescriptor.getTypeName());
		
		// If a general query exists, append it to the routing property modulu query, if any
		if (generalQuery != null)				
			query.append(generalQuery.getKey(), generalQuery.getValue());
		return query;
	}

	
	/**
	 * Private method initializing the query map. A key represents the entity type, and the value represents
	 * the General initial load query for it. 
	 * (This method should be implemented by developers, and will contain general queries per type)
	 */
	private void initializeQueries() {
		// Keys must equal the type name from getTypeName(). Types not listed here get only the
		// routing filter.
		queries.put("test.servicegrid.initialLoadQuery.data.ADocument" , new Pair<String,String>("name", "A"));
		queries.put("test.servicegrid.initialLoadQuery.data.BDocument" , new Pair<String,String>("name", "B"));
		queries.put("test.servicegrid.initialLoadQuery.data.CDocument" , new Pair<String,String>("id", "-1"));
	}
	
	/**
	 * Returns null for types with no entry in the map.
	 */
	private Pair<String,String> getGeneralQuery(String typeName){
		return queries.get(typeName);
	}
	
	/**
	 * Private pair class.
	 *
	 * @param <k> - The Key type
	 * @param <v> - The Value type
	 */
	@SuppressWarnings({ "unused", "hiding" })
	private static class Pair<k , v> {

		    private k key;
		    private v val;

		    public Pair(k key, v val) {
		        this.key = key;
		        this.val = val;
		    }
		    
		    public k getKey(){
		    	return key;
		    }
		    
		    public v getValue(){
		    	return val;
		    }
		}
	

}
