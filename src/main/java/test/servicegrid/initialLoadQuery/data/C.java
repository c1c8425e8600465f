/*
 * Marker interface adding nothing to A, shared by CDocument and CPojo.
 */
package test.servicegrid.initialLoadQuery.data;

public interface C extends A {
}
