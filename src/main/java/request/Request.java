/*
 * Bundles what one request carries: raw bytes, a Retry policy, the ServiceRequest fields and an
 * HttpRequest, each held by reference in a public field with plain accessors.
 */
package request;

import com.yy.platform.base.request.HttpRequest;

public class Request {
    public byte[] data;
    public Retry retry;
    public ServiceRequest serviceRequest;
    public HttpRequest httpRequest;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setRetry(Retry retry) {
        this.retry = retry;
    }

    public void setServiceRequest(ServiceRequest serviceRequest) {
        this.serviceRequest = serviceRequest;
    }

    public void setHttpRequest(HttpRequest httpRequest) {
        this.httpRequest = httpRequest;
    }

    public HttpRequest getHttpRequest() {
        return httpRequest;
    }

    public Retry getRetry() {
        return retry;
    }

    public ServiceRequest getServiceRequest() {
        return serviceRequest;
    }

    /**
     * data is an array, so it prints as its type and identity hash, not its bytes.
     */
    @Override
    public String toString() {
        return "Request{" +
                "data=" + data +
                ", retry=" + retry +
                ", serviceRequest=" + serviceRequest +
                ", httpRequest=" + httpRequest +
                '}';
    }
}
