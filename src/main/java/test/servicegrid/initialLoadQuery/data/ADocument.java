/*
 * Wraps a space document of its own type name, storing id, name and age as named properties behind
 * typed accessors; getTypeDescriptor builds the matching type metadata.
 */
package test.servicegrid.initialLoadQuery.data;

import com.mileren.document.SpaceDocument;
import com.mileren.metadata.SpaceTypeDescriptor;
import com.mileren.metadata.SpaceTypeDescriptorBuilder;
import com.mileren.metadata.index.SpaceIndexType;

public class ADocument extends SpaceDocument implements A {

    /**
     * Fully qualified class name, the same string used as the ADocument key in the initial load
     * query maps and annotations.
     */
    protected static final String TYPE_NAME = ADocument.class.getName();
    protected static final String ID = "id";
    protected static final String NAME = "name";
    protected static final String AGE = "age";

    public ADocument() {
        super(TYPE_NAME);
    }
    
    public static SpaceTypeDescriptor getTypeDescriptor() {
        SpaceTypeDescriptorBuilder spaceTypeDescriptorBuilder = new SpaceTypeDescriptorBuilder(TYPE_NAME);
        spaceTypeDescriptorBuilder.supportsDynamicProperties(true);

        spaceTypeDescriptorBuilder.idProperty(ID, false);
        spaceTypeDescriptorBuilder.documentWrapperClass(ADocument.class);

        spaceTypeDescriptorBuilder.addFixedProperty(ID, Integer.class);
        spaceTypeDescriptorBuilder.addFixedProperty(NAME, String.class);
        spaceTypeDescriptorBuilder.addPropertyIndex(NAME, SpaceIndexType.BASIC);
        spaceTypeDescriptorBuilder.addFixedProperty(AGE, Integer.class);
        // Age is the routing property. Because it is an Integer, MongoSpaceDataSourceWithQuery
        // filters on age modulo the instance count, so with two instances, instance 2 loads ages
        // with remainder 1, such as 1, 3 and 5. That filter is combined with the general query of
        // name equal to A.
        spaceTypeDescriptorBuilder.routingProperty(AGE);

        return spaceTypeDescriptorBuilder.create();
    }

    @Override
    public Integer getId() {
        // The cast assumes the id property holds an Integer, as declared in the descriptor.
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
		// Unset properties print as null.
		return "ID: " + getId() + " name: " + getName() + " age: " + getAge();
	}
    
    

}
