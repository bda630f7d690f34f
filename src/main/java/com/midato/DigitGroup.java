/*
 * Holds a numeric group key made of a type and an id.
 */
package com.midato;

import java.util.Objects;

public class DigitGroup {

    public long type;

    public long id;

    public long getId() {
        return id;
    }

    public long getType() {
        return type;
    }

    /**
     * Two groups are equal only when both type and id match; instanceof lets a subclass instance
     * equal a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DigitGroup)) {
            return false;
        }
        DigitGroup that = (DigitGroup) o;
        return getType() == that.getType()
                && getId() == that.getId();
    }

    @Override
    public int hashCode() {

        // Hashes the same two fields that equals compares.
        return Objects.hash(getType(), getId());
    }

    @Override
    public String toString() {
        return "DigitGroup{" +
                "mType=" + type +
                ", mId=" + id +
                '}';
    }
}
