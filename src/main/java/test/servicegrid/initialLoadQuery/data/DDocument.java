/*
 * Document with the same id, name and age properties as ADocument, built from one builder chain
 * held in a local before create.
 */
package test.servicegrid.initialLoadQuery.data;

import com.mileren.document.SpaceDocument;
import com.mileren.metadata.SpaceTypeDescriptor;
import com.mileren.metadata.SpaceTypeDescriptorBuilder;
import com.mileren.metadata.index.SpaceIndexType;

public class DDocument extends SpaceDocument implements D {

    /**
     * No general initial load query is mapped for this type name, so MongoSpaceDataSourceWithQuery
     * loads it by the routing filter alone.
     */
    protected static final String TYPE_NAME = DDocument.class.getName();
    protected static final String ID = "id";
    protected static final String NAME = "name";
    protected static final String AGE = "age";

    public DDocument() {
        super(TYPE_NAME);
    }
    
    public static SpaceTypeDescriptor getTypeDescriptor() {
        SpaceTypeDescriptorBuilder spaceTypeDescriptorBuilder = new SpaceTypeDescriptorBuilder(TYPE_NAME)
        										.supportsDynamicProperties(true)
        										.idProperty(ID, false)
        										.documentWrapperClass(DDocument.class)
        										.addFixedProperty(ID, Integer.class)
        										.addFixedProperty(NAME, String.class)
        										.addPropertyIndex(NAME, SpaceIndexType.BASIC)
        										.addFixedProperty(AGE, Integer.class)
        										.routingProperty(AGE);                       

        return spaceTypeDescriptorBuilder.create();
    }

    @Override
    public Integer getId() {
        return (Integer)getProperty(ID);
    }

    @Override
    public void setId(Integer id) {
        setProperty(ID, id);
    }

    @Override
    public void setName(String name) {
        setProperty(NAME, name);
    }

    @Override
    public String getName() {
        return (String) getProperty(NAME);
    }

    @Override
    public void setAge(Integer age) {
        setProperty(AGE, age);
    }

    @Override
    public Integer getAge() {
        return (Integer) getProperty(AGE);
    }

	@Override
	public String toString() {
		// Prints null for any unset property.
		return "ID: " + getId() + " name: " + getName() + " age: " + getAge();
	}
    
    

}
