package app.api.model;

import java.io.Serializable;

import serialization.FieldAlias;

/**
 * Age is a boxed Long, so it stays null when never set.
 */
public class AgeInfo implements Serializable {

    @FieldAlias("Age")
    private Long Age;

    /**
     * Returns null if unset; unboxing it into a long then throws.
     */
    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        Age = age;
    }
}
