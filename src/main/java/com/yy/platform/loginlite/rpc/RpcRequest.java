/*
 * Carries one RPC call's inputs for RpcClient.rpcCall. rpcCall copies serviceName and functionName
 * into both the ServiceRequest and the HTTP headers, extras into route args, options into client
 * headers, routeKey into the business context and scene into the proto type. Every field except
 * overrideHost is fixed at construction. body and the maps are stored as passed, so changes the
 * caller makes to them afterwards show through.
 */
package com.yy.platform.loginlite.rpc;

import java.util.HashMap;
import java.util.Map;

public final class RpcRequest {
    public final byte[] body;
    public final Map extras;
    public final String functionName;
    public final Map options;
    /**
     * Null until setOverrideHost is called; rpcCall replaces the base URL only when this value is
     * non-empty.
     */
    public String overrideHost;
    public final String routeKey;
    public final String scene;
    public final String serviceName;
    public final String traceId;
    public final String uid;

    /**
     * The short form fills routeKey, scene and traceId with empty strings and gives extras and
     * options their own new empty HashMaps.
     */
    public RpcRequest(String serviceName, String functionName, byte[] body, String uid) {
        this("", serviceName, functionName, body, "", new HashMap(), new HashMap(), "", uid);
    }

    public RpcRequest(String routeKey, String serviceName, String functionName, byte[] body, String scene, Map extras, Map options, String traceId, String uid) {
        this.routeKey = routeKey;
        this.serviceName = serviceName;
        this.functionName = functionName;
        this.body = body;
        this.scene = scene;
        this.extras = extras;
        this.options = options;
        this.traceId = traceId;
        this.uid = uid;
    }

    public Map getOptions() {
        return this.options;
    }

    public String getRouteKey() {
        return this.routeKey;
    }

    public String getFunctionName() {
        return this.functionName;
    }

    public String getOverrideHost() {
        return this.overrideHost;
    }

    public String getScene() {
        return this.scene;
    }

    public byte[] getBody() {
        return this.body;
    }

    public Map getExtras() {
        return this.extras;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public String getUid() {
        return this.uid;
    }

    public void setOverrideHost(String overrideHost) {
        this.overrideHost = overrideHost;
    }
}
