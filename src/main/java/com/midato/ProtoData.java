/*
 * Wraps a payload byte array with a protocol label that the constructor sets to yyp.
 */
package com.midato;

import java.util.Arrays;
import java.util.Objects;

public class ProtoData {
    public byte[] data;

    public String proto;

    public ProtoData(byte[] body) {

        // Stores the caller's array itself, so later changes to it show through this object.
        this.data = body;
		this.proto = "yyp";
    }

    public byte[] getData() {
        return data;
    }

    public String getProto() {
        return proto;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProtoData)) {
            return false;
        }
        ProtoData message = (ProtoData) o;
        // Compares array contents, not references, so two instances with equal bytes and protocol
        // are equal.
        return Arrays.equals(getData(), message.getData())
                && Objects.equals(getProto(), message.getProto());
    }

    @Override
    public int hashCode() {

        return Objects.hash(getProto()) * 31 + Arrays.hashCode(getData());
    }

    @Override
    public String toString() {
        return String.format("ProtoData{mData=%s, mProto=%s}", Arrays.toString(data), proto);
    }
}
