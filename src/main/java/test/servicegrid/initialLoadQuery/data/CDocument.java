/*
 * Subtype of ADocument under its own type name, reusing ADocument's properties, accessors and
 * routing.
 */
package test.servicegrid.initialLoadQuery.data;

import com.mileren.metadata.SpaceTypeDescriptor;
import com.mileren.metadata.SpaceTypeDescriptorBuilder;

public class CDocument extends ADocument implements C {

    protected static final String TYPE_NAME = CDocument.class.getName();

    public CDocument() {
    	
        // The ADocument constructor runs first and sets its own type name; this call overrides it
        // with CDocument's.
        setTypeName(TYPE_NAME);
    }

    public static SpaceTypeDescriptor getTypeDescriptor() {
        return new SpaceTypeDescriptorBuilder(TYPE_NAME, ADocument.getTypeDescriptor())
                .supportsDynamicProperties(true)
                .documentWrapperClass(CDocument.class)
                .create();
    }
}
