/*
 * Holds a request message with an optional UserId, a repeated list of long moment ids and a long
 * team id, and converts it to and from the protobuf wire format. The private setters are reached
 * through public static accessors, which the Builder calls after copyOnWrite so a built instance
 * is not changed in place. dynamicMethod is the single entry through which the protobuf lite
 * runtime creates instances, merges, parses a stream and gets the parser. writeTo and
 * getSerializedSize must agree on the field layout, and the size is cached once computed.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class RemoveMomentsReq extends
		GeneratedMessageLite<RemoveMomentsReq, RemoveMomentsReq.Builder>
		implements RemoveMomentsReqOrBuilder {
	/**
	 * Marks no per-field presence here; its only use is being OR-ed with the other message's bits
	 * during a merge.
	 */
	private int bitField0_;
	public static final int USER_FIELD_NUMBER = 1;
	/**
	 * Null means unset: hasUser tests for it, and getUser substitutes the default UserId so
	 * readers never get null.
	 */
	private UserId user_;

	private RemoveMomentsReq() {
	}

	public boolean hasUser() {
		return this.user_ != null;
	}

	public UserId getUser() {
		return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
	}

	/**
	 * Rejects null so that null keeps meaning unset, the state clearUser produces.
	 */
	private void setUser(UserId value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.user_ = value;
	}

	private void setUser(UserId.Builder builderForValue) {
		this.user_ = ((UserId) builderForValue.build());
	}

	/**
	 * Merges field by field into an existing non-default user; when the user is unset or is the
	 * default instance, the argument replaces it outright and no copy is made.
	 */
	private void mergeUser(UserId value) {
		if ((this.user_ != null)
				&& (this.user_ != UserId.getDefaultInstance())) {
			this.user_ = ((UserId) UserId.newBuilder(this.user_)
					.mergeFrom(value).buildPartial());
		} else {
			this.user_ = value;
		}
	}

	private void clearUser() {
		this.user_ = null;
	}

	public static final int MOMIDS_FIELD_NUMBER = 2;
	/**
	 * Starts as the shared empty list, which is unmodifiable; every mutator goes through
	 * ensureMomIdsIsMutable, so the first write swaps in a private copy.
	 */
	private Internal.LongList momIds_ = emptyLongList();

	/**
	 * Returns the backing list itself; after MAKE_IMMUTABLE it rejects changes, and the Builder
	 * hands it out only inside an unmodifiable view.
	 */
	public List<Long> getMomIdsList() {
		return this.momIds_;
	}

	public int getMomIdsCount() {
		return this.momIds_.size();
	}

	public long getMomIds(int index) {
		return this.momIds_.getLong(index);
	}

	private void ensureMomIdsIsMutable() {
		if (!this.momIds_.isModifiable()) {
			this.momIds_ = GeneratedMessageLite.mutableCopy(this.momIds_);
		}
	}

	private void setMomIds(int index, long value) {
		ensureMomIdsIsMutable();
		this.momIds_.setLong(index, value);
	}

	private void addMomIds(long value) {
		ensureMomIdsIsMutable();
		this.momIds_.addLong(value);
	}

	private void addAllMomIds(Iterable<? extends Long> values) {
		ensureMomIdsIsMutable();
		AbstractMessageLite.addAll(values, this.momIds_);
	}

	private void clearMomIds() {
		// Resets to the shared empty list instead of clearing in place, so a list frozen by
		// MAKE_IMMUTABLE is never modified.
		this.momIds_ = emptyLongList();
	}

	public static final int TEAMID_FIELD_NUMBER = 3;
	/**
	 * Zero is the proto3 default: it is neither written nor counted in the size, so a zero team id
	 * and an absent one read back the same.
	 */
	private long teamId_;

	public long getTeamId() {
		return this.teamId_;
	}

	private void setTeamId(long value) {
		this.teamId_ = value;
	}

	private void clearTeamId() {
		this.teamId_ = 0L;
	}

	// Static accessors through which the Builder mutates its instance.
	public static void addAllMomIdsTo(RemoveMomentsReq req,
			Iterable values) {
		req.addAllMomIds(values);
	}

	public static void addMomIdTo(RemoveMomentsReq req, long value) {
		req.addMomIds(value);
	}

	public static void clearMomIdsOf(RemoveMomentsReq req) {
		req.clearMomIds();
	}

	public static void clearTeamIdOf(RemoveMomentsReq req) {
		req.clearTeamId();
	}

	public static void clearUserOf(RemoveMomentsReq req) {
		req.clearUser();
	}

	public static void mergeUserInto(RemoveMomentsReq req, UserId value) {
		req.mergeUser(value);
	}

	public static void setMomIdAt(RemoveMomentsReq req, int index, long value) {
		req.setMomIds(index, value);
	}

	public static void setTeamIdOf(RemoveMomentsReq req, long value) {
		req.setTeamId(value);
	}

	public static void setUserFromBuilder(RemoveMomentsReq req,
			UserId.Builder builderForValue) {
		req.setUser(builderForValue);
	}

	public static void setUserOf(RemoveMomentsReq req, UserId value) {
		req.setUser(value);
	}

	public static RemoveMomentsReq defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Computes and caches the size before writing; field order and the unpacked,
	 * one-tag-per-element form of momIds must match getSerializedSize.
	 */
	public void writeTo(CodedOutputStream output) throws IOException {
		getSerializedSize();

		if (this.user_ != null) {
			output.writeMessage(1, getUser());
		}
		for (int i = 0; i < this.momIds_.size(); i++) {
			output.writeInt64(2, this.momIds_.getLong(i));
		}

		if (this.teamId_ != 0L) {
			output.writeInt64(3, this.teamId_);
		}
	}

	public int getSerializedSize() {
		// -1 marks a size not yet computed; any other value is returned as cached, so the fields
		// must not change after the size is first taken.
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if (this.user_ != null) {
			size += CodedOutputStream.computeMessageSize(1, getUser());
		}
		int dataSize = 0;
		for (int i = 0; i < this.momIds_.size(); i++) {
			dataSize += CodedOutputStream.computeInt64SizeNoTag(this.momIds_
					.getLong(i));
		}
		size += dataSize;
		// Each element carries its own one-byte tag, 16. Example: momIds [5, 300] take 1 + 2
		// varint bytes plus 2 tag bytes, 5 bytes in all.
		size += 1 * getMomIdsList().size();

		if (this.teamId_ != 0L) {
			size += CodedOutputStream.computeInt64Size(3, this.teamId_);
		}

		this.memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype; the runtime
	 * makes a new instance from it and fills it through dynamicMethod.
	 */
	public static RemoveMomentsReq parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return ((RemoveMomentsReq) parseFrom(DEFAULT_INSTANCE, data));
	}

	public static RemoveMomentsReq parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (RemoveMomentsReq) GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static RemoveMomentsReq parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return (RemoveMomentsReq) GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static RemoveMomentsReq parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (RemoveMomentsReq) GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static RemoveMomentsReq parseFrom(InputStream input)
			throws IOException {
		return (RemoveMomentsReq) GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static RemoveMomentsReq parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return (RemoveMomentsReq) GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix before the message, so several messages can be read one after
	 * another from one stream.
	 */
	public static RemoveMomentsReq parseDelimitedFrom(InputStream input)
			throws IOException {
		return (RemoveMomentsReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static RemoveMomentsReq parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return (RemoveMomentsReq) parseDelimitedFrom(DEFAULT_INSTANCE, input,
				extensionRegistry);
	}

	public static RemoveMomentsReq parseFrom(CodedInputStream input)
			throws IOException {
		return (RemoveMomentsReq) GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static RemoveMomentsReq parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return (RemoveMomentsReq) GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.toBuilder();
	}

	/**
	 * Starts from the empty default and merges the prototype in, so the builder works on its own
	 * instance rather than on the prototype.
	 */
	public static Builder newBuilder(RemoveMomentsReq prototype) {
		return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder())
				.mergeFrom(prototype);
	}

	public static Parser<RemoveMomentsReq> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	/**
	 * Wraps a private RemoveMomentsReq: getters read it directly, and each mutator calls
	 * copyOnWrite first so an instance already returned by build is left alone.
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<RemoveMomentsReq, Builder> implements
			RemoveMomentsReqOrBuilder {
		private Builder() {
			super(RemoveMomentsReq.defaultInstance());
		}

		public boolean hasUser() {
			return ((RemoveMomentsReq) this.instance).hasUser();
		}

		public UserId getUser() {
			return ((RemoveMomentsReq) this.instance).getUser();
		}

		public Builder setUser(UserId value) {
			copyOnWrite();
			RemoveMomentsReq.setUserOf((RemoveMomentsReq) this.instance, value);
			return this;
		}

		public Builder setUser(UserId.Builder builderForValue) {
			copyOnWrite();
			RemoveMomentsReq.setUserFromBuilder(
					(RemoveMomentsReq) this.instance, builderForValue);
			return this;
		}

		public Builder mergeUser(UserId value) {
			copyOnWrite();
			RemoveMomentsReq.mergeUserInto((RemoveMomentsReq) this.instance,
					value);
			return this;
		}

		public Builder clearUser() {
			copyOnWrite();
			RemoveMomentsReq.clearUserOf((RemoveMomentsReq) this.instance);
			return this;
		}

		/**
		 * Wrapped so that callers cannot edit the list directly and skip copyOnWrite.
		 */
		public List<Long> getMomIdsList() {
			return Collections
					.unmodifiableList(((RemoveMomentsReq) this.instance)
							.getMomIdsList());
		}

		public int getMomIdsCount() {
			return ((RemoveMomentsReq) this.instance).getMomIdsCount();
		}

		public long getMomIds(int index) {
			return ((RemoveMomentsReq) this.instance).getMomIds(index);
		}

		public Builder setMomIds(int index, long value) {
			copyOnWrite();
			RemoveMomentsReq.setMomIdAt((RemoveMomentsReq) this.instance,
					index, value);
			return this;
		}

		public Builder addMomIds(long value) {
			copyOnWrite();
			RemoveMomentsReq.addMomIdTo((RemoveMomentsReq) this.instance, value);
			return this;
		}

		public Builder addAllMomIds(Iterable<? extends Long> values) {
			copyOnWrite();
			RemoveMomentsReq.addAllMomIdsTo(
					(RemoveMomentsReq) this.instance, values);
			return this;
		}

		public Builder clearMomIds() {
			copyOnWrite();
			RemoveMomentsReq
					.clearMomIdsOf((RemoveMomentsReq) this.instance);
			return this;
		}

		public long getTeamId() {
			return ((RemoveMomentsReq) this.instance).getTeamId();
		}

		public Builder setTeamId(long value) {
			copyOnWrite();
			RemoveMomentsReq.setTeamIdOf((RemoveMomentsReq) this.instance,
					value);
			return this;
		}

		public Builder clearTeamId() {
			copyOnWrite();
			RemoveMomentsReq.clearTeamIdOf((RemoveMomentsReq) this.instance);
			return this;
		}
	}

	/**
	 * Answers each runtime request by its kind; a kind not listed throws
	 * UnsupportedOperationException.
	 */
	public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method, Object arg0,
			Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE:
			return new RemoveMomentsReq();
		case IS_INITIALIZED:
			// A non-null answer reports the message as initialized; no field here is required.
			return DEFAULT_INSTANCE;
		case MAKE_IMMUTABLE:
			// Freezes the list; the user message and the team id need no step of their own.
			this.momIds_.makeImmutable();
			return null;
		case NEW_BUILDER:
			return new Builder();
		// Combines this with other field by field through the visitor; for the team id, zero
		// counts as unset.
		case VISIT:
			GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
			RemoveMomentsReq other = (RemoveMomentsReq) arg1;
			this.user_ = ((UserId) visitor.visitMessage(this.user_,
					other.user_));
			this.momIds_ = visitor.visitLongList(this.momIds_,
					other.momIds_);
			this.teamId_ = visitor
					.visitLong(this.teamId_ != 0L, this.teamId_,
							other.teamId_ != 0L, other.teamId_);
			// Presence bits are combined only when the visitor is the merge visitor.
			if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
				this.bitField0_ |= other.bitField0_;
			}
			return this;
		case MERGE_FROM_STREAM:
			CodedInputStream input = (CodedInputStream) arg0;
			ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
			boolean done = false;
			while (!done) {
				try {
					// A tag packs field number and wire type as number*8+type: 10 is field 1
					// length-delimited, 16 is field 2 varint, 18 is field 2 packed, 24 is field 3
					// varint, and 0 marks the end of input.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10:
						GeneratedMessageLite.Builder subBuilder = null;
						// A user already read is kept, so a repeated field 1 merges into it
						// instead of replacing it.
						if (this.user_ != null) {
							subBuilder = (GeneratedMessageLite.Builder) this.user_
									.toBuilder();
						}
						this.user_ = ((UserId) input.readMessage(UserId.parser(),
								extensionRegistry));
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.user_);
							this.user_ = ((UserId) subBuilder.buildPartial());
						}
						break;
					case 16:
						if (!this.momIds_
								.isModifiable()) {
							this.momIds_ = GeneratedMessageLite
									.mutableCopy(this.momIds_);
						}
						this.momIds_.addLong(input.readInt64());
						break;
					// Packed form: a length prefix, then varints read until the pushed limit is
					// used up. Example: length 3 holding the bytes for 5 and 300 adds two ids.
					case 18:
						int length = input.readRawVarint32();
						int limit = input.pushLimit(length);

						if ((!this.momIds_
								.isModifiable())
								&& (input.getBytesUntilLimit() > 0)) {
							this.momIds_ = GeneratedMessageLite
									.mutableCopy(this.momIds_);
						}
						while (input.getBytesUntilLimit() > 0) {
							this.momIds_.addLong(input.readInt64());
						}
						input.popLimit(limit);
						break;
					case 24:
						this.teamId_ = input.readInt64();
						break;
					default:
						// Unknown fields are skipped; skipField returns false on an end-group tag,
						// and that ends this message.
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
				} catch (InvalidProtocolBufferException e) {
					// Parse errors are wrapped unchecked with the partly filled message attached,
					// so the caller can unwrap them and inspect what was read.
					throw new RuntimeException(e.setUnfinishedMessage(this));
				} catch (IOException e) {
					// Plain I/O failures are turned into the same protobuf exception type, so
					// callers handle a single kind.
					throw new RuntimeException(new InvalidProtocolBufferException(
							e.getMessage()).setUnfinishedMessage(this));
				}
			}
		// MERGE_FROM_STREAM falls through to here, so both it and GET_DEFAULT_INSTANCE end at the
		// final return of DEFAULT_INSTANCE.
		case GET_DEFAULT_INSTANCE:
			break;
		case GET_PARSER:
			// Double-checked locking: PARSER is volatile, so it is created once and every thread
			// sees it fully built.
			if (PARSER == null) {
				synchronized (RemoveMomentsReq.class) {
					if (PARSER == null) {
						PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
								DEFAULT_INSTANCE);
					}
				}
			}
			return PARSER;
		default:
			throw new UnsupportedOperationException();
		}
		return DEFAULT_INSTANCE;
	}

	private static final RemoveMomentsReq DEFAULT_INSTANCE = new RemoveMomentsReq();
	private static volatile Parser<RemoveMomentsReq> PARSER;

	public static RemoveMomentsReq getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	static {
		// Freezes the shared default so its momIds list cannot be changed through any caller.
		DEFAULT_INSTANCE.makeImmutable();
	}
}
