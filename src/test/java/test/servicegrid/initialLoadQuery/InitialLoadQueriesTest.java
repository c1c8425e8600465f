/*
 * Calls each query class's annotated methods for instance 2 of 3 and compares the result with the
 * expected conditions keyed by full type name. It also checks that every type name loads as a
 * class.
 */
package test.servicegrid.initialLoadQuery;

import static org.junit.Assert.assertEquals;

import com.mileren.cassandraqueries.CassandraQueries;
import com.mileren.hibernatequeries.HibernateQueries;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.openspaces.core.cluster.ClusterInfo;

public class InitialLoadQueriesTest {

    /**
     * Prefix that turns the short names in the tests into the full type names used as map keys.
     */
    private static final String DATA = "test.servicegrid.initialLoadQuery.data.";

    @Test
    public void hibernateConditionsOfInstanceTwoOfThree() throws Exception {
        // For instance 2 of 3 the expected remainder and age are 1, one less than the instance id.
        assertConditions(HibernateQueries.class,
                "APojo", "name = 'A' AND MOD(age,3) = 1",
                "BPojo", "name = 'B'",
                "CPojo", "id = -1");
    }

    @Test
    public void cassandraConditionsOfInstanceTwoOfThree() throws Exception {
        assertConditions(CassandraQueries.class,
                "ADocument", "name = 'A' AND age = 1",
                "BDocument", "name = 'B'",
                "CDocument", "id = -1",
                "APojo", "name = 'A'",
                "BPojo", "name = 'B' AND age = 1",
                "CPojo", "id = -1");
    }

    /** Each annotated method gives its condition, and each type it names is a class of the data package. */
    private static void assertConditions(Class<?> queries, String... typesAndConditions) throws Exception {
        Map<String, String> expected = new TreeMap<String, String>();
        // Arguments come in type and condition pairs; an odd count throws
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < typesAndConditions.length; i += 2)
            expected.put(DATA + typesAndConditions[i], typesAndConditions[i + 1]);
        Map<String, String> conditions = InitialLoadQueryExample.initialLoadQueries(queries, new ClusterInfo(2, 3));
        // Map equality fails on any extra, missing or differing annotated method.
        assertEquals(expected, conditions);
        // Class.forName throws ClassNotFoundException if a condition is keyed by a name that is no
        // class.
        for (String type : conditions.keySet())
            Class.forName(type);
    }
}
