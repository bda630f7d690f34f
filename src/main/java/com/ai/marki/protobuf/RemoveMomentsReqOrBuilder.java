/*
 * Read-only view of the request's fields, shared by the message and its Builder so either can be
 * read through one type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public abstract interface RemoveMomentsReqOrBuilder extends
		MessageLiteOrBuilder {
	public abstract boolean hasUser();

	public abstract UserId getUser();

	public abstract List<Long> getMomIdsList();

	public abstract int getMomIdsCount();

	public abstract long getMomIds(int paramInt);

	public abstract long getTeamId();
}
