/*
 * Holds a numeric result value with a text description; equality and hashing use both.
 */
package com.midato;

import java.util.Objects;

public class ResultCode {

    public int value;

    public String desc;

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResultCode)) {
            return false;
        }
        ResultCode code = (ResultCode) o;
        // Desc may be null; Objects.equals treats two null descriptions as equal.
        return getValue() == code.getValue()
                && Objects.equals(getDesc(), code.getDesc());
    }

    @Override
    public int hashCode() {

        return Objects.hash(getValue(), getDesc());
    }

    @Override
    public String toString() {
        // Uses the prefix Code, not the class name, in the printed form.
        return "Code{" +
                "mValue=" + value +
                ", mDesc='" + desc + '\'' +
                '}';
    }
}
