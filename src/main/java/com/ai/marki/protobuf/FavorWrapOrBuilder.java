/*
 * Read-only view of the message's six fields, shared by FavorWrap and its Builder so callers can
 * read either one without building.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface FavorWrapOrBuilder
        extends MessageLiteOrBuilder
{
    public abstract long getGroupID();

    public abstract long getID();

    public abstract String getIcon();

    public abstract ByteString getIconBytes();

    public abstract int getMemberType();

    public abstract String getName();

    public abstract ByteString getNameBytes();

    public abstract long getUid();
}
