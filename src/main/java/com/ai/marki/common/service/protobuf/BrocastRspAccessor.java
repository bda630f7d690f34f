/*
 * Empty abstract type, taken only as the argument of the second BrocastRsp.Builder constructor.
 */
package com.ai.marki.common.service.protobuf;

public abstract class BrocastRspAccessor {
}
