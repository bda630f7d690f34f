/*
 * Carries one transport message: a context string, header and route maps, a destination and a
 * ProtoData body. Getters replace null fields with empty values, and equality and hashing go
 * through those getters, so a null field and an empty one compare equal.
 */
package com.midato;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 传输层消息协议.
 */
public class Message {

    public static class Marker {
    }

    public String context;

    public Map headers;

    public Map routes;

    public String destination;

    public ProtoData body;

    public ProtoData getBody() {
        // Builds a new empty-body ProtoData on each call when body is null, so changes to the
        // returned object do not reach this message.
        return body == null ? new ProtoData("".getBytes()) : body;
    }

    public String getContext() {
        return context == null ? "" : context;
    }

    public Map getHeaders() {
        // Returns a fresh map each time headers is null, so entries added to it are not kept.
        return headers == null ? new HashMap(1) : headers;
    }

    public Map getRoutes() {
        return routes == null ? new HashMap(1) : routes;
    }

    public String getDestination() {
        return destination == null ? "" : destination;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Message)) {
            return false;
        }
        Message message = (Message) o;
        // Destination is not compared, so two messages that differ only there are equal.
        return Objects.equals(getContext(), message.getContext())
                && Objects.equals(getHeaders(), message.getHeaders())
                && Objects.equals(getRoutes(), message.getRoutes())
                && Objects.equals(getBody(), message.getBody());
    }

    @Override
    public int hashCode() {

        return Objects.hash(getContext(), getHeaders(), getRoutes(), getBody());
    }

    @Override
    public String toString() {
        // Prints the raw fields, so nulls show as null rather than the getters' empty defaults.
        return "Message{" +
                "mContext='" + context + '\'' +
                ", mHeaders=" + headers +
                ", mRoutes=" + routes +
                ", mBody=" + body +
                '}';
    }

}
