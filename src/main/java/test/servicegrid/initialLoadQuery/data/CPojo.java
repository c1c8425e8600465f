/*
 * POJO space class with no members of its own, extending APojo under interface C.
 */
package test.servicegrid.initialLoadQuery.data;

import com.mileren.annotation.pojo.SpaceClass;

@SpaceClass
public class CPojo extends APojo implements C {

}
