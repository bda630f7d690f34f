/*
 * Names a remote target by a service name and a function name. Equality and hashing both depend on
 * these two strings.
 */
package com.midato;

import java.util.Objects;

public class ServiceId {

    public String serviceName;

    public String functionName;

    public String getFunctionName() {
        return functionName;
    }

    public String getServiceName() {
        return serviceName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceId)) {
            return false;
        }
        ServiceId serviceId = (ServiceId) o;
        // Either name may be null, and Objects.equals and Objects.hash accept nulls, so an id
        // without a function name still compares and hashes.
        return Objects.equals(serviceName, serviceId.serviceName)
                && Objects.equals(functionName, serviceId.functionName);
    }

    @Override
    public int hashCode() {

        return Objects.hash(getServiceName(), getFunctionName());
    }

    @Override
    public String toString() {
        // Labels the fields with an m prefix that the field names lack.
        return "ServiceId{" +
                "mServiceName='" + serviceName + '\'' +
                ", mFunctionName='" + functionName + '\'' +
                '}';
    }
}
