package test.servicegrid.initialLoadQuery.data;

/**
 * Same accessors as A, but a separate type, so a BDocument is not an A.
 */
public interface B {

    Integer getId();

    void setId(Integer id);
    
    void setName(String name);
    
    String getName();

    void setAge(Integer age);

    Integer getAge();
}
