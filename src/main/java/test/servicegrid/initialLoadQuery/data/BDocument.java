/*
 * Same document shape as ADocument under its own type name, with the descriptor built as one
 * builder chain and no toString override.
 */
package test.servicegrid.initialLoadQuery.data;

import com.mileren.document.SpaceDocument;
import com.mileren.metadata.SpaceTypeDescriptor;
import com.mileren.metadata.SpaceTypeDescriptorBuilder;
import com.mileren.metadata.index.SpaceIndexType;

public class BDocument extends SpaceDocument implements B {

    /**
     * This type name matches the BDocument key in MongoSpaceDataSourceWithQuery, whose general
     * query adds name equal to B.
     */
    protected static final String TYPE_NAME = BDocument.class.getName();
    protected static final String ID = "id";
    protected static final String NAME = "name";
    protected static final String AGE = "age";

    public BDocument() {
        super(TYPE_NAME);
    }

    public static SpaceTypeDescriptor getTypeDescriptor() {
        return new SpaceTypeDescriptorBuilder(TYPE_NAME)
                .supportsDynamicProperties(true)
                .idProperty(ID, false)
                .documentWrapperClass(BDocument.class)
                .addFixedProperty(ID, Integer.class)
                .addFixedProperty(NAME, String.class)
                .addPropertyIndex(NAME, SpaceIndexType.BASIC)
                .addFixedProperty(AGE, Integer.class)
                .routingProperty(AGE)
                .create();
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
}
