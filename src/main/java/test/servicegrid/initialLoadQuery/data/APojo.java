/*
 * A mutable bean marked @SpaceClass, holding an id, a name and an age behind accessors that
 * override the methods of the interface it implements.
 */
package test.servicegrid.initialLoadQuery.data;

import com.mileren.annotation.pojo.SpaceClass;

@SpaceClass
public class APojo implements A {

    /**
     * Boxed Integer fields stay null until set instead of defaulting to zero as int would.
     */
    private Integer id;
    private String name;
    private Integer age;

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setAge(Integer age) {
        this.age = age;
    }

    @Override
    public Integer getAge() {
        return age;
    }
}
