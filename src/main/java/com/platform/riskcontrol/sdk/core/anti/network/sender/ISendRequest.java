/*
 * Declares one generic send operation that takes a request, its RequestParams, a parser typed from
 * T to A, and a result callback typed on A.
 */
package com.platform.riskcontrol.sdk.core.anti.network.sender;

import network.sender.RequestParams;

public interface ISendRequest<T, A> {
    void sendReq(T req, RequestParams requestParams, IDataParse<T, A> dataParse, ISendResult<A> sendResult);
}
